/*
 * Covers PwdUtil hashing, DateUtil.checkIn for day and overnight windows, and the ByteUtils
 * conversions, including the sign and padding cases.
 */
package com.cyderen.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void pwdUtilHashesWithItsSalt() {
		assertEquals(PwdUtil.generatePwd("secret", "s1"), PwdUtil.generatePwd("secret", "s1"));
		assertNotEquals(PwdUtil.generatePwd("secret", "s1"), PwdUtil.generatePwd("secret", "s2"));
		// Two salts from eight random bytes each are expected to differ.
		assertNotEquals(PwdUtil.generateSalt(), PwdUtil.generateSalt());
		assertEquals("5eb65d433a752f20d1da4eb86c784c8a", PwdUtil.MD5("secret"));
	}

	@Test
	public void checkInAcrossMidnight() throws Exception {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// 22:00 to 06:00 ends before it begins, so either side is enough: 23:30 is not before
		// 22:00.
		assertTrue(DateUtil.checkIn(f.parse("2026-01-01 23:30"), "22:00", "06:00"));
		// 05:59 is not after 06:00, so it passes on the morning side.
		assertTrue(DateUtil.checkIn(f.parse("2026-01-01 05:59"), "22:00", "06:00"));
		// 12:00 is neither after 22:00 nor before 06:00.
		assertFalse(DateUtil.checkIn(f.parse("2026-01-01 12:00"), "22:00", "06:00"));
		// 08:00 to 18:00 does not cross midnight, so both bounds must hold.
		assertTrue(DateUtil.checkIn(f.parse("2026-01-01 12:00"), "08:00", "18:00"));
		assertFalse(DateUtil.checkIn(f.parse("2026-01-01 23:30"), "08:00", "18:00"));
	}

	@Test
	public void byteUtilsBigEndianAndXor() {
		assertArrayEquals(new byte[] { 0x01, 0x02, 0x03, 0x04 }, ByteUtils.intToBytes(0x01020304));
		assertArrayEquals(new byte[] { (byte) 0xff, 0x10 }, ByteUtils.shortToBytes((short) 0xff10));
		// 0x90 must not be sign-extended, or the result would be negative.
		assertEquals(0x1f90, ByteUtils.bytesHexToShort(new byte[] { 0x1f, (byte) 0x90 }));
		assertEquals("00ff10", ByteUtils.bytesToHexString(new byte[] { 0x00, (byte) 0xff, 0x10 }, 0, 3));
		// Odd length, so the first byte comes from "05".
		assertArrayEquals(new byte[] { 0x05, (byte) 0xab }, ByteUtils.hexStringToByte("5ab"));
		assertEquals("00000101", ByteUtils.getBitString((byte) 5));
		// Reading starts at offset 1 and stops at the first zero byte.
		assertEquals("AB", ByteUtils.bytes2AsciiString(new byte[] { 'x', 'A', 'B', 0, 0 }, 1, 4));
		// Starts at index 1, so 0x01 is left out of the XOR.
		assertEquals((byte) (0x02 ^ 0x03), ByteUtils.getXor(new byte[] { 0x01, 0x02, 0x03 }, 1));
	}
}
