/*
 * Byte helpers for the device protocol, all big-endian: hex and ASCII views of byte ranges,
 * number to bytes, and the XOR check byte.
 */
package com.cyderen.common.util;

import java.nio.charset.StandardCharsets;

public class ByteUtils {

	/** ASCII 字段, 去掉末尾补位的 0 */
	public static String bytes2AsciiString(byte[] bytes, int offset, int len) {
		// Stops at the first zero byte or at the field's end, so a full field without padding is
		// read whole; {'x','A','B',0,0} with offset 1 and length 4 gives "AB".
		int end = offset;
		while (end < offset + len && bytes[end] != 0) {
			end++;
		}
		return new String(bytes, offset, end - offset, StandardCharsets.US_ASCII);
	}

	/** 两字节无符号数 */
	public static int bytesHexToShort(byte[] bytes) {
		// Masking each byte with 0xff keeps it unsigned: {0x1f, 0x90} gives 0x1f90 (8080), never a
		// negative number.
		return ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
	}

	public static String bytesToHexString(byte[] bytes, int offset, int len) {
		StringBuilder sb = new StringBuilder();
		for (int i = offset; i < offset + len; i++) {
			// Two lowercase digits per byte, with no separator.
			sb.append(String.format("%02x", bytes[i] & 0xff));
		}
		return sb.toString();
	}

	public static String bytesToString(byte[] bytes, int offset, int len) {
		StringBuilder sb = new StringBuilder();
		for (int i = offset; i < offset + len; i++) {
			// Uppercase with a space after each byte; trim drops the final space.
			sb.append(String.format("%02X ", bytes[i] & 0xff));
		}
		return sb.toString().trim();
	}

	public static String getBitString(byte b) {
		// Left-pads to eight digits: 5 gives "00000101".
		return String.format("%8s", Integer.toBinaryString(b & 0xff)).replace(' ', '0');
	}

	/**
	 * XOR of every byte from start to the end of the array; {1, 2, 3} from index 1 gives 0x02 ^
	 * 0x03 = 0x01.
	 */
	public static byte getXor(byte[] data, int start) {
		byte xor = 0;
		for (int i = start; i < data.length; i++) {
			xor ^= data[i];
		}
		return xor;
	}

	public static byte[] hexStringToByte(String hex) {
		// An odd length gets a leading 0, so "5ab" becomes {0x05, 0xab}.
		if (hex.length() % 2 != 0) {
			hex = "0" + hex;
		}
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return bytes;
	}

	public static byte[] intToBytes(int value) {
		// Most significant byte first; each cast keeps only the low eight bits.
		return new byte[] { (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value };
	}

	public static byte[] shortToBytes(short value) {
		return new byte[] { (byte) (value >> 8), (byte) value };
	}
}
