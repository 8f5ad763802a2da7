package eu.welvador.sdk4game.impl;

/**
 * Has no constants; used only to pass an empty set to failure callbacks.
 */
public enum WebViewState {}
