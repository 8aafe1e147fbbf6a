/*
 * Web view event callbacks for title, fullscreen custom view, progress, back and print, where
 * every method is empty so a subclass overrides only what it handles.
 */
package com.taltatia.take.name.common.custom.view.web;

import android.view.View;
import android.webkit.WebChromeClient;

public class AppWebListener {
    public void receiveTitle(String title) {

    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {

    }

    public void onHideCustomView() {

    }

    public void progress(int percentInt) {

    }

    public void goBack() {

    }

    public void onPrint() {

    }
}
