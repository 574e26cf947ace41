/*
 * Three change kinds, read from plain names; a blank name gives null.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

public enum Operation {
    INSERT, UPDATE, DELETE
}
