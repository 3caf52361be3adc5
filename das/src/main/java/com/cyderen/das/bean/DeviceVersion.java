/*
 * An upgrade package (device_version): a decimal version, its type (UpgradePackageType) and the
 * local path of the firmware file. Cached in saasCache, so Serializable.
 */
package com.cyderen.das.bean;

import java.io.Serializable;

public class DeviceVersion implements Serializable {

	private static final long serialVersionUID = 1L;

	private String version;
	private Integer type;
	private String downloadUrl;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
}
