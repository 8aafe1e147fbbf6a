/*
 * Host contract for the script bridge: evaluating reply scripts, navigating back, reloading,
 * launching routed intents and printing.
 */
package com.taltatia.take.name.common.custom.view.web;

import android.content.Intent;
import android.webkit.ValueCallback;

public interface WebInterceptor {

    void evaluateJavascript(String js, ValueCallback<String> valueCallback);
    /**
     * web页面返回
     */
    void goBack();

    void onReload();

    void startIntent(Intent intent);

    void onPrint();
}
