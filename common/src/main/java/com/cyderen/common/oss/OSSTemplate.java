/*
 * The OSS settings (oss.*): credentials, the bucket, the endpoint the client talks to (inner) and
 * the one the returned addresses name (outter).
 */
package com.cyderen.common.oss;

public class OSSTemplate {

	private String accessKeyId;
	private String accessKeySecret;
	private String bucketName;
	private String innerEndpoint;
	private String outterEndpoint;

	public String getAccessKeyId() {
		return accessKeyId;
	}

	public void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	public String getAccessKeySecret() {
		return accessKeySecret;
	}

	public void setAccessKeySecret(String accessKeySecret) {
		this.accessKeySecret = accessKeySecret;
	}

	public String getBucketName() {
		return bucketName;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public String getInnerEndpoint() {
		return innerEndpoint;
	}

	public void setInnerEndpoint(String innerEndpoint) {
		this.innerEndpoint = innerEndpoint;
	}

	public String getOutterEndpoint() {
		return outterEndpoint;
	}

	public void setOutterEndpoint(String outterEndpoint) {
		this.outterEndpoint = outterEndpoint;
	}
}
