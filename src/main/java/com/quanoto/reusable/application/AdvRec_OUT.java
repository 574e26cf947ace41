/*
 * Holds one record of bolus and blood-glucose results: a short bit mask saying which results are
 * present, ten float values, and a received and a computed CRC. An instance starts zeroed through
 * init, is copied field by field, or is filled through the setters or readExternal. writeExternal
 * and readExternal use one fixed order, a short, ten floats and two shorts, which is 46 bytes of
 * primitive data. equals and hashCode cover all thirteen fields, with floats compared by bit
 * pattern.
 */
package com.quanoto.reusable.application;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class AdvRec_OUT implements Externalizable {

	// Bit field definitions for record_contents
	public static final short RECORD_CONTENTS_RECOMMENDED_CORRECTION_BOLUS = (short) 0x0001;
	public static final short RECORD_CONTENTS_RECOMMENDED_MEAL_BOLUS = (short) 0x0002;
	public static final short RECORD_CONTENTS_RECOMMENDED_TOTAL_BOLUS = (short) 0x0004;
	public static final short RECORD_CONTENTS_CARB_SUGGESTION = (short) 0x0008;
	public static final short RECORD_CONTENTS_CURRENT_TARGET = (short) 0x0010;
	public static final short RECORD_CONTENTS_CORRECTION_MEAL_INCREASE = (short) 0x0020;
	public static final short RECORD_CONTENTS_CORRECTION_DELTA_BG = (short) 0x0040;
	public static final short RECORD_CONTENTS_CURRENTLY_ALLOWED_BG = (short) 0x0080;
	public static final short RECORD_CONTENTS_CURRENT_DELTA_BG = (short) 0x0100;
	public static final short RECORD_CONTENTS_MAX_ALLOWED_BG = (short) 0x0200;

	/**
	 * Java serialization checks this value for Externalizable classes too, so changing it makes
	 * streams written earlier fail to read with InvalidClassException.
	 */
	private static final long serialVersionUID = 2748777342264389406L;
	/**
	 * Mask of RECORD_CONTENTS_* bits; nothing here keeps it in step with the float fields, so a
	 * float can hold a value while its bit is clear.
	 */
	protected short record_contents;
	protected float recommended_correction_bolus;
	protected float recommended_meal_bolus;
	protected float recommended_total_bolus;
	protected float carb_suggestion;
	protected float current_target;
	protected float correction_meal_increase;
	protected float correction_delta_bG;
	protected float currently_allowed_bG;
	protected float current_delta_bG;
	protected float max_allowed_bG;
	/**
	 * The received CRC; calculated_crc holds a computed one, and both are serialized and take part
	 * in equals and hashCode.
	 */
	protected short crc;
	protected short calculated_crc;

	/**
	 * Externalizable deserialization needs a public no-argument constructor; readExternal then
	 * overwrites every field set here.
	 */
	public AdvRec_OUT() {
		init();
	}

	/**
	 * Every field is a primitive, so the copy shares no state with its source; a null argument
	 * throws NullPointerException at the first field access.
	 */
	public AdvRec_OUT(AdvRec_OUT out) {
		record_contents = out.record_contents;
		recommended_correction_bolus = out.recommended_correction_bolus;
		recommended_meal_bolus = out.recommended_meal_bolus;
		recommended_total_bolus = out.recommended_total_bolus;
		carb_suggestion = out.carb_suggestion;
		current_target = out.current_target;
		correction_meal_increase = out.correction_meal_increase;
		correction_delta_bG = out.correction_delta_bG;
		currently_allowed_bG = out.currently_allowed_bG;
		current_delta_bG = out.current_delta_bG;
		max_allowed_bG = out.max_allowed_bG;
		crc = out.crc;
		calculated_crc = out.calculated_crc;
	}

	public void init() {
		init(0);
	}

	/**
	 * The short casts truncate, so init(70000) stores 70000 - 65536 = 4464 in record_contents and
	 * crc. The floats lose precision above 2^24, so 16777217 becomes 16777216. calculated_crc is
	 * not reset, so after a read init() keeps the old computed CRC.
	 */
	public void init(int value) {
		record_contents = (short) value;
		recommended_correction_bolus = value;
		recommended_meal_bolus = value;
		recommended_total_bolus = value;
		carb_suggestion = value;
		current_target = value;
		correction_meal_increase = value;
		correction_delta_bG = value;
		currently_allowed_bG = value;
		current_delta_bG = value;
		max_allowed_bG = value;
		crc = (short) value;
	}

	public short getRecordContents() {
		return record_contents;
	}

	public float getRecommendedCorrectionBolus() {
		return recommended_correction_bolus;
	}

	public float getRecommendedMealBolus() {
		return recommended_meal_bolus;
	}

	public float getRecommendedTotalBolus() {
		return recommended_total_bolus;
	}

	public float getCarbSuggestion() {
		return carb_suggestion;
	}

	public float getCurrentTarget() {
		return current_target;
	}

	public float getCorrectionMealIncrease() {
		return correction_meal_increase;
	}

	public float getCorrectionDeltabG() {
		return correction_delta_bG;
	}

	public float getCurrentlyAllowedbG() {
		return currently_allowed_bG;
	}

	public float getCurrentDeltabG() {
		return current_delta_bG;
	}

	public float getMaxAllowedbG() {
		return max_allowed_bG;
	}

	public short getCrc() {
		return crc;
	}

	/**
	 * The setters use field-style names, unlike the getters, and none of them sets or clears the
	 * matching bit in record_contents.
	 */
	public void setRecord_contents(short record_contents) {
		this.record_contents = record_contents;
	}

	public void setRecommended_correction_bolus(float recommended_correction_bolus) {
		this.recommended_correction_bolus = recommended_correction_bolus;
	}

	public void setRecommended_meal_bolus(float recommended_meal_bolus) {
		this.recommended_meal_bolus = recommended_meal_bolus;
	}

	public void setRecommended_total_bolus(float recommended_total_bolus) {
		this.recommended_total_bolus = recommended_total_bolus;
	}

	public void setCarb_suggestion(float carb_suggestion) {
		this.carb_suggestion = carb_suggestion;
	}

	public void setCurrent_target(float current_target) {
		this.current_target = current_target;
	}

	public void setCorrection_meal_increase(float correction_meal_increase) {
		this.correction_meal_increase = correction_meal_increase;
	}

	public void setCorrection_delta_bG(float correction_delta_bG) {
		this.correction_delta_bG = correction_delta_bG;
	}

	public void setCurrently_allowed_bG(float currently_allowed_bG) {
		this.currently_allowed_bG = currently_allowed_bG;
	}

	public void setCurrent_delta_bG(float current_delta_bG) {
		this.current_delta_bG = current_delta_bG;
	}

	public void setMax_allowed_bG(float max_allowed_bG) {
		this.max_allowed_bG = max_allowed_bG;
	}

	public void setCrc(short crc) {
		this.crc = crc;
	}

	public void setCalculated_crc(short calculated_crc) {
		this.calculated_crc = calculated_crc;
	}

	public short getCalculatedCrc() {
		return calculated_crc;
	}

	/**
	 * Fields must be read in exactly the order writeExternal writes them, because the stream
	 * carries no field names. A short stream throws EOFException, and fields read before the
	 * failure keep their new values.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		record_contents = in.readShort();
		recommended_correction_bolus = in.readFloat();
		recommended_meal_bolus = in.readFloat();
		recommended_total_bolus = in.readFloat();
		carb_suggestion = in.readFloat();
		current_target = in.readFloat();
		correction_meal_increase = in.readFloat();
		correction_delta_bG = in.readFloat();
		currently_allowed_bG = in.readFloat();
		current_delta_bG = in.readFloat();
		max_allowed_bG = in.readFloat();
		crc = in.readShort();
		calculated_crc = in.readShort();
	}

	/**
	 * Adding, removing or reordering a field here needs the same change in readExternal, or every
	 * later value is read from the wrong offset.
	 */
	public void writeExternal(ObjectOutput out) throws IOException {
		out.writeShort(record_contents);
		out.writeFloat(recommended_correction_bolus);
		out.writeFloat(recommended_meal_bolus);
		out.writeFloat(recommended_total_bolus);
		out.writeFloat(carb_suggestion);
		out.writeFloat(current_target);
		out.writeFloat(correction_meal_increase);
		out.writeFloat(correction_delta_bG);
		out.writeFloat(currently_allowed_bG);
		out.writeFloat(current_delta_bG);
		out.writeFloat(max_allowed_bG);
		out.writeShort(crc);
		out.writeShort(calculated_crc);
	}

	/**
	 * record_contents prints in decimal, so a mask of 0x0005 appears as 5.
	 */
	public String toString() {
		return "AdvRec_OUT [record_contents=" + record_contents + ", recommended_correction_bolus="
				+ recommended_correction_bolus + ", recommended_meal_bolus=" + recommended_meal_bolus
				+ ", recommended_total_bolus=" + recommended_total_bolus + ", carb_suggestion=" + carb_suggestion
				+ ", current_target=" + current_target + ", correction_meal_increase=" + correction_meal_increase
				+ ", correction_delta_bG=" + correction_delta_bG + ", currently_allowed_bG=" + currently_allowed_bG
				+ ", current_delta_bG=" + current_delta_bG + ", max_allowed_bG=" + max_allowed_bG + ", crc=" + crc
				+ ", calculated_crc=" + calculated_crc + "]";
	}

	/**
	 * floatToIntBits keeps hashing in line with equals, so NaN values hash alike. Short fields
	 * widen with their sign, so a crc of (short) 0xFFFF adds -1.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + calculated_crc;
		result = prime * result + Float.floatToIntBits(carb_suggestion);
		result = prime * result + Float.floatToIntBits(correction_delta_bG);
		result = prime * result + Float.floatToIntBits(correction_meal_increase);
		result = prime * result + crc;
		result = prime * result + Float.floatToIntBits(current_delta_bG);
		result = prime * result + Float.floatToIntBits(current_target);
		result = prime * result + Float.floatToIntBits(currently_allowed_bG);
		result = prime * result + Float.floatToIntBits(max_allowed_bG);
		result = prime * result + Float.floatToIntBits(recommended_correction_bolus);
		result = prime * result + Float.floatToIntBits(recommended_meal_bolus);
		result = prime * result + Float.floatToIntBits(recommended_total_bolus);
		result = prime * result + record_contents;
		return result;
	}

	/**
	 * The getClass check means a subclass instance never equals a plain AdvRec_OUT. Comparing
	 * float bit patterns makes NaN equal NaN and makes 0.0f differ from -0.0f, unlike ==.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		AdvRec_OUT other = (AdvRec_OUT) obj;
		if (calculated_crc != other.calculated_crc) {
			return false;
		}
		if (Float.floatToIntBits(carb_suggestion) != Float.floatToIntBits(other.carb_suggestion)) {
			return false;
		}
		if (Float.floatToIntBits(correction_delta_bG) != Float.floatToIntBits(other.correction_delta_bG)) {
			return false;
		}
		if (Float.floatToIntBits(correction_meal_increase) != Float.floatToIntBits(other.correction_meal_increase)) {
			return false;
		}
		if (crc != other.crc) {
			return false;
		}
		if (Float.floatToIntBits(current_delta_bG) != Float.floatToIntBits(other.current_delta_bG)) {
			return false;
		}
		if (Float.floatToIntBits(current_target) != Float.floatToIntBits(other.current_target)) {
			return false;
		}
		if (Float.floatToIntBits(currently_allowed_bG) != Float.floatToIntBits(other.currently_allowed_bG)) {
			return false;
		}
		if (Float.floatToIntBits(max_allowed_bG) != Float.floatToIntBits(other.max_allowed_bG)) {
			return false;
		}
		if (Float.floatToIntBits(recommended_correction_bolus) != Float.floatToIntBits(other.recommended_correction_bolus)) {
			return false;
		}
		if (Float.floatToIntBits(recommended_meal_bolus) != Float.floatToIntBits(other.recommended_meal_bolus)) {
			return false;
		}
		if (Float.floatToIntBits(recommended_total_bolus) != Float.floatToIntBits(other.recommended_total_bolus)) {
			return false;
		}
		if (record_contents != other.record_contents) {
			return false;
		}
		return true;
	}

}
