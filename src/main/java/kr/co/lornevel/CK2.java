package kr.co.lornevel;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import eu.welvador.sdk4game.market.Sdk4Market;

public class CK2 extends Activity {
    Sdk4Market market;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "astronest" becomes the token prefix.
        market = new Sdk4Market(getApplicationContext(), "astronest");
        // Logs in as embryo on every create.
        market.embryoLogIn(() -> Log.w("cocos2d-x", "embryoLogIn"),
                (e, s) -> Log.w("cocos2d-x", e.toString()));
    }
}
