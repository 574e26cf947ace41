/*
 * Four event kinds; a blank plain name fails rather than giving null.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

public enum StructuredTestEventType {
    STARTED, MEASUREMENT, COMPLETED, CANCELLED
}
