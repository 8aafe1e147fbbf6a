package com.taltatia.take.name.variety.api;

import com.taltatia.take.name.common.custom.update.DownloadApkInfo;
import com.taltatia.take.name.common.custom.view.web.model.AppletModel;
import com.taltatia.take.name.common.network.http.result.ResponseEntity;
import com.taltatia.take.name.model.PlacardModel;
import com.taltatia.take.name.variety.model.index.HomeIndexModel;
import com.taltatia.take.name.variety.model.index.HuaModel;
import com.taltatia.take.name.variety.model.name.NameListModel;
import com.taltatia.take.name.variety.model.news.NewsListModel;
import com.taltatia.take.name.variety.model.poetry.PoetryListModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Description：接口列表
 */
public interface ServiceApi {

    //根据姓和规则取名
    @POST("word/getNameList?")
    Observable<ResponseEntity<List<NameListModel>>> getNameList(@Body RequestBody body);
    //微页面详情
    @FormUrlEncoded
    @POST("android/getAppletDetail")
    Observable<ResponseEntity<AppletModel>> getAppletDetail(@Field("name") String name);
    //古诗词句
    @FormUrlEncoded
    @POST("word/getPoetryOther")
    Observable<ResponseEntity<List<PoetryListModel>>> getPoetryOther(@Field("page") int page,
                                                                     @Field("type") String type,
                                                                     @Field("author") String author,
                                                                     @Field("keyWord") String keyWord);
    //首页
    @POST("word/getHome")
    Observable<ResponseEntity<HomeIndexModel>> getHome();
    //新闻页面
    @FormUrlEncoded
    @POST("word/getNewsList")
    Observable<ResponseEntity<List<NewsListModel>>> getNewsList(@Field("page") int page,
                                                                @Field("type") String type);
    //检查更新
    @FormUrlEncoded
    @POST("common/nameUpgrade")
    Observable<ResponseEntity<DownloadApkInfo>> nameUpgrade(@Field("type") int type);

    //取天地人出的一个字
    @FormUrlEncoded
    @POST("word/randMei")
    Observable<ResponseEntity<List<HuaModel>>> randMei(@Field("gender") int gender);
    //诗词中的名字
    @FormUrlEncoded
    @POST("word/getPoetryNames")
    Observable<ResponseEntity<List<String>>> getPoetryNames(@Field("id") int id);
    //赞
    @FormUrlEncoded
    @POST("word/setNameLikes")
    Observable<ResponseEntity> setNameLikes(@Field("name") String name);
    //保存榜文
    @FormUrlEncoded
    @POST("word/saveBang")
    Observable<ResponseEntity> saveBang(@Field("name") String name,
                                                      @Field("surname") String surname,
                                                      @Field("birth") long birth,
                                                      @Field("gender") int gender);
    //查询榜文列表
    @FormUrlEncoded
    @POST("word/getBangList")
    Observable<ResponseEntity<List<PlacardModel>>> getBangList(@Field("type") int type,
                                                               @Field("page") int page);
    //点赞榜
    @FormUrlEncoded
    @POST("word/dianBang")
    Observable<ResponseEntity> dianBang(@Field("id") long id);

}
