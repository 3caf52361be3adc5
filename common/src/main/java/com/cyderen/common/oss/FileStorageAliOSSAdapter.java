/*
 * Implements IFileStorageOSSService on Aliyun OSS. One client, built in the constructor from an
 * OSSTemplate's inner endpoint and credentials, serves every call, and every call uses the
 * template's single bucket. The addresses returned after uploads are built on the outer endpoint
 * instead.
 */
package com.cyderen.common.oss;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClient;

import java.io.File;
import java.io.InputStream;

public class FileStorageAliOSSAdapter implements IFileStorageOSSService {

	private OSSTemplate ossTemplate;
	private OSS ossClient;
	
	public FileStorageAliOSSAdapter(OSSTemplate ossTemplate) {
		this.ossTemplate = ossTemplate;
		ossClient = new OSSClient(ossTemplate.getInnerEndpoint(),ossTemplate.getAccessKeyId(),ossTemplate.getAccessKeySecret());
	}

	@Override
	public String putObject(String key, File file) {
		ossClient.putObject(ossTemplate.getBucketName(), key, file);
		// The address is https, then the bucket name, a dot, the OutterEndpoint value, a slash,
		// and the key exactly as given.
		return String.format("https://%s.%s/%s", ossTemplate.getBucketName(),ossTemplate.getOutterEndpoint(),key);
	}

	@Override
	public String putObject(String key, InputStream is) {
		ossClient.putObject(ossTemplate.getBucketName(), key, is);
		return String.format("https://%s.%s/%s", ossTemplate.getBucketName(),ossTemplate.getOutterEndpoint(),key);
	}

	@Override
	public void deleteObject(String key) {
		ossClient.deleteObject(ossTemplate.getBucketName(), key);
	}

	
}
