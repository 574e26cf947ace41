/*
 * Memberless Reminder kind that its resolver reports through isStructuredTestReminder.
 */
package com.quanoto.acconnect.application.reminders;

public class StructuredTestReminder extends Reminder {
}
