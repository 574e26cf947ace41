/*
 * Computes the CRC bit by bit, most significant bit first.
 */
package com.quanoto.acconnect.application.calc;

/**
 * CRC-16/CCITT-FALSE: polynomial 0x1021, initial value 0xFFFF, no reflection, no final XOR.
 */
public class CRC16 {

	public static int calculateCRC16(byte[] bytes) {
		int crc = 0xFFFF;
		for (byte b : bytes) {
			crc ^= (b & 0xFF) << 8;
			for (int i = 0; i < 8; i++) {
				crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
			}
			// Shifts push bits past 16; this mask drops them after each byte.
			crc &= 0xFFFF;
		}
		return crc;
	}
}
