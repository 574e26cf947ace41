/*
 * Checks that an AdvRec_OUT written with writeExternal and read with readExternal into a fresh
 * instance equals the original and hashes the same, and that the copy constructor also gives an
 * equal record.
 */
package com.quanoto.reusable.application;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;

public class AdvRec_OUTTest {

	@Test
	public void writtenRecordReadsBackEqualAndCopiesEqual() throws Exception {
		AdvRec_OUT out = new AdvRec_OUT();
		out.setRecord_contents(AdvRec_OUT.RECORD_CONTENTS_CURRENT_TARGET);
		out.setRecommended_correction_bolus(1.5f);
		out.setRecommended_meal_bolus(2.5f);
		out.setRecommended_total_bolus(4f);
		out.setCarb_suggestion(15f);
		out.setCurrent_target(110f);
		out.setCorrection_meal_increase(50f);
		out.setCorrection_delta_bG(30f);
		out.setCurrently_allowed_bG(160f);
		out.setCurrent_delta_bG(-20f);
		out.setMax_allowed_bG(180f);
		out.setCrc((short) 0x1234);
		// A negative short checks that the sign survives the round trip.
		out.setCalculated_crc((short) -7);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream stream = new ObjectOutputStream(bytes)) {
			out.writeExternal(stream);
		}
		AdvRec_OUT read = new AdvRec_OUT();
		try (ObjectInputStream stream = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			read.readExternal(stream);
		}

		assertEquals(out, read);
		assertEquals(out.hashCode(), read.hashCode());
		// getCurrentDeltabG must return what setCurrent_delta_bG stored, despite the different
		// spelling.
		assertEquals(-20f, read.getCurrentDeltabG(), 0);
		assertEquals(out, new AdvRec_OUT(out));
	}
}
