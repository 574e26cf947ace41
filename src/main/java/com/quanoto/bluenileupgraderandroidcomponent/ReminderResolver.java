/*
 * Wraps a Reminder together with flags recording which of three concrete reminder classes it is,
 * so callers can test the kind and obtain a typed reference without casting. The factory sets
 * exactly one flag. Each to-method returns the reminder cast to its class only when its own flag
 * is set, and null otherwise.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

import com.quanoto.acconnect.application.reminders.BgEventReminder;
import com.quanoto.acconnect.application.reminders.Reminder;
import com.quanoto.acconnect.application.reminders.StructuredTestReminder;
import com.quanoto.acconnect.application.reminders.WeeklyReminder;

public class ReminderResolver {
    private final boolean _bgEventReminder;
    private final boolean _structuredTestReminder;
    private final boolean _weeklyReminder;
    private final Reminder _reminder;

    private ReminderResolver(Reminder reminder, boolean bgEventReminder, boolean structuredTestReminder, boolean weeklyReminder)
    {
        _reminder = reminder;
        _bgEventReminder = bgEventReminder;
        _structuredTestReminder = structuredTestReminder;
        _weeklyReminder = weeklyReminder;
    }

    /**
     * Compares the exact runtime class with ==, so a subclass of any of the three reminder
     * classes, or any other Reminder, gets null rather than a resolver. A null reminder throws
     * NullPointerException at getClass.
     */
    public static ReminderResolver CreateReminderResolver(Reminder reminder) {
        Class reminderClass = reminder.getClass();
        if (reminderClass == StructuredTestReminder.class)
            return new ReminderResolver(reminder, false, true, false);
        else if (reminderClass == WeeklyReminder.class)
            return new ReminderResolver(reminder, false, false, true);
        else if (reminderClass == BgEventReminder.class)
            return new ReminderResolver(reminder, true, false, false);
        else
            return null;
    }

    public boolean isWeeklyReminder() {
        return _weeklyReminder;
    }

    public boolean isStructuredTestReminder() {
        return _structuredTestReminder;
    }

    public boolean isBgEventReminder() {
        return _bgEventReminder;
    }

    /**
     * The flag check means the cast only runs on a reminder whose exact class was confirmed as
     * BgEventReminder, so it cannot throw. The other two to-methods follow the same pattern.
     */
    public BgEventReminder toBgEventReminder()
    {
        if (!_bgEventReminder)
            return null;
        
        return (BgEventReminder)_reminder;
    }
    
    public StructuredTestReminder toStructuredTestReminder()
    {
        if (!_structuredTestReminder)
            return null;
        
        return (StructuredTestReminder)_reminder;
    }

    public WeeklyReminder toWeeklyReminder()
    {
        if (!_weeklyReminder)
            return null;

        return (WeeklyReminder)_reminder;
    }
}
