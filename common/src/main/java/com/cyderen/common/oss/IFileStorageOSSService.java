/*
 * Uploads content under a key and returns its address, or deletes by key.
 */
package com.cyderen.common.oss;

import java.io.File;
import java.io.InputStream;

public interface IFileStorageOSSService {

	String putObject(String key, File file);

	String putObject(String key, InputStream is);

	void deleteObject(String key);

}
