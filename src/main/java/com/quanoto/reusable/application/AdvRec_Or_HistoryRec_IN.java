/*
 * Holds one fixed-layout record: a start date and time kept in single bytes, a flag byte, a
 * contents bitmask, a run of float values, a few short values and a CRC. Externalizable
 * serialization writes every field except the CRC in one fixed order. Reading takes them back in
 * that same order and then rebuilds the CRC by running CRC16 over buildByteArray, which joins the
 * same fields in the same order. Setters and init never touch the CRC, and the copy constructor
 * copies it as stored, so the CRC is recomputed only on deserialization. Equality and hashing
 * cover every field including the CRC, while ordering looks only at the start year, month, day,
 * hours and minutes.
 */
package com.quanoto.reusable.application;

import com.quanoto.acconnect.application.calc.ByteConverter;
import com.quanoto.acconnect.application.calc.CRC16;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * Deserialization of an Externalizable creates the instance through the public no-argument
 * constructor before readExternal fills the fields, so that constructor must stay public.
 */
public class AdvRec_Or_HistoryRec_IN implements Externalizable, Comparable<AdvRec_Or_HistoryRec_IN> {

	/**
	 * Externalizable streams still carry a class descriptor with this value, so changing it makes
	 * streams written under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1000080993217360936L;
	
	public static final int START_YEAR_RELATIVE_START = 2000;
	
	/**
	 * The five start_ fields are signed bytes that compareTo walks from year down to minutes, so
	 * that order follows their numeric values only while each stays within 0 to 127.
	 */
	protected byte start_year;
	protected byte start_month;
	protected byte start_day;
	protected byte start_hours;
	protected byte start_minutes;
	/**
	 * Bit set tested against the TEST_FLAG_ masks below.
	 */
	protected byte test_flags;
	/**
	 * Bitmask tested against the RECORD_CONTENTS_ masks; a short holds the 0x0100 mask, which a
	 * byte could not.
	 */
	protected short record_contents;
	protected float concentration;
	protected float carb_amount;
	protected float health_percentage;
	protected float user_selected_correction_bolus;
	protected float user_selected_meal_bolus;
	protected float confirmed_correction_bolus;
	protected float confirmed_meal_bolus;
	protected float currently_allowed_bG;
	protected float carb_ratio_insulin;
	protected float carb_ratio_carb;
	protected float insulin_sensitivity_insulin;
	protected float insulin_sensitivity_bG;
	protected float snack_limit;
	protected float meal_rise;
	protected short acting_time;
	protected short offset_time;
	protected float bG_lower_target;
	protected float bG_upper_target;
	/**
	 * Left out of both writeExternal and buildByteArray; readExternal recomputes it, and equals
	 * and hashCode compare it.
	 */
	protected short crc;
	
	/**
	 * Single-bit masks for test_flags; test one with (test_flags & mask) != 0.
	 */
	public static final byte TEST_FLAG_HYPO_RANGE = (byte) 0x0020;
	public static final byte TEST_FLAG_METERS_RANGE_HI = (byte) 0x0002;
	public static final byte TEST_FLAG_METERS_RANGE_LO = (byte) 0x0004;

	/**
	 * Single-bit masks for record_contents, combined with | and tested with &; for example a value
	 * of 0x0003 has both the concentration and carb amount bits set.
	 */
	public static final short RECORD_CONTENTS_CONCENTRATION = (short) 0x0001;
	public static final short RECORD_CONTENTS_CARB_AMOUNT = (short) 0x0002;
	public static final short RECORD_CONTENTS_HEALTH_PERCENTAGE = (short) 0x0004;
	public static final short RECORD_CONTENTS_INSULIN = (short) 0x0008;
	public static final short RECORD_CONTENTS_CONFIRMED_INSULIN_BIT_ZERO = (short) 0x0010;
	public static final short RECORD_CONTENTS_RECOMMENDATION_ACCEPTED = (short) 0x0040;
	public static final short RECORD_CONTENTS_CORRECTION_BOLUS_VALID = (short) 0x0080;
	public static final short RECORD_CONTENTS_MEAL_BOLUS_VALID = (short) 0x0100;
	
	/**
	 * Goes through init, so a new record passes isInitializedProperly; crc stays at its default of
	 * zero.
	 */
	public AdvRec_Or_HistoryRec_IN() {
		this.init();
	}
	
	/**
	 * Copies every field of the source, crc included as stored rather than recomputed from the
	 * copied data; a null argument throws NullPointerException on the first field read.
	 */
	public AdvRec_Or_HistoryRec_IN(AdvRec_Or_HistoryRec_IN advRecHisRec) {
		this.start_year = advRecHisRec.start_year;
		this.start_month = advRecHisRec.start_month;
		this.start_day = advRecHisRec.start_day;
		this.start_hours = advRecHisRec.start_hours;
		this.start_minutes = advRecHisRec.start_minutes;
		this.test_flags = advRecHisRec.test_flags;
		this.record_contents = advRecHisRec.record_contents;
		this.concentration = advRecHisRec.concentration;
		this.carb_amount = advRecHisRec.carb_amount;
		this.health_percentage = advRecHisRec.health_percentage;
		this.user_selected_correction_bolus = advRecHisRec.user_selected_correction_bolus;
		this.user_selected_meal_bolus = advRecHisRec.user_selected_meal_bolus;
		this.confirmed_correction_bolus = advRecHisRec.confirmed_correction_bolus;
		this.confirmed_meal_bolus = advRecHisRec.confirmed_meal_bolus;
		this.currently_allowed_bG = advRecHisRec.currently_allowed_bG;
		this.carb_ratio_insulin = advRecHisRec.carb_ratio_insulin;
		this.carb_ratio_carb = advRecHisRec.carb_ratio_carb;
		this.insulin_sensitivity_insulin = advRecHisRec.insulin_sensitivity_insulin;
		this.insulin_sensitivity_bG = advRecHisRec.insulin_sensitivity_bG;
		this.snack_limit = advRecHisRec.snack_limit;
		this.meal_rise = advRecHisRec.meal_rise;
		this.acting_time = advRecHisRec.acting_time;
		this.offset_time = advRecHisRec.offset_time;
		this.bG_lower_target = advRecHisRec.bG_lower_target;
		this.bG_upper_target = advRecHisRec.bG_upper_target;
		this.crc = advRecHisRec.crc;
	}
	
	/**
	 * Zeroes every data field but leaves crc with whatever it held, so a populated record passed
	 * through here passes isInitializedProperly yet may still carry a nonzero crc.
	 */
	public void init() {
		this.start_year = 0;
		this.start_month = 0;
		this.start_day = 0;
		this.start_hours = 0;
		this.start_minutes = 0;
		this.test_flags = 0;
		this.record_contents = 0;
		this.concentration = 0;
		this.carb_amount = 0;
		this.health_percentage = 0;
		this.user_selected_correction_bolus = 0;
		this.user_selected_meal_bolus = 0;
		this.confirmed_correction_bolus = 0;
		this.confirmed_meal_bolus = 0;
		this.currently_allowed_bG = 0;
		this.carb_ratio_insulin = 0;
		this.carb_ratio_carb = 0;
		this.insulin_sensitivity_insulin = 0;
		this.insulin_sensitivity_bG = 0;
		this.snack_limit = 0;
		this.meal_rise = 0;
		this.acting_time = 0;
		this.offset_time = 0;
		this.bG_lower_target = 0;
		this.bG_upper_target = 0;
	}
	
	private void calculateCRC() {
		// Checksums the bytes from buildByteArray, which exclude crc itself, and the cast narrows
		// the result to 16 bits for storage.
		this.crc = (short) CRC16.calculateCRC16(buildByteArray());
	}

	public byte getStartYear() {
		return start_year;
	}

	/**
	 * Like each other data setter, this stores only its own field; crc matches the data again only
	 * after readExternal or an explicit setCrc.
	 */
	public void setStartYear(byte start_year) {
		this.start_year = start_year;
	}

	public byte getStartMonth() {
		return start_month;
	}

	public void setStartMonth(byte start_month) {
		this.start_month = start_month;
	}

	public byte getStartDay() {
		return start_day;
	}

	public void setStartDay(byte start_day) {
		this.start_day = start_day;
	}

	public byte getStartHours() {
		return start_hours;
	}

	public void setStartHours(byte start_hours) {
		this.start_hours = start_hours;
	}

	public byte getStartMinutes() {
		return start_minutes;
	}

	public void setStartMinutes(byte start_minutes) {
		this.start_minutes = start_minutes;
	}

	public byte getTestFlags() {
		return test_flags;
	}

	public void setTestFlags(byte test_flags) {
		this.test_flags = test_flags;
	}

	public short getRecordContents() {
		return record_contents;
	}

	public void setRecordContents(short record_contents) {
		this.record_contents = record_contents;
	}

	public float getConcentration() {
		return concentration;
	}

	public void setConcentration(float concentration) {
		this.concentration = concentration;
	}

	public float getCarbAmount() {
		return carb_amount;
	}

	public void setCarbAmount(float carb_amount) {
		this.carb_amount = carb_amount;
	}

	public float getHealthPercentage() {
		return health_percentage;
	}

	public void setHealthPercentage(float health_percentage) {
		this.health_percentage = health_percentage;
	}

	public float getUserSelectedCorrectionBolus() {
		return user_selected_correction_bolus;
	}

	public void setUserSelectedCorrectionBolus(float user_selected_correction_bolus) {
		this.user_selected_correction_bolus = user_selected_correction_bolus;
	}

	public float getUserSelectedMealBolus() {
		return user_selected_meal_bolus;
	}

	public void setUserSelectedMealBolus(float user_selected_meal_bolus) {
		this.user_selected_meal_bolus = user_selected_meal_bolus;
	}

	public float getConfirmedCorrectionBolus() {
		return confirmed_correction_bolus;
	}

	public void setConfirmedCorrectionBolus(float confirmed_correction_bolus) {
		this.confirmed_correction_bolus = confirmed_correction_bolus;
	}

	public float getConfirmedMealBolus() {
		return confirmed_meal_bolus;
	}

	public void setConfirmedMealBolus(float confirmed_meal_bolus) {
		this.confirmed_meal_bolus = confirmed_meal_bolus;
	}

	public float getCurrentlyAllowedbG() {
		return currently_allowed_bG;
	}

	public void setCurrentlyAllowedbG(float currently_allowed_bG) {
		this.currently_allowed_bG = currently_allowed_bG;
	}

	public float getCarbRatioInsulin() {
		return carb_ratio_insulin;
	}

	public void setCarbRatioInsulin(float carb_ratio_insulin) {
		this.carb_ratio_insulin = carb_ratio_insulin;
	}

	public float getCarbRatioCarb() {
		return carb_ratio_carb;
	}

	public void setCarbRatioCarb(float carb_ratio_carb) {
		this.carb_ratio_carb = carb_ratio_carb;
	}

	public float getInsulinSensitivityInsulin() {
		return insulin_sensitivity_insulin;
	}

	public void setInsulinSensitivityInsulin(float insulin_sensitivity_insulin) {
		this.insulin_sensitivity_insulin = insulin_sensitivity_insulin;
	}

	public float getInsulinSensitivitybG() {
		return insulin_sensitivity_bG;
	}

	public void setInsulinSensitivitybG(float insulin_sensitivity_bG) {
		this.insulin_sensitivity_bG = insulin_sensitivity_bG;
	}

	public float getSnackLimit() {
		return snack_limit;
	}

	public void setSnackLimit(float snack_limit) {
		this.snack_limit = snack_limit;
	}

	public float getMealRise() {
		return meal_rise;
	}

	public void setMealRise(float meal_rise) {
		this.meal_rise = meal_rise;
	}

	public short getActingTime() {
		return acting_time;
	}

	public void setActingTime(short acting_time) {
		this.acting_time = acting_time;
	}

	public short getOffsetTime() {
		return offset_time;
	}

	public void setOffsetTime(short offset_time) {
		this.offset_time = offset_time;
	}

	public float getbGLowerTarget() {
		return bG_lower_target;
	}

	public void setbGLowerTarget(float bG_lower_target) {
		this.bG_lower_target = bG_lower_target;
	}

	public float getbGUpperTarget() {
		return bG_upper_target;
	}

	public void setbGUpperTarget(float bG_upper_target) {
		this.bG_upper_target = bG_upper_target;
	}

	public short getCrc() {
		return crc;
	}

	/**
	 * Stores the value as given, without comparing it to a checksum of buildByteArray.
	 */
	public void setCrc(short crc) {
		this.crc = crc;
	}
	
	/**
	 * This method only checks if all fields except the CRC field are set to zero.
	 * The CRC field is NOT used for the validation logic!
	 * 
	 * @return Only returns true, if all fields are set to zero.
	 */
	public boolean isInitializedProperly() {
		// Uses ==, so -0.0f counts as zero here even though equals tells 0.0f and -0.0f apart by
		// bit pattern, and a NaN in any float field makes the result false.
		return this.start_year == 0 &&
			   this.start_month == 0 &&
			   this.start_day == 0 &&
			   this.start_hours == 0 &&
			   this.start_minutes == 0 &&
			   this.test_flags == 0 &&
			   this.record_contents == 0 &&
			   this.concentration == 0.0f &&
			   this.carb_amount == 0.0f &&
			   this.health_percentage == 0.0f &&
			   this.user_selected_correction_bolus == 0.0f &&
			   this.user_selected_meal_bolus == 0.0f &&
			   this.confirmed_correction_bolus == 0.0f &&
			   this.confirmed_meal_bolus == 0.0f &&
			   this.currently_allowed_bG == 0.0f &&
			   this.carb_ratio_insulin == 0.0f &&
			   this.carb_ratio_carb == 0.0f &&
			   this.insulin_sensitivity_insulin == 0.0f &&
			   this.insulin_sensitivity_bG == 0.0f &&
			   this.snack_limit == 0.0f &&
			   this.meal_rise == 0.0f &&
			   this.acting_time == 0 &&
			   this.offset_time == 0 &&
			   this.bG_lower_target == 0.0f &&
			   this.bG_upper_target == 0.0f;
	}

	/**
	 * Joins the per-field byte arrays in the same order that writeExternal and readExternal use,
	 * leaving out crc. The bytes that calculateCRC checksums therefore follow the serialized field
	 * order, and reordering either list changes every computed crc.
	 */
	public byte[] buildByteArray() {
		List<byte[]> list = new ArrayList<byte[]>();
		
		// The getBytes overload is picked by each field's static type, so byte, short and float
		// fields each go through their own conversion.
		list.add(ByteConverter.getBytes(start_year));
		list.add(ByteConverter.getBytes(start_month));
		list.add(ByteConverter.getBytes(start_day));
		list.add(ByteConverter.getBytes(start_hours));
		list.add(ByteConverter.getBytes(start_minutes));
		list.add(ByteConverter.getBytes(test_flags));
		list.add(ByteConverter.getBytes(record_contents));
		list.add(ByteConverter.getBytes(concentration));
		list.add(ByteConverter.getBytes(carb_amount));
		list.add(ByteConverter.getBytes(health_percentage));
		list.add(ByteConverter.getBytes(user_selected_correction_bolus));
		list.add(ByteConverter.getBytes(user_selected_meal_bolus));
		list.add(ByteConverter.getBytes(confirmed_correction_bolus));
		list.add(ByteConverter.getBytes(confirmed_meal_bolus));
		list.add(ByteConverter.getBytes(currently_allowed_bG));
		list.add(ByteConverter.getBytes(carb_ratio_insulin));
		list.add(ByteConverter.getBytes(carb_ratio_carb));
		list.add(ByteConverter.getBytes(insulin_sensitivity_insulin));
		list.add(ByteConverter.getBytes(insulin_sensitivity_bG));
		list.add(ByteConverter.getBytes(snack_limit));
		list.add(ByteConverter.getBytes(meal_rise));
		list.add(ByteConverter.getBytes(acting_time));
		list.add(ByteConverter.getBytes(offset_time));
		list.add(ByteConverter.getBytes(bG_lower_target));
		list.add(ByteConverter.getBytes(bG_upper_target));
		
		// The length is summed from the arrays actually returned, so the buffer size follows
		// whatever width ByteConverter gives each type.
		int length = 0;
		for (byte[] array : list) {
			length += array.length;
		}
		
		byte[] result = new byte[length];
		
		int offset = 0;
		// Places each piece after the previous one; with pieces of lengths 1, 1 and 2, they land
		// at offsets 0, 1 and 2, and the next starts at 4.
		for (byte[] array : list) {
			for (int i = 0; i < array.length; i++) {
				result[offset + i] = array[i];
			}
			offset += array.length;
		}
		
		return result;
	}
	
	/**
	 * Reads in exactly the order writeExternal writes. The stream carries no field names, so
	 * swapping two reads would silently put bytes into the wrong fields. A stream that ends early
	 * throws EOFException from the read that runs out.
	 */
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		this.start_year = in.readByte();
		this.start_month = in.readByte();
		this.start_day = in.readByte();
		this.start_hours = in.readByte();
		this.start_minutes = in.readByte();
		this.test_flags = in.readByte();
		// record_contents sits between the byte fields and the floats here, matching its place in
		// writeExternal and buildByteArray.
		this.record_contents = in.readShort();
		this.concentration = in.readFloat();
		this.carb_amount = in.readFloat();
		this.health_percentage = in.readFloat();
		this.user_selected_correction_bolus = in.readFloat();
		this.user_selected_meal_bolus = in.readFloat();
		this.confirmed_correction_bolus = in.readFloat();
		this.confirmed_meal_bolus = in.readFloat();
		this.currently_allowed_bG = in.readFloat();
		this.carb_ratio_insulin = in.readFloat();
		this.carb_ratio_carb = in.readFloat();
		this.insulin_sensitivity_insulin = in.readFloat();
		this.insulin_sensitivity_bG = in.readFloat();
		this.snack_limit = in.readFloat();
		this.meal_rise = in.readFloat();
		this.acting_time = in.readShort();
		this.offset_time = in.readShort();
		this.bG_lower_target = in.readFloat();
		this.bG_upper_target = in.readFloat();
		
		// always recalculate CRC
		this.calculateCRC();
	}


	/**
	 * Writes six bytes, three shorts and sixteen floats in the order shown. At the DataOutput
	 * sizes of 1, 2 and 4 bytes that is 6 + 6 + 64 = 76 bytes of field data per record. crc is not
	 * written, and readExternal rebuilds it.
	 */
	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeByte(start_year);
		out.writeByte(start_month);
		out.writeByte(start_day);
		out.writeByte(start_hours);
		out.writeByte(start_minutes);
		out.writeByte(test_flags);
		out.writeShort(record_contents);
		out.writeFloat(concentration);
		out.writeFloat(carb_amount);
		out.writeFloat(health_percentage);
		out.writeFloat(user_selected_correction_bolus);
		out.writeFloat(user_selected_meal_bolus);
		out.writeFloat(confirmed_correction_bolus);
		out.writeFloat(confirmed_meal_bolus);
		out.writeFloat(currently_allowed_bG);
		out.writeFloat(carb_ratio_insulin);
		out.writeFloat(carb_ratio_carb);
		out.writeFloat(insulin_sensitivity_insulin);
		out.writeFloat(insulin_sensitivity_bG);
		out.writeFloat(snack_limit);
		out.writeFloat(meal_rise);
		out.writeShort(acting_time);
		out.writeShort(offset_time);
		out.writeFloat(bG_lower_target);
		out.writeFloat(bG_upper_target);
	}

	@Override
	public String toString() {
		// Lists every field including crc; bytes and shorts print as signed decimals, so a flag
		// byte with its top bit set shows as a negative number.
		return "AdvRec_Or_HistoryRec_IN [start_year=" + start_year + ", start_month=" + start_month + ", start_day=" + start_day 
				+ ", start_hours=" + start_hours + ", start_minutes=" + start_minutes + ", test_flags=" + test_flags
				+ ", record_contents=" + record_contents + ", concentration=" + concentration + ", carb_amount=" + carb_amount
				+ ", health_percentage=" + health_percentage + ", user_selected_correction_bolus=" + user_selected_correction_bolus
				+ ", user_selected_meal_bolus=" + user_selected_meal_bolus + ", confirmed_correction_bolus=" + confirmed_correction_bolus
				+ ", confirmed_meal_bolus=" + confirmed_meal_bolus + ", currently_allowed_bG=" + currently_allowed_bG 
				+ ", carb_ratio_insulin=" + carb_ratio_insulin + ", carb_ratio_carb=" + carb_ratio_carb 
				+ ", insulin_sensitivity_insulin=" + insulin_sensitivity_insulin + ", insulin_sensitivity_bG=" + insulin_sensitivity_bG 
				+ ", snack_limit=" + snack_limit + ", meal_rise=" + meal_rise + ", acting_time=" + acting_time + ", offset_time=" + offset_time
				+ ", bG_lower_target=" + bG_lower_target + ", bG_upper_target=" + bG_upper_target + ", crc=" + crc + "]";
	}

	@Override
	public int hashCode() {
		// Mixes the same fields that equals compares, crc included, so records equal under equals
		// share a hash; floats enter as their int bit patterns to match the bit-pattern comparison
		// in equals.
		final int prime = 31;
		int result = 1;
		result = prime * result + acting_time;
		// For example, 1.0f contributes 0x3F800000 here, 0.0f contributes 0 and -0.0f contributes
		// 0x80000000. Since multiplying by 31 keeps differences apart, two records differing only
		// in that zero hash differently.
		result = prime * result + Float.floatToIntBits(bG_lower_target);
		result = prime * result + Float.floatToIntBits(bG_upper_target);
		result = prime * result + Float.floatToIntBits(carb_amount);
		result = prime * result + Float.floatToIntBits(carb_ratio_carb);
		result = prime * result + Float.floatToIntBits(carb_ratio_insulin);
		result = prime * result + Float.floatToIntBits(concentration);
		result = prime * result + Float.floatToIntBits(confirmed_correction_bolus);
		result = prime * result + Float.floatToIntBits(confirmed_meal_bolus);
		// A record whose crc has not been recomputed since a setter ran hashes differently from an
		// otherwise identical record whose crc was.
		result = prime * result + crc;
		result = prime * result + Float.floatToIntBits(currently_allowed_bG);
		result = prime * result + Float.floatToIntBits(health_percentage);
		result = prime * result + Float.floatToIntBits(insulin_sensitivity_bG);
		result = prime * result + Float.floatToIntBits(insulin_sensitivity_insulin);
		result = prime * result + Float.floatToIntBits(meal_rise);
		result = prime * result + offset_time;
		result = prime * result + record_contents;
		result = prime * result + Float.floatToIntBits(snack_limit);
		result = prime * result + start_day;
		result = prime * result + start_hours;
		result = prime * result + start_minutes;
		result = prime * result + start_month;
		result = prime * result + start_year;
		result = prime * result + test_flags;
		result = prime * result + Float.floatToIntBits(user_selected_correction_bolus);
		result = prime * result + Float.floatToIntBits(user_selected_meal_bolus);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Needs the exact same class, so an instance of a subclass never equals a plain instance,
		// even with identical field values.
		if (getClass() != obj.getClass())
			return false;
		AdvRec_Or_HistoryRec_IN other = (AdvRec_Or_HistoryRec_IN) obj;
		if (acting_time != other.acting_time)
			return false;
		// floatToIntBits makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike a plain == on
		// the floats.
		if (Float.floatToIntBits(bG_lower_target) != Float.floatToIntBits(other.bG_lower_target))
			return false;
		if (Float.floatToIntBits(bG_upper_target) != Float.floatToIntBits(other.bG_upper_target))
			return false;
		if (Float.floatToIntBits(carb_amount) != Float.floatToIntBits(other.carb_amount))
			return false;
		if (Float.floatToIntBits(carb_ratio_carb) != Float.floatToIntBits(other.carb_ratio_carb))
			return false;
		if (Float.floatToIntBits(carb_ratio_insulin) != Float.floatToIntBits(other.carb_ratio_insulin))
			return false;
		if (Float.floatToIntBits(concentration) != Float.floatToIntBits(other.concentration))
			return false;
		if (Float.floatToIntBits(confirmed_correction_bolus) != Float.floatToIntBits(other.confirmed_correction_bolus))
			return false;
		if (Float.floatToIntBits(confirmed_meal_bolus) != Float.floatToIntBits(other.confirmed_meal_bolus))
			return false;
		// crc takes part, so records with equal data but different stored crc values compare
		// unequal.
		if (crc != other.crc)
			return false;
		if (Float.floatToIntBits(currently_allowed_bG) != Float.floatToIntBits(other.currently_allowed_bG))
			return false;
		if (Float.floatToIntBits(health_percentage) != Float.floatToIntBits(other.health_percentage))
			return false;
		if (Float.floatToIntBits(insulin_sensitivity_bG) != Float.floatToIntBits(other.insulin_sensitivity_bG))
			return false;
		if (Float.floatToIntBits(insulin_sensitivity_insulin) != Float.floatToIntBits(other.insulin_sensitivity_insulin))
			return false;
		if (Float.floatToIntBits(meal_rise) != Float.floatToIntBits(other.meal_rise))
			return false;
		if (offset_time != other.offset_time)
			return false;
		if (record_contents != other.record_contents)
			return false;
		if (Float.floatToIntBits(snack_limit) != Float.floatToIntBits(other.snack_limit))
			return false;
		if (start_day != other.start_day)
			return false;
		if (start_hours != other.start_hours)
			return false;
		if (start_minutes != other.start_minutes)
			return false;
		if (start_month != other.start_month)
			return false;
		if (start_year != other.start_year)
			return false;
		if (test_flags != other.test_flags)
			return false;
		if (Float.floatToIntBits(user_selected_correction_bolus) != Float.floatToIntBits(other.user_selected_correction_bolus))
			return false;
		if (Float.floatToIntBits(user_selected_meal_bolus) != Float.floatToIntBits(other.user_selected_meal_bolus))
			return false;
		return true;
	}

	/**
	 * Orders by start year, then month, day, hours and minutes, each compared as a signed byte; 5
	 * sorts before 10, but a byte holding 200 reads as -56 and sorts before both.
	 */
	@Override
	public int compareTo(AdvRec_Or_HistoryRec_IN o) {
		if (this.start_year < o.start_year) return -1;
		else if (this.start_year > o.start_year) return 1;
		
		if (this.start_month < o.start_month) return -1;
		else if (this.start_month > o.start_month) return 1;
		
		if (this.start_day < o.start_day) return -1;
		else if (this.start_day > o.start_day) return 1;
		
		if (this.start_hours < o.start_hours) return -1;
		else if (this.start_hours > o.start_hours) return 1;
		
		if (this.start_minutes < o.start_minutes) return -1;
		else if (this.start_minutes > o.start_minutes) return 1;
		
		// Records sharing a start minute compare as 0 even when their other fields differ, so a
		// TreeSet or TreeMap ordered by this method keeps only one of them.
		return 0;
	}

}
