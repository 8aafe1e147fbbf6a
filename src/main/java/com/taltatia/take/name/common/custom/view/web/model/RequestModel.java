/*
 * HTTP request described by the page, parsed by Gson and passed to Http.request.
 */
package com.taltatia.take.name.common.custom.view.web.model;

public class RequestModel {

    public String url;
    public String method;
    public String contentType;
    public String data;


}
