/*
 * Three meal sizes, read from packed names through an Encrypter.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

public enum MealSize {
    SMALL, MEDIUM, LARGE
}
