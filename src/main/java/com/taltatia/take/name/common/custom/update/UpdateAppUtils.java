/*
 * Builder-style entry point that wraps an UpdateFragment. Set interceptors on it, then call
 * update(), which attaches the listener and starts the version check. isUpdate is a process-wide
 * flag that the fragment sets and clears.
 */
package com.taltatia.take.name.common.custom.update;

import androidx.appcompat.app.AppCompatActivity;

public class UpdateAppUtils {

    public static boolean isUpdate;
    private AppCompatActivity activity;
    UpdateFragment fragment;

    public UpdateAppUtils(AppCompatActivity activity, DownloadApkInfo downloadApkInfo) {
        this.activity = activity;
        fragment = new UpdateFragment(activity, downloadApkInfo);
    }

    /**
     * Replaces the fragment and drops any interceptors set earlier, so call it before the setters.
     */
    public UpdateAppUtils init(DownloadApkInfo downloadApkInfo) {
        fragment = new UpdateFragment(activity, downloadApkInfo);
        return this;
    }

    public UpdateAppUtils setGoSettingInterceptor(RequestInterceptor goSetting) {
        fragment.setGoSettingInterceptor(goSetting);
        return this;
    }

    public UpdateAppUtils setOnDeniedInterceptor(RequestInterceptor onDenied) {
        fragment.setOnDeniedInterceptor(onDenied);
        return this;
    }

    public void update(RequestListener listener) {
        fragment.setRequestListener(listener);
        fragment.startUpdate();
    }
}
