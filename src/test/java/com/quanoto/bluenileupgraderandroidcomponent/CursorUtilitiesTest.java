/*
 * Checks the CursorUtilities getters against a one-row MatrixCursor that holds one column of each
 * kind: text, int, long, blob, packed and plain enum names, a blank, and a timestamp with its
 * zone. Absent columns must give null or zero instead of failing.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

import android.database.MatrixCursor;

import org.junit.Test;

import java.util.GregorianCalendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CursorUtilitiesTest {
    /**
     * Unpacks by reversing, so the stored "HGIH" must read as Intensity.HIGH.
     */
    static final Encrypter REVERSING = string -> new StringBuilder(string).reverse().toString();

    @Test
    public void readsEachColumnTypeByName()
    {
        MatrixCursor cursor = new MatrixCursor(new String[] { "text", "count", "id", "data", "secret", "plain", "blank", "time", "zone" });
        cursor.addRow(new Object[] { "hello", 7, 5000000000L, new byte[] { 1, 2 }, "HGIH", "LOW", "", 1700000000000L, "Asia/Tokyo" });
        cursor.moveToFirst();

        assertEquals("hello", CursorUtilities.getString(cursor, "text"));
        assertNull(CursorUtilities.getString(cursor, "absent"));
        assertEquals(7, CursorUtilities.getInt(cursor, "count"));
        assertEquals(5000000000L, CursorUtilities.getLong(cursor, "id"));
        assertEquals(0, CursorUtilities.getInt(cursor, "absent"));
        assertEquals(0L, CursorUtilities.getLong(cursor, "absent"));
        assertArrayEquals(new byte[] { 1, 2 }, CursorUtilities.getBlob(cursor, "data"));
        assertEquals(Intensity.HIGH, CursorUtilities.getEnum(cursor, "secret", Intensity.class, REVERSING));
        assertEquals(Intensity.LOW, CursorUtilities.getUnencryptedEnum(cursor, "plain", Intensity.class));
        // A blank stored name gives null rather than an enum lookup failure.
        assertNull(CursorUtilities.getEnum(cursor, "blank", Intensity.class, REVERSING));
        assertNull(CursorUtilities.getUnencryptedEnum(cursor, "absent", Intensity.class));

        // Only the instant is asserted here; the zone column is read by the three-argument
        // overload below.
        GregorianCalendar local = CursorUtilities.getCalendarFromDbTimestamp(cursor, "time");
        assertEquals(1700000000000L, local.getTimeInMillis());
        GregorianCalendar zoned = CursorUtilities.getCalendarFromDbTimestamp(cursor, "time", "zone");
        assertEquals(1700000000000L, zoned.getTimeInMillis());
        assertEquals("Asia/Tokyo", zoned.getTimeZone().getID());
        // 1700000000000 ms is 22:13:20 UTC, so Asia/Tokyo at UTC+9 gives hour 7 of the next day.
        assertEquals(7, zoned.get(GregorianCalendar.HOUR_OF_DAY));
    }
}
