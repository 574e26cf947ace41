/*
 * Turns single values into byte arrays in DataOutput order.
 */
package com.quanoto.acconnect.application.calc;

/**
 * Gives a value's bytes in the order DataOutput writes them: big-endian, a float through
 * Float.floatToIntBits.
 */
public class ByteConverter {

	public static byte[] getBytes(byte value) {
		return new byte[] { value };
	}

	public static byte[] getBytes(short value) {
		// The casts keep only low bytes, so 0x1234 gives {0x12, 0x34}.
		return new byte[] { (byte) (value >> 8), (byte) value };
	}

	public static byte[] getBytes(float value) {
		int bits = Float.floatToIntBits(value);
		return new byte[] { (byte) (bits >> 24), (byte) (bits >> 16), (byte) (bits >> 8), (byte) bits };
	}
}
