package eu.welvador.sdk4game;

/**
 * Only shows up in the sign-in dialog title.
 */
public enum ViewType { Default }
