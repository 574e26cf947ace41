/*
 * Three reminder kinds, readable by name or by ordinal, so order matters.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

public enum StructuredTestReminderType {
    TEST_START, MEASUREMENT, TEST_END
}
