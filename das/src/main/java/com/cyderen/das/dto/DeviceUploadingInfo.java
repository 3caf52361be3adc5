/*
 * Pairs a target version with the upgrade file's length in bytes.
 */
package com.cyderen.das.dto;

public class DeviceUploadingInfo {
    //目标版本
    private String version;
    //升级文件长度(字节数)
    private Integer packageSize;

    public String getVersion() {
        return version;
    }

    public Integer getPackageSize() {
        return packageSize;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setPackageSize(Integer packageSize) {
        this.packageSize = packageSize;
    }

    /**
     * There is no no-argument constructor, so both values are supplied at creation; the setters
     * can change them afterwards.
     */
    public DeviceUploadingInfo(String version, Integer packageSize) {
        this.version = version;
        this.packageSize = packageSize;
    }
}
