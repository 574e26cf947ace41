/*
 * Four entry kinds, read from plain stored names; blank gives null.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

public enum EntryType {
    BG_TEST, MEAL, INSULIN, EXERCISE
}
