/*
 * Uploads through FileStorageAliOSSAdapter to OssStandIn, a local process that writes each object
 * under the temporary store folder. It checks the returned public URL, the stored bytes for both a
 * stream and a file upload, and the deletion. The process starts once for the class and is stopped
 * after all tests.
 */
package com.cyderen.common.oss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyderen.common.StandIn;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileStorageAliOSSAdapterTest {

	/**
	 * A class rule, so the folder outlives every test and holds both the store and the uploaded
	 * file.
	 */
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static Path store;
	private static StandIn oss;

	@BeforeClass
	public static void startOss() throws Exception {
		store = folder.newFolder("store").toPath();
		// The store path is handed to the process, which keeps objects at store/<bucket>/<key>.
		oss = new StandIn("oss/OssStandIn.java", store.toString());
	}

	@AfterClass
	public static void stopOss() throws Exception {
		oss.stop();
	}

	@Test
	public void storesStreamAndFileThroughTheSdkThenDeletes() throws Exception {
		OSSTemplate template = new OSSTemplate();
		template.setAccessKeyId("local");
		template.setAccessKeySecret("local");
		template.setBucketName("aak");
		// The SDK talks to the inner endpoint, which needs the http scheme; the outer endpoint is
		// used only to build the URL returned to callers.
		template.setInnerEndpoint("http://localhost:" + oss.port);
		template.setOutterEndpoint("localhost:" + oss.port);
		FileStorageAliOSSAdapter adapter = new FileStorageAliOSSAdapter(template);

		// The stream goes up chunked, the file with its length.
		byte[] photo = { (byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xff };
		String url = adapter.putObject("avatar/oldman_1.png", new ByteArrayInputStream(photo));
		// The expected URL is https, then the bucket, a dot, the outer endpoint and the key.
		assertEquals("https://aak.localhost:" + oss.port + "/avatar/oldman_1.png", url);
		Path storedPhoto = store.resolve("aak/avatar/oldman_1.png");
		// Includes 0x00 and 0xff, so a text conversion on the way would show up here.
		assertArrayEquals(photo, Files.readAllBytes(storedPhoto));

		File report = folder.newFile("report.txt");
		Files.write(report.toPath(), "日报".getBytes(StandardCharsets.UTF_8));
		adapter.putObject("report.txt", report);
		// Non-ASCII UTF-8 content must arrive byte for byte.
		assertArrayEquals("日报".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(store.resolve("aak/report.txt")));

		adapter.deleteObject("avatar/oldman_1.png");
		assertFalse(Files.exists(storedPhoto));
	}
}
