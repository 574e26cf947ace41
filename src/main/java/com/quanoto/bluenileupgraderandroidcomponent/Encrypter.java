/*
 * One method, so a caller may pass a lambda, as the tests do.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

/**
 * Unpacks a stored value. The library's caller hands in its own implementation.
 */
public interface Encrypter {
    String unpackString(String string);
}
