/*
 * Sends HTTP requests through the shared API OkHttp client and reports each outcome to one
 * registered OnCallBack. request resolves a relative URL against the configured API domain, builds
 * a GET or POST and enqueues it. The caller's list holds each in-flight Call until its callback
 * removes it. The callback field is read only when a result arrives, so it can be set before or
 * after request.
 */
package com.taltatia.take.name.common.custom.view.web.network;

import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.view.web.model.RequestModel;
import com.taltatia.take.name.common.network.http.base.MyOkhttp;
import com.taltatia.take.name.common.network.http.result.HttpExceptionHandler;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Http{


    private OnCallBack onCallBack;
    public interface OnCallBack{
        void onResponse(String data);
        void onFailure(String message);
    }

    public Http() {
    }

    private OkHttpClient getOkHttp() {
        return MyOkhttp.getApiOkHttp();
    }

    private RequestBody getRequestBody(String contentType, String data) {
        // A null payload is sent as an empty body. The charset is appended to the given type, so
        // "application/json" becomes "application/json; charset=utf-8".
        if (data == null) data = "";
        return RequestBody.create(data, MediaType.parse(contentType + "; charset=utf-8"));
    }

    public void request(RequestModel myRequest, List<Call> calls){
        OkHttpClient httpClient = getOkHttp();
        if (!myRequest.url.startsWith("http://") && !myRequest.url.startsWith("https://")) {
            myRequest.url = AppConfig.getApiDomain()+myRequest.url;
        }
        Request.Builder builder = new Request.Builder().url(myRequest.url);
        // Only the exact lowercase "post" adds a body; any other method value keeps the builder's
        // default GET.
        if (myRequest.method.equals("post")) {
            builder.post(getRequestBody(myRequest.contentType, myRequest.data));
        }
        Call call = httpClient.newCall(builder.build());
        // Keeping the call in the list lets the list's owner cancel it; both callbacks remove it
        // again.
        calls.add(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call,  IOException e) {
                calls.remove(call);
                //主动调用取消时会连接已断开，有这种信息时说明是由于取消的原因，不调用错误回调
                if(!e.toString().contains("closed")){
                    if(Http.this.onCallBack!=null){
                        Http.this.onCallBack.onFailure(HttpExceptionHandler.handleException(e).message);
                    }
                }
            }

            @Override
            public void onResponse(Call call,  Response response) throws IOException {
                calls.remove(call);
                if(Http.this.onCallBack==null){
                    response.close();
                    return;
                }
                // Any status other than 200, including other 2xx codes, is reported through
                // onFailure with the numeric code appended.
                if (response.code() != 200) {
                    response.close();
                    Http.this.onCallBack.onFailure("访问服务失败:" + response.code());
                } else {
                    Http.this.onCallBack.onResponse(response.body().string());
                }
            }
        });
    }

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }
}
