/*
 * Builds the single client lazily with double-checked locking; volatile lets the unlocked first
 * check see a fully built client, and the lock stops two threads from building two.
 */
package com.taltatia.take.name.common.network.http.base;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 全局共用的 OkHttpClient：Retrofit 接口、网页 ajax 代理(Http)和文件下载(DownloadUtils)都用它，
 * 共享同一个连接池和线程池。
 */
public class MyOkhttp {

    private static volatile OkHttpClient apiOkHttp;

    public static OkHttpClient getApiOkHttp() {
        if (apiOkHttp == null) {
            synchronized (MyOkhttp.class) {
                if (apiOkHttp == null) {
                    // The 30s read timeout applies to each socket read, not to a whole download.
                    apiOkHttp = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true)
                            .build();
                }
            }
        }
        return apiOkHttp;
    }
}
