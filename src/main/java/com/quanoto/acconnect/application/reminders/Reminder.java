/*
 * Memberless serializable base of the three reminder kinds a resolver recognizes.
 */
package com.quanoto.acconnect.application.reminders;

import java.io.Serializable;

public abstract class Reminder implements Serializable {
}
