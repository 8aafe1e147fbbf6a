/*
 * Maps any request failure to a ResponseThrowable that carries a numeric code and a message for
 * the user, checking exception types in order and falling back to UNKNOWN. HTTP status failures
 * keep the server status as the code, while the other kinds use the 1000-series constants, so
 * callers can tell the two apart by range.
 */
package com.taltatia.take.name.common.network.http.result;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 把请求过程中的异常转成可以直接提示给用户的中文信息(message 不会为空)。
 */
public class HttpExceptionHandler {

    private static final int UNKNOWN = 1000;
    private static final int PARSE_ERROR = 1001;
    private static final int NETWORK_ERROR = 1002;
    private static final int SSL_ERROR = 1005;
    private static final int TIMEOUT_ERROR = 1006;

    public static ResponseThrowable handleException(Throwable e) {
        // Checked first, so a non-2xx reply such as 404 becomes code 404 with the message
        // 服务器错误(404).
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ResponseThrowable(e, code, "服务器错误(" + code + ")");
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof MalformedJsonException) {
            return new ResponseThrowable(e, PARSE_ERROR, "数据解析错误");
        } else if (e instanceof ConnectException) {
            return new ResponseThrowable(e, NETWORK_ERROR, "连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, TIMEOUT_ERROR, "网络连接超时");
        } else if (e instanceof UnknownHostException) {
            // Shares NETWORK_ERROR with ConnectException; only the text differs.
            return new ResponseThrowable(e, NETWORK_ERROR, "网络不可用，请检查网络");
        } else if (e instanceof SSLException) {
            return new ResponseThrowable(e, SSL_ERROR, "证书验证失败");
        }
        return new ResponseThrowable(e, UNKNOWN, "未知错误");
    }

    /**
     * Exposes code and message as public fields; message holds the same text that super() passes
     * to getMessage().
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
            this.message = message;
        }
    }
}
