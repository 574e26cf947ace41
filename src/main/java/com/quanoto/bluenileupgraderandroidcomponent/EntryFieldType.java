/*
 * Four field kinds, decoded from packed stored names such as NOTE.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

public enum EntryFieldType {
    BLOOD_GLUCOSE, CARBOHYDRATES, INSULIN, NOTE
}
