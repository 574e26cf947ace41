/*
 * Pins down the Deserializer's decoding rules through its public methods: scalar and time-zone
 * parsing, enums read by plain name, packed name or ordinal, Java-serialized settings and lists,
 * and reminder lists turned into resolvers. One test Encrypter shared by all cases shows whether a
 * value was unpacked. A local serialize helper gives each case its own stored bytes.
 */
package com.quanoto.bluenileupgraderandroidcomponent;

import android.util.Base64;

import com.quanoto.acconnect.application.domainmodel.HealthStatesExercises;
import com.quanoto.acconnect.application.domainmodel.LogBookEntry;
import com.quanoto.acconnect.application.domainmodel.calc.BolusAdvancedSettings;
import com.quanoto.acconnect.application.domainmodel.calc.BolusSettings;
import com.quanoto.acconnect.application.domainmodel.calc.TimeBlock;
import com.quanoto.acconnect.application.reminders.BgEventReminder;
import com.quanoto.acconnect.application.reminders.StructuredTestReminder;
import com.quanoto.acconnect.application.reminders.WeeklyReminder;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class DeserializerTest {
    /**
     * Strips a leading "x" and unpacks anything else to null, so a value that skipped the
     * Encrypter can't pass as plain text, as with "42" below.
     */
    private final Deserializer deserializer = new Deserializer(string -> string.startsWith("x") ? string.substring(1) : null);

    /**
     * Extends WeeklyReminder so the reminder test can show that a subclass gets no resolver.
     */
    static class OtherWeeklyReminder extends WeeklyReminder {
    }

    /**
     * The stream is closed before the bytes are taken, so any buffered data has been written out.
     */
    private static byte[] serialize(Object object) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        }
        return bytes.toByteArray();
    }

    @Test
    public void decodesScalars()
    {
        assertEquals("secret", deserializer.deserializeEncryptedString("xsecret"));
        assertEquals(Integer.valueOf(-3), deserializer.deserializeInt("-3"));
        assertEquals(Long.valueOf(9000000000L), deserializer.deserializeLong("9000000000"));
        assertEquals(Integer.valueOf(42), deserializer.deserializeEncryptedInt("x42"));
        // Without the x prefix the Encrypter unpacks to null, and the encrypted int then comes
        // back null instead of throwing.
        assertNull(deserializer.deserializeEncryptedInt("42"));
        assertEquals(2.5, deserializer.deserializeEncryptedDouble("x2.5"), 0);
        assertTrue(deserializer.deserializeBoolean("TRUE"));
        // Upper-case TRUE still reads as true, while other text such as yes gives false; null
        // stays null rather than being read as false.
        assertFalse(deserializer.deserializeBoolean("yes"));
        assertNull(deserializer.deserializeBoolean(null));
        assertEquals(1234L, deserializer.deserializeCalendar(1234L).getTimeInMillis());
        assertEquals("Europe/Paris", deserializer.deserializeTimeZone("Europe/Paris").getID());
        assertEquals("America/Denver", deserializer.deserializeEncryptedTimeZone("xAmerica/Denver").getID());
    }

    @Test
    public void decodesEnumsByNameEncryptedNameAndOrdinal()
    {
        assertEquals(StructuredTestEventType.COMPLETED, deserializer.deserializeStructuredTestEventType("COMPLETED"));
        assertEquals(StructuredTestEventType.STARTED, deserializer.deserializeEncryptedStructuredTestEventType("xSTARTED"));
        assertEquals(TrendDateRange.THIRTY_DAYS, deserializer.deserializeTrendDateRange("THIRTY_DAYS"));
        assertEquals(StructuredTestReminderType.TEST_END, deserializer.deserializeEncryptedStructuredTestReminderType("xTEST_END"));
        // This overload takes an ordinal, so 1 gives the second constant, MEASUREMENT.
        assertEquals(StructuredTestReminderType.values()[1], deserializer.deserializeStructuredTestReminderType(1));
        assertEquals(Intensity.MEDIUM, deserializer.deserializeEncryptedIntensity("xMEDIUM"));
        assertEquals(MealSize.SMALL, deserializer.deserializeEncryptedMealSize("xSMALL"));
        assertEquals(LogBookEntry.BgEventType.BEDTIME, deserializer.deserializeEncryptedBgEventType("xBEDTIME"));
        assertEquals(EntryFieldType.NOTE, deserializer.deserializeEncryptedEntryFieldType("xNOTE"));
        assertEquals(StructuredTestStatus.RUNNING, deserializer.deserializeEncryptedStructuredTestStatus("xRUNNING"));
        assertEquals(StructuredTestType.THREE_DAY_PROFILE, deserializer.deserializeEncryptedStructuredTestType("xTHREE_DAY_PROFILE"));
        assertEquals(DayStatus.MISSED, deserializer.deserializeEncryptedDayStatus("xMISSED"));
        assertEquals(EntryType.MEAL, deserializer.deserializeEntryType("MEAL"));
        assertEquals(Operation.DELETE, deserializer.deserializeOperation("DELETE"));

        // Blank input gives null for these three; for the packed name, the test Encrypter already
        // unpacks "" to null.
        assertNull(deserializer.deserializeEncryptedDayStatus(""));
        assertNull(deserializer.deserializeEntryType(""));
        assertNull(deserializer.deserializeOperation(""));
        // The plain-name StructuredTestEventType reader has no blank case: an empty name must
        // throw IllegalArgumentException, the exception Enum.valueOf gives for an unknown name.
        try {
            deserializer.deserializeStructuredTestEventType("");
            fail("a blank plain name is not taken as absent");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void decodesStoredObjects() throws IOException
    {
        assertEquals(BolusSettings.class, deserializer.deserializeBolusSettings(serialize(new BolusSettings())).getClass());
        assertEquals(BolusAdvancedSettings.class, deserializer.deserializeBolusAdvancedSettings(serialize(new BolusAdvancedSettings())).getClass());
        // List readers keep each element's class, checked here on the second element.
        ArrayList<TimeBlock> blocks = deserializer.deserializeTimeBlock(serialize(new ArrayList<>(Arrays.asList(new TimeBlock(), new TimeBlock()))));
        assertEquals(TimeBlock.class, blocks.get(1).getClass());
        ArrayList<HealthStatesExercises> states = deserializer.deserializeHealthStatesExercises(serialize(new ArrayList<>(List.of(new HealthStatesExercises()))));
        assertEquals(HealthStatesExercises.class, states.get(0).getClass());

        // ISO-8859-1 maps each byte from 0 to 255 to one char, so the serialized bytes survive the
        // trip through a String unchanged; LangSpecificDeserializer.deserialize(String) turns them
        // back with the same charset.
        String stored = new String(serialize("kept text"), StandardCharsets.ISO_8859_1);
        assertEquals("kept text", deserializer.deserializeObjectFromString(stored));
        // An empty stored string gives null instead of a read failure.
        assertNull(deserializer.deserializeObjectFromString(""));
    }

    @Test
    public void unreadableStoredBytesFailWithTheirCause()
    {
        try {
            // Three bytes are too few for the two-short header that ObjectInputStream reads first,
            // so the IOException raised there must come back as the cause of an unchecked
            // exception.
            deserializer.deserializeBolusSettings(new byte[] { 1, 2, 3 });
            fail("bytes that are no serialized object were read");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof IOException);
        }
    }

    @Test
    public void decodesRemindersIntoResolvers() throws IOException
    {
        ArrayList<Serializable> reminders = new ArrayList<>(Arrays.asList(
                new BgEventReminder(), new StructuredTestReminder(), new WeeklyReminder(), new OtherWeeklyReminder()));
        // Base64 with DEFAULT flags is the form deserializeReminders reads; each element gets one
        // resolver at the same index.
        ArrayList<ReminderResolver> resolvers = deserializer.deserializeReminders(Base64.encodeToString(serialize(reminders), Base64.DEFAULT));

        assertEquals(4, resolvers.size());
        assertTrue(resolvers.get(0).isBgEventReminder());
        assertFalse(resolvers.get(0).isWeeklyReminder());
        assertEquals(BgEventReminder.class, resolvers.get(0).toBgEventReminder().getClass());
        // A resolver's to-methods give null for any kind other than its own.
        assertNull(resolvers.get(0).toStructuredTestReminder());
        assertTrue(resolvers.get(1).isStructuredTestReminder());
        assertEquals(StructuredTestReminder.class, resolvers.get(1).toStructuredTestReminder().getClass());
        assertTrue(resolvers.get(2).isWeeklyReminder());
        assertFalse(resolvers.get(2).isBgEventReminder());
        assertEquals(WeeklyReminder.class, resolvers.get(2).toWeeklyReminder().getClass());
        assertNull(resolvers.get(2).toBgEventReminder());
        // A subclass of WeeklyReminder gets a null entry, not a weekly resolver, so kinds are
        // matched by exact class and the list keeps its length of four.
        assertNull(resolvers.get(3));
    }
}
