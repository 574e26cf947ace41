/*
 * Reads named columns from the cursor's current row, one static helper per value kind, each first
 * resolving the column index with getColumnIndex. Text, int, long and blob values come back as the
 * cursor gives them. Enum columns become constants by name, optionally after passing through an
 * Encrypter. Stored millisecond values become GregorianCalendar objects. The helpers keep no
 * state, so the caller positions the cursor on a row before calling any of them.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

import android.database.Cursor;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Looks up columns by name. A column missing from the cursor's projection gives getColumnIndex -1,
 * and the helpers that return references map that to null, getInt and getLong to 0.
 */
public class CursorUtilities {
    public static String getString(Cursor cursor, String column)
    {
        int index = cursor.getColumnIndex(column);
        if (index >= 0)
            return cursor.getString(index);
        else
            return null;
    }

    public static int getInt(Cursor cursor, String column)
    {
        int index = cursor.getColumnIndex(column);
        if (index >= 0)
            return cursor.getInt(index);
        else
            return 0;
    }

    public static long getLong(Cursor cursor, String column)
    {
        int index = cursor.getColumnIndex(column);
        if (index >= 0)
            return cursor.getLong(index);
        else
            return 0;
    }

    public static byte[] getBlob(Cursor cursor, String column)
    {
        int index = cursor.getColumnIndex(column);
        if (index >= 0)
            return cursor.getBlob(index);
        else
            return null;
    }

    /**
     * A missing column, a SQL NULL or empty text gives null. Otherwise the stored text goes
     * through the encrypter's unpackString, and the result must exactly match a constant name of
     * type, or Enum.valueOf throws IllegalArgumentException.
     */
    public static <T extends Enum<T>> T getEnum(Cursor cursor, String column, Class<T> type, Encrypter encrypter)
    {
        int index = cursor.getColumnIndex(column);
        if (index < 0)
            return null;

        String enumString = cursor.getString(index);
        if (enumString == null || enumString.equals(""))
            return null;

        return Enum.valueOf(type, encrypter.unpackString(enumString));
    }

    /**
     * Same as getEnum except that the stored text is used as the constant name directly, so it
     * must equal some constant's name() with matching case.
     */
    public static <T extends Enum<T>> T getUnencryptedEnum(Cursor cursor, String column, Class<T> type)
    {
        int index = cursor.getColumnIndex(column);
        if (index < 0)
            return null;

        String enumString = cursor.getString(index);
        if (enumString == null || enumString.equals(""))
            return null;

        return Enum.valueOf(type, enumString);
    }
    
    /**
     * Unlike the other helpers, a missing column gives a calendar set to the current moment rather
     * than null. A present column's long is read as milliseconds since the epoch, so 86400000
     * lands one day after it, in the device's default time zone.
     */
    public static GregorianCalendar getCalendarFromDbTimestamp(Cursor cursor, String column)
    {
        int index = cursor.getColumnIndex(column);
        if (index < 0)
            return new GregorianCalendar();

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(cursor.getLong(index));
        return calendar;
    }

    /**
     * Reads the instant from timeColumn and the zone ID from timeZoneColumn; neither index is
     * compared against -1 here. The zone changes only how fields such as the hour are read, not
     * the instant itself.
     */
    public static GregorianCalendar getCalendarFromDbTimestamp(Cursor cursor, String timeColumn, String timeZoneColumn)
    {
        int index = cursor.getColumnIndex(timeColumn);
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so a bad stored
        // zone gives GMT fields rather than an error.
        TimeZone timeZone = TimeZone.getTimeZone(cursor.getString(cursor.getColumnIndex(timeZoneColumn)));
        GregorianCalendar calendar = new GregorianCalendar(timeZone);
        calendar.setTimeInMillis(cursor.getLong(index));
        return calendar;
    }
}
