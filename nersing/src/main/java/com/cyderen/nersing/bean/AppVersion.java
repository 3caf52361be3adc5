/*
 * Carries one app version entry as a mutable bean whose setters store, and whose getters return,
 * each value unchanged. Every field starts null except forceToUpdate, which is a primitive boolean
 * and starts false.
 */
package com.cyderen.nersing.bean;

import java.util.Date;

public class AppVersion {
    /**
     * 版本主键
     */
    private Integer id;

    /**
     * 添加时间
     */
    private Date time;

    /**
     *  版本数字标识
     */
    private Integer version;

    /**
     * 版本显示名称
     */
    private String versionName;

    /**
     * 版本描述
     */
    private String versionDesc;

    /**
     * 更新文件下载地址
     */
    private String downloadUrl;

    /**
     * 是否强制更新
     */
    private boolean forceToUpdate;

    /**
     * 应用类型
     */
    private Integer appType;

    public Integer getId() {
        return id;
    }

    public Date getTime() {
        return time;
    }

    /**
     * Returns null if never set, and unboxing that null to int throws NullPointerException.
     */
    public Integer getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Named with "is" because the field is a primitive boolean, so bean tools expose it as the
     * property forceToUpdate; it can never be null and reads false until setForceToUpdate(true) is
     * called.
     */
    public boolean isForceToUpdate() {
        return forceToUpdate;
    }

    public Integer getAppType() {
        return appType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceToUpdate(boolean forceToUpdate) {
        this.forceToUpdate = forceToUpdate;
    }

    public void setAppType(Integer appType) {
        this.appType = appType;
    }
}
