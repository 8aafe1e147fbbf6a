/*
 * Keeps a static Application reference for context lookups and wraps small app-wide helpers that
 * depend on AppConfig or on the update screen.
 */
package com.taltatia.take.name.common.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.webkit.WebSettings;

import com.taltatia.take.name.common.app.MyApplication;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.update.UpdateFragment;

public class MyUtil {

    private static Application application;

    //主进程启动时调用一次
    public static void init(Application app) {
        application = app;
    }

    /**
     * 全局 Application Context。init 之前取 MyApplication 的实例(attachBaseContext 中已设置)。
     */
    public static Context getContext() {
        return application != null ? application : MyApplication.getMyApplication();
    }

    //只在 debug 时输出日志
    public static void log(String tag, String msg) {
        if (AppConfig.isIsDebug()) {
            // String.valueOf keeps a null message from making Log.d throw.
            Log.d(tag, String.valueOf(msg));
        }
    }

    //WebView 的默认 UA 后加上应用标识
    public static String getUserAgent() {
        String ua = null;
        try {
            // Wrapped because this call needs a working WebView package; a failure leaves ua null
            // for the fallback below.
            ua = WebSettings.getDefaultUserAgent(getContext());
        } catch (Exception e) {
            // WebView 不可用时退回系统 UA
        }
        if (ua == null) {
            ua = System.getProperty("http.agent", "");
        }
        // The result is the base agent, a space, then TakeName/ and the version code, for example
        // ending in TakeName/12.
        return ua + " TakeName/" + AppConfig.getVersionCode();
    }

    //安装 apk，与应用内更新共用同一段代码
    public static void installApk(Context context, String path) {
        UpdateFragment.installApk(context, path);
    }
}
