/*
 * Four day states; DeserializerTest decodes MISSED from a packed stored name.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

public enum DayStatus {
    NOT_STARTED, IN_PROGRESS, COMPLETE, MISSED
}
