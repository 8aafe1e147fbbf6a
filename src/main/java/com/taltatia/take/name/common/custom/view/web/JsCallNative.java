/*
 * Bridges script in a WebView to native actions. The page calls callNative with a function name, a
 * JSON params string and a numeric id, and the matching handler does the work, mostly posted to
 * the main thread through a shared Handler. Replies are sent by building a NativeCyyz.callJs(...)
 * script that the WebInterceptor evaluates, carrying the same id so the page can match them. A
 * route with launchType 1 keeps its id in lastId until the host calls routeSuccess. cancel nulls
 * the shared references and stops speech and HTTP calls, after which callJs sends nothing.
 */
package com.taltatia.take.name.common.custom.view.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.custom.view.web.model.CallErr;
import com.taltatia.take.name.common.custom.view.web.model.CollectNameModel;
import com.taltatia.take.name.common.custom.view.web.model.PayModel;
import com.taltatia.take.name.common.custom.view.web.model.RequestModel;
import com.taltatia.take.name.common.custom.view.web.model.RouteModel;
import com.taltatia.take.name.common.custom.view.web.model.ToastModel;
import com.taltatia.take.name.common.custom.view.web.network.Http;
import com.taltatia.take.name.common.utils.MyUtil;
import com.taltatia.take.name.common.utils.ShareUtil;
import com.taltatia.take.name.variety.database.CollectTable;
import com.taltatia.take.name.variety.dialog.LoadingDialog;
import com.taltatia.take.name.variety.router.PageRouter;
import com.taltatia.take.name.variety.router.RouteKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class JsCallNative {

    /**
     * 给js调用的方式:
     *   js传递过来的参数依次是method、params、id
     *   1.id是每次js调用的唯一key值,为了使用callJs方式: 当js执行完之后回调用callJs,根据id来找时间
     *   2.method是需要执行的方法.主要有以下:
     *     (1)request:请求数据,实现ajax跨域请求
     *     (2)route:路由跳转
     *     (3)collect:收藏
     *   3.params是方法需要的参数,具体**.js需要传递给android的参数
     */
    private WebInterceptor webInterceptor;
    private Context context;
    private Handler handler;
    public RouteKey routeKey;
    private TextToSpeech mTts;
    private LoadingDialog loadingDialog;
    /**
     * Handed to Http.request; cancel cancels every non-null Call in it that is not already
     * cancelled, then drops the list.
     */
    List<Call> calls = new ArrayList<>();
    /**
     * lastAct and lastId hold the pending launchType 1 route until routeSuccess resets them to ""
     * and -1.
     */
    public String lastAct;
    public long lastId;

    public JsCallNative(Context context, WebInterceptor webInterceptor){
        this.context = context;
        this.webInterceptor = webInterceptor;
        // Bound to the main looper so posted work touches activities, views and speech on the UI
        // thread, since JavascriptInterface calls arrive on a WebView background thread.
        handler = new Handler(Looper.getMainLooper());
        routeKey = new RouteKey();
        mTts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // cancel sets handler to null, so an engine that finishes loading after cancel is
                // left alone.
                if (handler == null){
                    return;
                }
                if(status == TextToSpeech.SUCCESS){           //如果装载TTS引擎成功
                    // Tries Chinese first and falls back to US English when its data is missing or
                    // unsupported.
                    int result = mTts.setLanguage(Locale.CHINA);
                    if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
                        mTts.setLanguage(Locale.US);
                    }
                }
            }
        });
    }

    /**
     * Only names in this chain do anything and an unknown name is ignored. Only request, route and
     * readPay use id; the other actions never reply to the page.
     */
    @JavascriptInterface
    public void callNative(String funcName,String params,long id){
        if (funcName.equals("request")){
            request(params,id);
        }else if (funcName.equals("route")){
            route(params,id);
        }else if (funcName.equals("collect")){
            collectName(params);
        }else if (funcName.equals("showToast")){
            showToast(params);
        }else if (funcName.equals("goBack")){
            goBack();
        }
        if (funcName.equals("reLoad")){
            reLoad();
        }
        if (funcName.equals("readText")){
            readText(params);
        }
        if (funcName.equals("paySuccess")){
            paySuccess(params);
        }
        if (funcName.equals("readPay")){
            readPay(id);
        }
        if (funcName.equals("onPrint")){
            onPrint();
        }
        if (funcName.equals("shareText")){
            shareText(params);
        }
    }

    private void shareText(String text){
        handler.post(new Runnable() {
            @Override
            public void run() {
                ShareUtil.shareText(context,text);
            }
        });
    }

    private void onPrint(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (webInterceptor != null){
                    webInterceptor.onPrint();
                }
            }
        });
    }

    private void readPay(long id){
        // Replies at once with {"result":true} or {"result":false}; callJs posts the script to the
        // main thread itself.
        boolean b = AppCache.getPayOk();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result",b);
            callJsSuccess(id, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            callJsError(id, new CallErr(1, e.getMessage()));
        }
    }

    private void paySuccess(String params){
        try {
            // A parse or store failure is caught below and nothing is sent back, since this action
            // never replies.
            PayModel payModel = new Gson().fromJson(params,PayModel.class);
            AppCache.setPayOk(payModel.getNumber());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The context must be an Activity; it is closed with RESULT_OK so its caller
                    // sees the payment.
                    Activity activity = (Activity) context;
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        }catch (Exception e){

        }
    }

    private void readText(String params){
        handler.post(new Runnable() {
            @Override
            public void run() {
                mTts.setPitch(1.0f);  //设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
                mTts.setSpeechRate(1.0f);//设置语速
                // QUEUE_FLUSH drops any speech still playing, so the newest text is read at once.
                mTts.speak(params,TextToSpeech.QUEUE_FLUSH,null, UUID.randomUUID().toString());
            }
        });
    }

    /**
     * 收藏方法
     * @param params
     */
    private void collectName(String params){
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Parse or save failures are only logged; the page gets no reply.
                try {
                    Gson gson = new Gson();
                    CollectNameModel model = gson.fromJson(params, CollectNameModel.class);
                    CollectTable.saveWebModel(model);
                    MyUtil.log("applet","收藏1");
                }catch (Exception e){
                    MyUtil.log("applet","错误"+e.getMessage());
                }
            }
        });

    }

    /**
     * The host calls this when the activity started with launchType 1 reports back. Setting lastId
     * to -1 afterwards makes a repeated call fall to the id < 0 check in callJs and send nothing.
     */
    public void routeSuccess(String params){
        callJsSuccess(lastId,params);
        lastId = -1;
        lastAct = "";
    }

    private void route(String params,long id){
        if (handler == null){
            return;
        }
        handler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    Gson gson = new Gson();
                    RouteModel model = gson.fromJson(params, RouteModel.class);
                    Uri uri = Uri.parse(model.url);
                    String scheme = uri.getScheme();
                    // A URL with no scheme answers error code 1; errors and successes are only
                    // sent when id is positive.
                    if (TextUtils.isEmpty(scheme)){
                        //格式错误
                        if (id > 0){
                            callJsError(id, new CallErr(1,"格式错误"));
                        }
                        return;
                    }

                    // Only a takename scheme leads to a native activity; every other non-empty
                    // scheme, http and https included, opens through PageRouter.
                    if (!scheme.equals("http") && !scheme.equals("https") && scheme.equals("takename")){
                        String host = uri.getHost();
                        List<String> paths = uri.getPathSegments();
                        if (paths == null || paths.size() == 0){
                            //格式错误
                            if (id > 0){
                                callJsError(id, new CallErr(2,"格式错误1"));
                            }
                            return;
                        }
                        String act = host+"."+TextUtils.join(".", paths);

                        Intent intent = new Intent();
                        // A class that cannot be found throws here and is answered below with code
                        // 10.
                        Class clazz = Class.forName(act);
                        intent.setClass(context, clazz);
                        routeKey.composeIntent(act,intent,uri);
                        // With launchType 1 the reply is held back and given later by
                        // routeSuccess; otherwise success with empty params goes out right after
                        // the start.
                        if (id > 0 && model.launchType == 1){
                            lastAct = act;
                            lastId = id;
                            intent.putExtra("launchType",1);
                            webInterceptor.startIntent(intent);
                        }else {
                            context.startActivity(intent);
                            if (id > 0){
                                callJsSuccess(id, "");
                            }
                        }
                    }else {
                        PageRouter.newInstance().toWebUrl(model.url,context);
                        if (id > 0){
                            callJsSuccess(id, "");
                        }
                    }
                }catch (Exception e){
                    if (id > 0){
                        callJsError(id, new CallErr(10,e.getMessage()));
                    }
                }
            }
        });

    }

    /**
     * ajax请求方法
     * @param params
     * @param id
     */
    private void request(String params, final long id){
        final Gson gson = new Gson();
        try {
            // A parse error here, or a throw while setting up the call, is answered with code 990;
            // failures reported by Http get code 991.
            RequestModel model = gson.fromJson(params,RequestModel.class);
            Http http = new Http();
            http.setOnCallBack(new Http.OnCallBack() {
                @Override
                public void onResponse(String s) {
                    if (TextUtils.isEmpty(s)) {
                        // An empty body is sent as an empty object so the page always gets a JSON
                        // value.
                        s = "{}";
                    }
                    MyUtil.log("AppletView", "请求参数:" + params);
                    MyUtil.log("AppletView", "请求返回:" + s);
                    callJsSuccess(id,s);
                }

                @Override
                public void onFailure(String s) {
                    callJsError(id,new CallErr(991,s));
                }
            });
            http.request(model,calls);
        }catch (Exception e){
            callJsError(id,new CallErr(990,e.getMessage()));
        }
    }

    /**
     * toast提示方法
     * @param params
     */
    private void showToast(String params){
        // Empty params are ignored because there is nothing to parse.
        if (TextUtils.isEmpty(params)){
            return;
        }
        try {
            Gson gson = new Gson();
            final ToastModel toastModel = gson.fromJson(params,ToastModel.class);
            final Activity activity = (Activity) context;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The activity may have started closing before the post runs, so no toast is
                    // shown then.
                    if (activity.isFinishing()){
                        return;
                    }
                    ToastUtil.show(activity,toastModel.title);
                }
            });
        }catch (Exception e){

        }

    }

    /**
     * web刷新方法
     */
    private void reLoad(){
        if (handler == null){
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (webInterceptor == null){
                    return;
                }
                webInterceptor.onReload();
            }
        });
    }


    /**
     * js回退方法
     */
    private void goBack(){
        if (handler == null){
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (webInterceptor == null){
                    return;
                }
                webInterceptor.goBack();
            }
        });

    }

    /**
     * js成功方法
     * @param id
     */
    private void callJsSuccess(long id,String s){
        callJs(id, "success", s);
    }

    /**
     * js错误方法
     * @param id
     * @param err
     */
    private void callJsError(long id, CallErr err){
        if (err == null){
            return;
        }
        Gson gson = new Gson();
        // A CallErr becomes {"code":991,"msg":...}, passed to the page as the params of the error
        // reply.
        String errStr = gson.toJson(err);
        callJs(id, "error", errStr);
    }

    /**
     * 调用js中的callJs
     * @param id
     * @param method
     * @param params
     */
    private void callJs(long id, String method, String params){
        // After cancel, handler and context are null and the reply is dropped; a negative id, such
        // as lastId after routeSuccess, is never sent.
        if (handler == null){
            return;
        }
        if (context == null){
            return;
        }
        if (id < 0){
            return;
        }
        if (TextUtils.isEmpty(params)){
            // Empty params become the literal null in the script, so callJsSuccess(id, "") sends
            // params:null.
            params = null;
        }else {
            // Put into the script as one JSON value; a body that is not JSON goes in as a string.
            try {
                params = new Gson().toJson(JsonParser.parseString(params));
            } catch (JsonParseException e) {
                params = new Gson().toJson(params);
            }
        }
        // For id 7, success and {"a":1} this gives
        // NativeCyyz.callJs({id:7,method:'success',params:{"a":1}}).
        final String js = String.format("NativeCyyz.callJs({id:%d,method:'%s',params:%s})",id, method, params);

        applyJs(js);
    }

    /**
     * 执行js方法
     * @param js
     */
    private void applyJs(final String js) {
        // evaluateJavascript is called on the main thread; its result is ignored.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (webInterceptor == null){
                    return;
                }
                webInterceptor.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
    }

    public void cancel() {

        if (loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        webInterceptor = null;
        context = null;
        // Frees the speech engine created in the constructor.
        mTts.shutdown();
        if (handler != null){
            // Drops posted tasks that have not run yet, so none runs against the nulled
            // references.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (calls != null){
            for (Call call : calls) {
                if (call == null || call.isCanceled()){
                    continue;
                }
                call.cancel();
            }
            calls = null;
        }

    }

}
