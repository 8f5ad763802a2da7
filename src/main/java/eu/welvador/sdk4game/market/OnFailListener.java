package eu.welvador.sdk4game.market;

import eu.welvador.sdk4game.impl.WebViewState;

import java.util.EnumSet;

/**
 * Reports a failure together with the set of web view states at that moment; the set may hold
 * several states at once.
 */
public interface OnFailListener {
    /**
     * Invoked when sdk fails communication with server or network or something else.
     */
    void onFailure(Exception e, EnumSet<WebViewState> viewState);
}
