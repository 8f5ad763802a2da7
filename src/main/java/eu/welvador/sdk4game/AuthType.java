package eu.welvador.sdk4game;

/**
 * The constant's name() becomes the middle part of the stored token.
 */
public enum AuthType { Registered }
