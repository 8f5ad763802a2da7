package eu.welvador.sdk4game.market;

import android.app.Activity;
import android.content.Context;

import eu.welvador.sdk4game.AuthType;
import eu.welvador.sdk4game.ViewType;
import eu.welvador.sdk4game.impl.AccessTokenInfo;
import eu.welvador.sdk4game.impl.Sdk4GameHelperImpl;

/**
 * Thin facade that hands every call to one Sdk4GameHelperImpl built for the given app id.
 */
public final class Sdk4Market {
    private Sdk4GameHelperImpl impl;
    private AccessTokenInfo accessTokenInfo;


    /**
     * @param context - application context
     * @param appId   - application id
     */
    public Sdk4Market(Context context, String appId) {
        this.impl = new Sdk4GameHelperImpl(context, appId);
        // Token info is built from the same context as the helper, so both read one application's
        // state.
        this.accessTokenInfo = new AccessTokenInfo(context);
    }

    public AccessTokenInfo getAccessTokenInfo() {
        return accessTokenInfo;
    }

    /**
     * For embryo user.
     */
    public void embryoLogIn(final OnSuccessListener onSuccessListener, final OnFailListener onFailListener){
        impl.embryoMarketLogIn(onSuccessListener, onFailListener);
    }

    public void refreshToken(OnSuccessListener onSuccessListener, final OnFailListener onFailListener){
        impl.refreshToken(onSuccessListener, onFailListener);
    }


    /**
     * Sign out for embryo user.
     */
    public void logOut() {
        impl.signOut();
    }

    /**
     * Key step for user. Show user view for registering
     */
    public void startRegisterView(Activity resultListener) {
        // Both view starters sign in as a registered user with the default view and pass the
        // activity on.
        impl.signIn(AuthType.Registered, ViewType.Default, resultListener);
    }

    /**
     * Key step for user. Show user view for logIn
     */
    public void startLogInView(Activity resultListener) {
        impl.signIn(AuthType.Registered, ViewType.Default, resultListener);
    }

}
