/*
 * A plain HTTP GET that returns the response body as UTF-8 text, or null when the call fails.
 */
package com.cyderen.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpClientUtil {
	private static final Logger log = LoggerFactory.getLogger(HttpClientUtil.class);

	/**
	 * A status of 400 or above still yields text, the error body. Null comes only from an
	 * IOException or a missing body.
	 */
	public static String get(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Connecting may take up to 5 s and each read up to 10 s; past that an IOException
			// ends in null.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(10000);
			InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
			try {
				return in == null ? null : new String(FileUtil.toByteArray(in), StandardCharsets.UTF_8);
			} finally {
				if (in != null) {
					in.close();
				}
				connection.disconnect();
			}
		} catch (IOException e) {
			log.error("GET {} 失败", url, e);
			return null;
		}
	}
}
