/*
 * Error reply body that Gson turns into code and msg fields for the page.
 */
package com.taltatia.take.name.common.custom.view.web.model;

public class CallErr {

    public int code;
    public String msg;

    public CallErr(int code,String msg){
        this.code = code;
        this.msg = msg;
    }
}
