/*
 * Four test states, decoded from packed stored names.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

public enum StructuredTestStatus {
    SCHEDULED, RUNNING, COMPLETED, CANCELLED
}
