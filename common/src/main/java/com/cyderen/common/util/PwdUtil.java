/*
 * Password hashing: a random salt, and the MD5 hex digest of the password followed by its salt.
 */
package com.cyderen.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class PwdUtil {

	public static String generateSalt() {
		byte[] salt = new byte[8];
		new SecureRandom().nextBytes(salt);
		return ByteUtils.bytesToHexString(salt, 0, salt.length);
	}

	public static String generatePwd(String password, String salt) {
		return MD5(password + salt);
	}

	public static String MD5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return ByteUtils.bytesToHexString(digest, 0, digest.length);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
