/*
 * Turns stored values back into typed objects. Plain strings become numbers, booleans, time zones
 * and enum constants, and encrypted strings become the same after passing through the shared
 * Encrypter's unpackString. Millisecond longs become calendars, and byte arrays or strings become
 * objects through LangSpecificDeserializer. Every method returns null for a null input, so an
 * absent value stays absent. Enum methods resolve constants by name with valueOf, except the
 * reminder-type overload that indexes by ordinal, and reminder lists are wrapped in
 * ReminderResolver so callers can ask which subtype each entry is.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

import com.quanoto.acconnect.application.domainmodel.HealthStatesExercises;
import com.quanoto.acconnect.application.domainmodel.LogBookEntry;
import com.quanoto.acconnect.application.domainmodel.calc.BolusAdvancedSettings;
import com.quanoto.acconnect.application.domainmodel.calc.BolusSettings;
import com.quanoto.acconnect.application.domainmodel.calc.TimeBlock;
import com.quanoto.acconnect.application.reminders.Reminder;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class Deserializer {
    /**
     * Supplied once at construction and used by every method that takes encrypted input.
     */
    private final Encrypter _encrypter;

    public Deserializer(Encrypter encrypter)
    {
        _encrypter = encrypter;
    }

    public String deserializeEncryptedString(String string) {
        if (string == null)
            return null;

        return _encrypter.unpackString(string);
    }

    
    /**
     * Throws NumberFormatException for text that is not a decimal int, so "42" gives 42 but "" or
     * "4.2" fail.
     */
    public Integer deserializeInt(String string) {
        if (string == null)
            return null;

        return Integer.parseInt(string);
    }

    public Long deserializeLong(String string) {
        if (string == null)
            return null;

        return Long.parseLong(string);
    }

    /**
     * Null is checked twice, once for the stored value and once for what unpackString returns, so
     * either being null gives null instead of a parse error.
     */
    public Integer deserializeEncryptedInt(String string) {
        if (string == null)
            return null;

        string = _encrypter.unpackString(string);
        if (string == null)
            return null;

        return Integer.parseInt(string);
    }

    /**
     * Parses the unpacked text with Double.parseDouble, so "5.5" gives 5.5, while non-numeric text
     * throws NumberFormatException.
     */
    public Double deserializeEncryptedDouble(String string) {
        if (string == null)
            return null;

        string = _encrypter.unpackString(string);
        if (string == null)
            return null;

        return Double.parseDouble(string);
    }

    /**
     * Boolean.parseBoolean never throws: only "true" in any letter case gives true, and any other
     * text, such as "yes" or "", gives false.
     */
    public Boolean deserializeBoolean(String string) {
        if (string == null)
            return null;

        return Boolean.parseBoolean(string);
    }

    /**
     * Only the instant comes from millis; the calendar uses the device's default time zone.
     */
    public GregorianCalendar deserializeCalendar(Long millis) {
        if (millis == null)
            return null;

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(millis);
        return calendar;
    }
    
    /**
     * An unknown ID gives GMT from TimeZone.getTimeZone rather than null.
     */
    public TimeZone deserializeTimeZone(String string) {
        if (string == null)
            return null;

        return TimeZone.getTimeZone(string);
    }

    public TimeZone deserializeEncryptedTimeZone(String string) {
        if (string == null)
            return null;

        string = _encrypter.unpackString(string);
        if (string == null)
            return null;

        return TimeZone.getTimeZone(string);
    }
    
    /**
     * Only null maps to null here. Empty or unmatched text reaches valueOf and throws
     * IllegalArgumentException, whereas the encrypted variants also treat empty text as null.
     */
    public StructuredTestEventType deserializeStructuredTestEventType(String string) {
        if (string == null)
            return null;

        return StructuredTestEventType.valueOf(string);
    }

    public StructuredTestEventType deserializeEncryptedStructuredTestEventType(String encryptedString) {
        if (encryptedString == null)
            return null;

        return getEncryptedEnum(encryptedString, StructuredTestEventType.class);
    }

    public TrendDateRange deserializeTrendDateRange(String string) {
        if (string == null)
            return null;

        return TrendDateRange.valueOf(string);
    }

    public StructuredTestReminderType deserializeEncryptedStructuredTestReminderType(String encryptedString) {
        if (encryptedString == null)
            return null;

        return getEncryptedEnum(encryptedString, StructuredTestReminderType.class);
    }    
    
    /**
     * Maps by position in the declared constant order: 0 gives the first constant, and a negative
     * value or one at or beyond the constant count throws ArrayIndexOutOfBoundsException.
     * Reordering or inserting constants in StructuredTestReminderType changes what stored numbers
     * mean.
     */
    public StructuredTestReminderType deserializeStructuredTestReminderType(Integer value) {
        if (value == null)
            return null;

        return StructuredTestReminderType.values()[value];
    }
    
    public Intensity deserializeEncryptedIntensity(String encryptedString) {
        if (encryptedString == null)
            return null;

        return getEncryptedEnum(encryptedString, Intensity.class);
    }
    
    public MealSize deserializeEncryptedMealSize(String encryptedString) {
        if (encryptedString == null)
            return null;

        return getEncryptedEnum(encryptedString, MealSize.class);
    }

    public LogBookEntry.BgEventType deserializeEncryptedBgEventType(String encryptedString) {
        if (encryptedString == null)
            return null;

        return getEncryptedEnum(encryptedString, LogBookEntry.BgEventType.class);
    }

    public EntryFieldType deserializeEncryptedEntryFieldType(String encryptedString) {
        if (encryptedString == null)
            return null;

        return getEncryptedEnum(encryptedString, EntryFieldType.class);
    }

    public StructuredTestStatus deserializeEncryptedStructuredTestStatus(String encryptedString) {
        if (encryptedString == null)
            return null;

        return getEncryptedEnum(encryptedString, StructuredTestStatus.class);
    }

    public StructuredTestType deserializeEncryptedStructuredTestType(String encryptedString) {
        if (encryptedString == null)
            return null;

        return getEncryptedEnum(encryptedString, StructuredTestType.class);
    }
    
    public DayStatus deserializeEncryptedDayStatus(String encryptedString) {
        if (encryptedString == null)
            return null;

        return getEncryptedEnum(encryptedString, DayStatus.class);
    }
     
    /**
     * Empty text counts as null here. Otherwise the name must match a constant exactly, including
     * case, or valueOf throws IllegalArgumentException.
     */
    public EntryType deserializeEntryType(String enumString)
    {
        if (enumString == null || enumString.equals(""))
            return null;

        return Enum.valueOf(EntryType.class, enumString);
    }

    public Operation deserializeOperation(String enumString)
    {
        if (enumString == null || enumString.equals(""))
            return null;

        return Enum.valueOf(Operation.class, enumString);
    }

    
    /**
     * Empty text counts as absent. Any other text goes to LangSpecificDeserializer, and the caller
     * must cast the returned Object.
     */
    public Object deserializeObjectFromString(String string)
    {
        if (string == null || string.equals(""))
            return null;

        return LangSpecificDeserializer.deserialize(string);
    }
       
    /**
     * The cast throws ClassCastException if the bytes decode to some other type.
     */
    public BolusSettings deserializeBolusSettings(byte[] bytes)
    {
        if (bytes == null)
            return null;

        return (BolusSettings)LangSpecificDeserializer.deserialize(bytes);
    }
    
    public BolusAdvancedSettings deserializeBolusAdvancedSettings(byte[] bytes)
    {
        if (bytes == null)
            return null;

        return (BolusAdvancedSettings)LangSpecificDeserializer.deserialize(bytes);
    }

    /**
     * The cast is unchecked: only ArrayList itself is verified at runtime, so a wrong element type
     * surfaces later, when elements are read.
     */
    public ArrayList<TimeBlock> deserializeTimeBlock(byte[] bytes) {
        if (bytes == null)
            return null;

        return (ArrayList<TimeBlock>)LangSpecificDeserializer.deserialize(bytes);
    }

    public ArrayList<HealthStatesExercises> deserializeHealthStatesExercises(byte[] bytes) {
        if (bytes == null)
            return null;

        return (ArrayList<HealthStatesExercises>)LangSpecificDeserializer.deserialize(bytes);
    }
    
    /**
     * Each decoded Reminder is wrapped in order. CreateReminderResolver gives null for reminder
     * classes other than the three it recognises, so the result has the same size as the decoded
     * list but may hold null entries.
     */
    public ArrayList<ReminderResolver> deserializeReminders(String string)
    {
        if (string == null)
            return null;

        ArrayList<Reminder> reminders = (ArrayList<Reminder>)LangSpecificDeserializer.deserializeBase64String(string);
        ArrayList<ReminderResolver> reminderList = new ArrayList<>();
        for (Reminder reminder : reminders)
            reminderList.add(ReminderResolver.CreateReminderResolver(reminder));
        return reminderList;
    }

    /**
     * Returns null for null or empty text. Otherwise the unpacked text must be an exact constant
     * name of type, or Enum.valueOf throws IllegalArgumentException.
     */
    private <T extends Enum<T>> T getEncryptedEnum(String encryptedString, Class<T> type)
    {
        if (encryptedString == null || encryptedString.equals(""))
            return null;

        return Enum.valueOf(type, _encrypter.unpackString(encryptedString));
    }
}
