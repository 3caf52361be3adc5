/*
 * Declares one callback taking an Integer type, a key and a URL string.
 */
package com.cyderen.common.service;

public interface IFileUploadHandleService {

	void afterHandler(Integer type, String key, String url);
	
}
