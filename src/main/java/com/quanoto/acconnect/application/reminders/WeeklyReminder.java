/*
 * Memberless Reminder kind; only exact instances, not subclasses, get resolvers.
 */
package com.quanoto.acconnect.application.reminders;

public class WeeklyReminder extends Reminder {
}
