/*
 * Lazily creates one Retrofit on top of the shared client from MyOkhttp, using the same
 * double-checked locking, so API calls share its connection pool and timeouts.
 */
package com.taltatia.take.name.common.network.http.base;

import com.taltatia.take.name.common.config.AppConfig;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    private static volatile Retrofit apiRetrofit;

    /**
     * 接口用的 Retrofit 单例。baseUrl 取 AppConfig.getApiDomain()(以 / 结尾，接口路径都是相对路径)，
     * Gson 解析 ResponseEntity，接口返回 RxJava2 的 Observable。
     */
    public static Retrofit getApiRetrofit() {
        if (apiRetrofit == null) {
            synchronized (RetrofitHelper.class) {
                if (apiRetrofit == null) {
                    // The base URL is read once, at first use; a later change to the domain in
                    // AppConfig does not reach this instance, which is never rebuilt.
                    apiRetrofit = new Retrofit.Builder()
                            .baseUrl(AppConfig.getApiDomain())
                            .client(MyOkhttp.getApiOkHttp())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return apiRetrofit;
    }
}
