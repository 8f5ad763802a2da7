package eu.welvador.sdk4game.impl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the token in the private "sdk4game" preferences file, so every instance built
 * from the same context shares it.
 */
public class AccessTokenInfo {
    private final SharedPreferences preferences;

    public AccessTokenInfo(Context context) {
        preferences = context.getSharedPreferences("sdk4game", Context.MODE_PRIVATE);
    }

    public String getAccessToken() {
        return preferences.getString("access_token", null);
    }

    /**
     * commit() writes synchronously, so a read right after sees the new value; a null value
     * removes the key.
     */
    void setAccessToken(String accessToken) {
        preferences.edit().putString("access_token", accessToken).commit();
    }
}
