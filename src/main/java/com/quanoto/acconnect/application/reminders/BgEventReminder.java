/*
 * Memberless Reminder kind; its resolver reports isBgEventReminder as true.
 */
package com.quanoto.acconnect.application.reminders;

public class BgEventReminder extends Reminder {
}
