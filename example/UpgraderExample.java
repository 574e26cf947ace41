/*
 * Walks through the caller's side of the upgrader library. One Encrypter goes both to a
 * Deserializer and to CursorUtilities.getEnum, so every packed value must suit it. An in-memory
 * cursor row is then read column by column, a Base64 list of serialized reminders becomes
 * resolvers, and a history record is written and read back.
 */
import android.database.MatrixCursor;
import android.util.Base64;

import com.quanoto.acconnect.application.reminders.BgEventReminder;
import com.quanoto.acconnect.application.reminders.Reminder;
import com.quanoto.acconnect.application.reminders.WeeklyReminder;
import com.quanoto.bluenileupgraderandroidcomponent.CursorUtilities;
import com.quanoto.bluenileupgraderandroidcomponent.Deserializer;
import com.quanoto.bluenileupgraderandroidcomponent.Encrypter;
import com.quanoto.bluenileupgraderandroidcomponent.MealSize;
import com.quanoto.bluenileupgraderandroidcomponent.ReminderResolver;
import com.quanoto.reusable.application.AdvRec_Or_HistoryRec_IN;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Does the library caller's part: hands in an Encrypter, reads a stored row, decodes reminders and
 * round-trips a meter history record.
 */
public class UpgraderExample {
    public static void main(String[] args) throws Exception
    {
        // The app hands in its key-based Encrypter; this one stores text reversed.
        Encrypter encrypter = string -> new StringBuilder(string).reverse().toString();
        // The Deserializer keeps this Encrypter and unpacks through it in every
        // deserializeEncrypted call below.
        Deserializer deserializer = new Deserializer(encrypter);

        MatrixCursor cursor = new MatrixCursor(new String[] { "name", "units", "meal", "carbs", "time", "zone" });
        // Meal and carbs are stored reversed to suit this Encrypter, so getEnum unpacks "EGRAL" to
        // LARGE and the carbs text unpacks to 45.
        cursor.addRow(new Object[] { "Morning", 12, "EGRAL", "54", 1700000000000L, "Europe/Berlin" });
        // A new MatrixCursor sits before its first row, so without this move every getter below
        // would fail.
        cursor.moveToFirst();
        System.out.println("name: " + CursorUtilities.getString(cursor, "name"));
        System.out.println("units: " + CursorUtilities.getInt(cursor, "units"));
        System.out.println("meal: " + CursorUtilities.getEnum(cursor, "meal", MealSize.class, encrypter));
        System.out.println("carbs: " + deserializer.deserializeEncryptedInt(CursorUtilities.getString(cursor, "carbs")));
        System.out.println("time: " + CursorUtilities.getCalendarFromDbTimestamp(cursor, "time", "zone").toZonedDateTime());

        ArrayList<Reminder> reminders = new ArrayList<>();
        reminders.add(new WeeklyReminder());
        reminders.add(new BgEventReminder());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(reminders);
        }
        // Each stored reminder yields one resolver in list order, so this prints weekly=true
        // first, then bgEvent=true.
        for (ReminderResolver resolver : deserializer.deserializeReminders(Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)))
            System.out.println("reminder: weekly=" + resolver.isWeeklyReminder() + " bgEvent=" + resolver.isBgEventReminder()
                    + " structuredTest=" + resolver.isStructuredTestReminder());

        AdvRec_Or_HistoryRec_IN record = new AdvRec_Or_HistoryRec_IN();
        record.setStartYear((byte) 24);
        record.setStartMonth((byte) 5);
        record.setConcentration(112.5f);
        bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // writeExternal writes straight to the stream without writeObject's class header, so
            // only readExternal on a fresh instance can read it back.
            record.writeExternal(out);
        }
        AdvRec_Or_HistoryRec_IN read = new AdvRec_Or_HistoryRec_IN();
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read.readExternal(in);
        }
        // getCrc gives a short; the 0xFFFF mask keeps Integer.toHexString from printing a negative
        // value as eight hex digits.
        System.out.println("history record crc: 0x" + Integer.toHexString(read.getCrc() & 0xFFFF)
                + ", concentration " + read.getConcentration());
    }
}
