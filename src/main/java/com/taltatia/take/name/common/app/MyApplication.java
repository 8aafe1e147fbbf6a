/*
 * Sets up the app process. attachBaseContext stores the instance for getMyApplication and may
 * install the crash handler. onCreate gives each process its own WebView data directory on Android
 * P and later. It then runs appInit only in the main process, whose name equals the package name.
 */
package com.taltatia.take.name.common.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.cpp.NativeLib;
import com.taltatia.take.name.common.utils.MyUtil;
import com.taltatia.take.name.common.utils.ProcessUtil;
import com.taltatia.take.name.variety.dialog.crash.CrashManger;

import io.reactivex.plugins.RxJavaPlugins;

import org.litepal.LitePal;

public class MyApplication extends Application {
    private static volatile MyApplication myApplication;



    @Override
    public void onCreate() {
        super.onCreate();
        String packageName = getPackageName();
         String processName = ProcessUtil.getCurrentProcessName(this);

        // From API 28, processes may not share a WebView data directory, so each process gets its
        // own suffix. A fixed suffix is used when no process name is known.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (TextUtils.isEmpty(processName)) {
                processName = Application.getProcessName();
            }
            WebView.setDataDirectorySuffix(TextUtils.isEmpty(processName) ? "cyyzweb" : processName);
        }
        // Other processes skip appInit, so native, database and lifecycle setup run only in the
        // main process.
        if (packageName.equals(processName)) {
            appInit();
        }
    }

    private void appInit() {
        NativeLib.getSign();
        MyUtil.init(this);
        registerActivityLifecycleCallbacks(MyActivityLifeCallbacks.getActivityLifeCallbacks());
        // Sends errors that RxJava cannot deliver to printStackTrace instead of the default
        // handling, which would crash the app.
        RxJavaPlugins.setErrorHandler(e -> e.printStackTrace());
        LitePal.initialize(getMyApplication());

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before CrashManger.init and onCreate so that code they reach can already call
        // getMyApplication.
        myApplication = this;
        if (AppConfig.isIsCrash()) {
            CrashManger.init(this);
        }
    }

    public static MyApplication getMyApplication() {
        return myApplication;
    }

}
