/*
 * Mutable data holder for one app version record as returned by AppVersionRemote.getLastVersion,
 * read and filled only through plain getters and setters, with no validation or derived values.
 */
package com.cyderen.saas.remote.andriod.model;

public class AppVersion {

    private Integer id;

    /**
     * java.util.Date is mutable, and the same reference is stored and returned.
     */
    private java.util.Date time;

    private Integer version;

    private String versionName;

    private String versionDesc;

    private String downloadUrl;

    /**
     * A primitive, so it reads false when the response omits it, unlike the wrapper-typed fields,
     * which stay null.
     */
    private boolean forceToUpdate;

    private Integer appType;

    public Integer getId() {
        return id;
    }

    public java.util.Date getTime() {
        return time;
    }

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
     * Named with the is prefix for a boolean, so bean-based JSON mapping exposes it as the
     * property forceToUpdate.
     */
    public boolean isForceToUpdate() {
        return forceToUpdate;
    }

    public Integer getAppType() {
        return appType;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setTime(final java.util.Date time) {
        this.time = time;
    }

    public void setVersion(final Integer version) {
        this.version = version;
    }

    public void setVersionName(final String versionName) {
        this.versionName = versionName;
    }

    public void setVersionDesc(final String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setDownloadUrl(final String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceToUpdate(final boolean forceToUpdate) {
        this.forceToUpdate = forceToUpdate;
    }

    public void setAppType(final Integer appType) {
        this.appType = appType;
    }
}
