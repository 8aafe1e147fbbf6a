/*
 * Plain data holder of six public string fields, with no behaviour of its own.
 */
package com.taltatia.take.name.common.custom.view.web.model;

public class PageFinishModel {

    public String token;
    public String api;
    public String baseDir;
    public String imgDomain;
    public String url;
    public String urlParams;
}
