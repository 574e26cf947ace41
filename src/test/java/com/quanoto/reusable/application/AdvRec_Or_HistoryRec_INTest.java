/*
 * Covers AdvRec_Or_HistoryRec_IN's serialized round trip, its CRC, its untouched-record check and
 * its sort order. Records go through writeObject and readObject. A helper fills only the five
 * start date and time fields that the ordering compares.
 */
package com.quanoto.reusable.application;

import com.quanoto.acconnect.application.calc.CRC16;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class AdvRec_Or_HistoryRec_INTest {

	private static AdvRec_Or_HistoryRec_IN roundTrip(AdvRec_Or_HistoryRec_IN record) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream stream = new ObjectOutputStream(bytes)) {
			stream.writeObject(record);
		}
		try (ObjectInputStream stream = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (AdvRec_Or_HistoryRec_IN) stream.readObject();
		}
	}

	/**
	 * Each argument is cast to byte, so it must lie in -128 to 127 to keep its value.
	 */
	private static AdvRec_Or_HistoryRec_IN record(int year, int month, int day, int hours, int minutes) {
		AdvRec_Or_HistoryRec_IN record = new AdvRec_Or_HistoryRec_IN();
		record.setStartYear((byte) year);
		record.setStartMonth((byte) month);
		record.setStartDay((byte) day);
		record.setStartHours((byte) hours);
		record.setStartMinutes((byte) minutes);
		return record;
	}

	@Test
	public void readBackKeepsFieldsAndRecomputesCrc() throws Exception {
		AdvRec_Or_HistoryRec_IN record = record(24, 3, 9, 7, 45);
		record.setTestFlags(AdvRec_Or_HistoryRec_IN.TEST_FLAG_HYPO_RANGE);
		record.setRecordContents(AdvRec_Or_HistoryRec_IN.RECORD_CONTENTS_CARB_AMOUNT);
		record.setConcentration(98.5f);
		record.setCarbAmount(40f);
		record.setHealthPercentage(10f);
		record.setUserSelectedCorrectionBolus(1f);
		record.setUserSelectedMealBolus(2f);
		record.setConfirmedCorrectionBolus(3f);
		record.setConfirmedMealBolus(4f);
		record.setCurrentlyAllowedbG(150f);
		record.setCarbRatioInsulin(1.5f);
		record.setCarbRatioCarb(12f);
		record.setInsulinSensitivityInsulin(2f);
		record.setInsulinSensitivitybG(40f);
		record.setSnackLimit(25f);
		record.setMealRise(70f);
		record.setActingTime((short) 240);
		record.setOffsetTime((short) 60);
		record.setbGLowerTarget(80f);
		record.setbGUpperTarget(140f);

		AdvRec_Or_HistoryRec_IN read = roundTrip(record);
		// The original's CRC was never set, yet the read copy must carry CRC16 of the original's
		// buildByteArray image, cast to short.
		assertEquals((short) CRC16.calculateCRC16(record.buildByteArray()), read.getCrc());
		assertEquals(76, record.buildByteArray().length);
		// The original takes the read copy's CRC first, so the comparison below checks that every
		// other field survived.
		record.setCrc(read.getCrc());
		assertEquals(record, read);

		record.setbGUpperTarget(141f);
		// A one-unit change in a single float field must change the CRC.
		assertNotEquals(read.getCrc(), roundTrip(record).getCrc());

		// 0x29B1 is the standard check value of CRC-16/CCITT-FALSE over the ASCII digits 1 to 9,
		// which pins CRC16 to that variant.
		assertEquals(0x29B1, CRC16.calculateCRC16("123456789".getBytes(StandardCharsets.US_ASCII)));
	}

	@Test
	public void onlyAnUntouchedRecordIsInitializedProperly() {
		AdvRec_Or_HistoryRec_IN record = new AdvRec_Or_HistoryRec_IN();
		// Setting only the CRC keeps the record untouched by this check, while a nonzero offset
		// time makes it fail.
		record.setCrc((short) 99);
		assertTrue(record.isInitializedProperly());
		record.setOffsetTime((short) 1);
		assertFalse(record.isInitializedProperly());
	}

	@Test
	public void recordsSortByStartDateAndTime() {
		AdvRec_Or_HistoryRec_IN first = record(23, 12, 31, 23, 59);
		AdvRec_Or_HistoryRec_IN second = record(24, 1, 1, 0, 0);
		AdvRec_Or_HistoryRec_IN third = record(24, 1, 1, 0, 1);
		AdvRec_Or_HistoryRec_IN fourth = record(24, 1, 1, 5, 0);
		AdvRec_Or_HistoryRec_IN fifth = record(24, 1, 2, 0, 0);
		AdvRec_Or_HistoryRec_IN sixth = record(24, 2, 1, 0, 0);
		List<AdvRec_Or_HistoryRec_IN> records = new ArrayList<>(Arrays.asList(sixth, third, fifth, first, fourth, second));
		// Order goes by year, month, day, hour and minute in turn: a year change outranks a later
		// month, and 0:01 sorts before 5:00 on the same day.
		Collections.sort(records);
		assertEquals(Arrays.asList(first, second, third, fourth, fifth, sixth), records);
	}
}
