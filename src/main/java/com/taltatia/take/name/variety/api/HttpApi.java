/*
 * Wraps each ServiceApi endpoint in a static call that builds the Retrofit Observable and passes
 * it to HttpResultHandler.handleHttpResult, together with the calling presenter, a request code
 * and the caller's callback. Every method uses one ServiceApi instance from getServiceApi, so the
 * first request of any kind creates it from RetrofitHelper's Retrofit. Arguments go through
 * unchanged as form fields, with two exceptions: getNameList sends a JSON body, and nameUpgrade
 * sends a fixed value.
 */
package com.taltatia.take.name.variety.api;

import com.google.gson.Gson;
import com.taltatia.take.name.common.mvp.BasePresenter;
import com.taltatia.take.name.common.network.http.base.RetrofitHelper;
import com.taltatia.take.name.common.network.http.result.HttpResultHandler;
import com.taltatia.take.name.common.network.http.result.ResponseCallback;
import com.taltatia.take.name.variety.model.name.RequestSearchModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description：接口列表
 */
public class HttpApi {
    /**
     * Shared by all request methods; it stays null until the first getServiceApi call.
     */
    private static volatile ServiceApi serviceApi;


    /**
     * Synchronized so that two threads making their first request at the same time create only one
     * instance; later calls return the cached one.
     */
    public static synchronized ServiceApi getServiceApi() {
        if (serviceApi == null) {
            serviceApi = RetrofitHelper.getApiRetrofit().create(ServiceApi.class);
        }
        return serviceApi;
    }

    //获取取名列表
    public static void getNameList(RequestSearchModel model, ResponseCallback callback, BasePresenter basePresenter) {
        //把对象转变json
        Gson gson = new Gson();
        // ServiceApi.getNameList takes a raw @Body, so the model is serialized here, and the field
        // names Gson writes become the JSON keys the server receives.
        String json = gson.toJson(model);
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json"));
        // The request code is fixed at 1 and the presenter is the last parameter, while the other
        // methods take both from the caller.
        HttpResultHandler.handleHttpResult(basePresenter, 1, getServiceApi().getNameList(body), callback);
    }

    //根据后台微页面获取信息
    public static void getAppletDetail(BasePresenter basePresenter, int requestCode, String name, ResponseCallback callback) {
        // WebAppPresenter.getPage calls this with request code 1, and the page name is sent as the
        // name form field.
        HttpResultHandler.handleHttpResult(basePresenter, requestCode, getServiceApi().getAppletDetail(name), callback);
    }

    //古诗词名句数据
    public static void getPoetryOther(BasePresenter basePresenter, int requestCode, int page,
                                      String type, String author, String keyWord, ResponseCallback callback) {
        // Retrofit skips @Field parameters whose value is null, so a null author or keyWord is
        // left out of the form.
        HttpResultHandler.handleHttpResult(basePresenter, requestCode, getServiceApi().getPoetryOther(page, type, author, keyWord), callback);
    }

    //首页
    public static void getHome(BasePresenter basePresenter, int requestCode, ResponseCallback callback) {
        HttpResultHandler.handleHttpResult(basePresenter, requestCode, getServiceApi().getHome(), callback);
    }

    //新闻页面
    public static void getNewsList(BasePresenter basePresenter, int requestCode, int page,
                                   String type, ResponseCallback callback) {
        HttpResultHandler.handleHttpResult(basePresenter, requestCode, getServiceApi().getNewsList(page,type), callback);
    }

    //检查更新
    public static void nameUpgrade(BasePresenter basePresenter, int requestCode,  ResponseCallback callback) {
        // The type field is always 5 here, and callers cannot choose it.
        HttpResultHandler.handleHttpResult(basePresenter, requestCode, getServiceApi().nameUpgrade(5), callback);
    }

    //诗词中的名字
    public static void getPoetryNames(BasePresenter basePresenter, int requestCode, int id,  ResponseCallback callback) {
        HttpResultHandler.handleHttpResult(basePresenter, requestCode, getServiceApi().getPoetryNames(id), callback);
    }

    //点赞取名
    public static void setNameLikes(BasePresenter basePresenter, int requestCode, String name,  ResponseCallback callback) {
        HttpResultHandler.handleHttpResult(basePresenter, requestCode, getServiceApi().setNameLikes(name), callback);
    }

    //保存榜文
    public static void saveBang(BasePresenter basePresenter, int requestCode, String name, String surname,
                                long birth, int gender, ResponseCallback callback) {
        HttpResultHandler.handleHttpResult(basePresenter, requestCode, getServiceApi().saveBang(name, surname,birth, gender), callback);
    }

    //查询榜文列表
    public static void getBangList(BasePresenter basePresenter, int requestCode, int type, int page, ResponseCallback callback) {
        // type and page are sent as given, and no paging default is applied here.
        HttpResultHandler.handleHttpResult(basePresenter, requestCode, getServiceApi().getBangList(type, page), callback);
    }

    //点赞榜文
    public static void dianBang(BasePresenter basePresenter, int requestCode, long id, ResponseCallback callback) {
        HttpResultHandler.handleHttpResult(basePresenter, requestCode, getServiceApi().dianBang(id), callback);
    }

    //取天地人出的一个字
    public static void randMei(BasePresenter basePresenter, int requestCode, int gender, ResponseCallback callback) {
        HttpResultHandler.handleHttpResult(basePresenter, requestCode, getServiceApi().randMei(gender), callback);
    }

}
