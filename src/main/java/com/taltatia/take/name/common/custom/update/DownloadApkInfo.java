/*
 * Read-only holder of one upgrade record: version, download link and its expected digest, banner
 * image, description text and the force flag, exposed through plain getters.
 */
package com.taltatia.take.name.common.custom.update;

/**
 * Upgrade info from nameUpgrade. isConstraint 1 forces the update.
 */
public class DownloadApkInfo {

    private String versionName;
    private long versionCode;
    private String downloadUrl;
    private String downloadMd5;   //小写十六进制
    private String imageUrl;
    private String description;
    /**
     * Kept as an int flag rather than a boolean; the class note gives 1 as the forcing value.
     */
    private int isConstraint;

    public String getVersionName() {
        return versionName;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Never null, because callers lower-case it straight away.
     */
    public String getDownloadMd5() {
        return downloadMd5 == null ? "" : downloadMd5;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getIsConstraint() {
        return isConstraint;
    }
}
