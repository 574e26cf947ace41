/*
 * Four trend ranges, decoded from plain stored constant names.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

public enum TrendDateRange {
    SEVEN_DAYS, FOURTEEN_DAYS, THIRTY_DAYS, NINETY_DAYS
}
