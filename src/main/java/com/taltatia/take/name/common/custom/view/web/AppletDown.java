/*
 * Makes sure a zipped HTML bundle described by an AppletModel is unpacked under the app's files
 * directory, then reports the local base URL and entry page to a listener. startDownload compares
 * the model's md5 string with the one saved in md5.txt; on a match it reports success at once,
 * otherwise it wipes the bundle folder and downloads the zip with this object as the download
 * listener. onSuccess unzips into the html folder and only afterwards writes md5.txt, so a failed
 * unzip leaves no marker and the next call downloads again. Set the listener before startDownload,
 * because callbacks with no listener are dropped.
 */
package com.taltatia.take.name.common.custom.view.web;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.taltatia.take.name.common.custom.view.web.model.AppletModel;
import com.taltatia.take.name.common.utils.DownloadUtils;
import com.taltatia.take.name.common.utils.FileUtils;
import com.taltatia.take.name.common.utils.ZipUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.IOException;

public class AppletDown implements DownloadUtils.OnDownloadListener {

    private AppletModel model;
    private Application app;
    private File rootFile;
    File md5File;
    private File loadFile;
    private File htmlRoot;
    private OnAppleLoadingListener onAppleLoadingListener;

    public AppletDown(AppletModel model, Application app) {
        this.model = model;
        this.app = app;
        rootFile = new File(app.getFilesDir(), "apple/" + model.getName());//文件夹
        md5File = new File(rootFile, "md5.txt");
        htmlRoot = new File(rootFile, "/html");
    }

    private boolean compareMd5() {
        // An empty or null md5 counts as a mismatch, so such a bundle is downloaded on every call.
        if (TextUtils.isEmpty(model.getMd5())) return false;
        if (md5File.exists()) {
            String md5 = FileUtils.fileToString(md5File);
            return model.getMd5().equals(md5);
        } else {
            return false;
        }
    }

    public void startDownload(CompositeDisposable compositeDisposable) {
        if (compareMd5()) {
            if (onAppleLoadingListener != null) {
                onAppleLoadingListener.onSuccess(getBaseUrl(), getHtml());
            }
            return;
        }
        // Removing the whole folder, old md5.txt included, keeps files from a previous bundle out
        // of the new one.
        FileUtils.DeleteFile(rootFile, null);
        FileUtils.createOrExistsDir(new File(rootFile, "download"));
        // loadFile is assigned only here, and onSuccess unzips it, so a download must start
        // through this method.
        loadFile = new File(rootFile, "download/html.zip");

        DownloadUtils.download(compositeDisposable, model.getUploadPath(), loadFile.getAbsolutePath(), this);
    }

    @Override
    public void onProgress(int allProgress) {

    }

    @Override
    public void onSuccess(File file) {
        try {
            // Unzips loadFile rather than the file handed to this callback.
            ZipUtils.unzipFile(loadFile, htmlRoot);
        } catch (IOException e) {
            if (onAppleLoadingListener != null) {
                onAppleLoadingListener.onFail(e.getMessage());
            }
            return;
        }
        // Written only after a successful unzip, so it marks a complete bundle.
        FileUtils.insertToFileWrite(md5File, model.getMd5());
        if (onAppleLoadingListener != null) {
            onAppleLoadingListener.onSuccess(getBaseUrl(), getHtml());
        }
    }

    private String getBaseUrl() {
        // The trailing slash makes a relative page name such as index.html resolve inside the html
        // folder.
        return Uri.fromFile(htmlRoot).toString() + "/";
    }

    private String getHtml() {
        String html = model.getHref();
        // Falls back to index.html when the model names no entry page.
        if (TextUtils.isEmpty(html)) html = "index.html";
        return html;
    }

    @Override
    public void onFail(String message) {
        if (onAppleLoadingListener != null) {
            onAppleLoadingListener.onFail(message);
        }
    }

    public interface OnAppleLoadingListener {
        void onFail(String message);

        void onSuccess(String baseUrl, String html);
    }


    public void setOnAppleLoadingListener(OnAppleLoadingListener onAppleLoadingListener) {
        this.onAppleLoadingListener = onAppleLoadingListener;
    }
}
