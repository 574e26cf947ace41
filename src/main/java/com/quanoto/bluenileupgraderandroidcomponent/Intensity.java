/*
 * Three levels, read from packed or plain names by CursorUtilities and Deserializer.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

public enum Intensity {
    LOW, MEDIUM, HIGH
}
