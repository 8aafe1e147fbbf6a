package com.taltatia.take.name.common.custom.view.web.model;

/**
 * An H5 applet: name is its folder under files/apple, uploadPath the zip url and md5 the zip's
 * digest.
 */
public class AppletModel {

    private String name;
    private String aliasName;
    private String md5;
    private String uploadPath;
    private String href;

    public String getName() {
        return name;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getMd5() {
        return md5;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
