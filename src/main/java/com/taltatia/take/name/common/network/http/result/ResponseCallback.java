/*
 * Per-request events; under RxJava's contract a request ends with either onFail or onComplete,
 * never both.
 */
package com.taltatia.take.name.common.network.http.result;

/**
 * 请求回调，requestCode 原样带回。onSuccess 的 result 是解析后的 ResponseEntity(服务端错误码也走这里)。
 */
public interface ResponseCallback {

    void onSuccess(int requestCode, Object result);

    void onFail(int requestCode, HttpExceptionHandler.ResponseThrowable e);

    void onComplete(int requestCode);
}
