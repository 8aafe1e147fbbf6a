/*
 * Gson-filled envelope whose code is private and is acted on only through onResult.
 */
package com.taltatia.take.name.common.network.http.result;

import com.taltatia.take.name.common.network.http.base.HttpEventHandle;

/**
 * 接口统一返回：{"code":200,"msg":"ok","data":...}。code 为 200 表示成功，出错时 data 可能为 null。
 */
public class ResponseEntity<T> {

    private static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    //按服务端状态码分发到成功或失败
    public void onResult(HttpEventHandle handle) {
        // Any other code, including 0 when the field is absent, goes to onError.
        if (code == SUCCESS_CODE) {
            handle.onSuccess();
        } else {
            handle.onError();
        }
    }
}
