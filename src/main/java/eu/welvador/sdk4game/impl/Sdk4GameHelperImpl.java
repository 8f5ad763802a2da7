package eu.welvador.sdk4game.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import eu.welvador.sdk4game.AuthType;
import eu.welvador.sdk4game.ViewType;
import eu.welvador.sdk4game.market.OnFailListener;
import eu.welvador.sdk4game.market.OnSuccessListener;

import java.util.EnumSet;
import java.util.UUID;

/**
 * Stand-in for the sdk4game sign-in service: makes the tokens on the device.
 */
public class Sdk4GameHelperImpl {
    private final String appId;
    private final AccessTokenInfo accessTokenInfo;

    public Sdk4GameHelperImpl(Context context, String appId) {
        this.appId = appId;
        this.accessTokenInfo = new AccessTokenInfo(context);
    }

    public void embryoMarketLogIn(OnSuccessListener onSuccessListener, OnFailListener onFailListener) {
        logIn("embryo");
        onSuccessListener.onSuccess();
    }

    public void refreshToken(OnSuccessListener onSuccessListener, OnFailListener onFailListener) {
        String token = accessTokenInfo.getAccessToken();
        // Signed out, or never logged in: report failure and leave the token unset.
        if (token == null) {
            onFailListener.onFailure(new Exception("Not logged in"), EnumSet.noneOf(WebViewState.class));
            return;
        }
        // Keeps the user kind and issues a new UUID: "astronest:embryo:<uuid>" becomes
        // "astronest:embryo:<new uuid>". lastIndexOf works because UUID strings hold no colons.
        logIn(token.substring(appId.length() + 1, token.lastIndexOf(':')));
        onSuccessListener.onSuccess();
    }

    public void signOut() {
        accessTokenInfo.setAccessToken(null);
    }

    /**
     * Only the OK button stores a token, as "appId:Registered:<uuid>". No listener is notified.
     */
    public void signIn(final AuthType authType, ViewType viewType, Activity resultListener) {
        new AlertDialog.Builder(resultListener)
                .setTitle(authType + " " + viewType)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> logIn(authType.name()))
                .show();
    }

    /**
     * Token layout is appId:userKind:uuid, and refreshToken parses it back.
     */
    private void logIn(String userKind) {
        accessTokenInfo.setAccessToken(appId + ":" + userKind + ":" + UUID.randomUUID());
    }
}
