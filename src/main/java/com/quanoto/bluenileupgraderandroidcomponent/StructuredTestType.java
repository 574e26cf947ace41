/*
 * Two test kinds, decoded from packed stored names.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

public enum StructuredTestType {
    THREE_DAY_PROFILE, BEFORE_AND_AFTER_MEAL
}
