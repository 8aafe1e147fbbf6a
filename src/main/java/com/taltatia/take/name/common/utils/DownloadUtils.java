/*
 * Streams an HTTP response body to a file inside an RxJava Observable created for each call,
 * emitting integer percentages; the subscriber turns those emissions, errors and completion into
 * OnDownloadListener calls, and the caller's CompositeDisposable owns the subscription.
 */
package com.taltatia.take.name.common.utils;

import com.taltatia.take.name.common.network.http.base.MyOkhttp;
import com.taltatia.take.name.common.network.http.result.HttpExceptionHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadUtils {

    public interface OnDownloadListener {
        void onProgress(int allProgress);

        void onSuccess(File file);

        void onFail(String message);
    }

    /**
     * 用共用的 OkHttpClient 在 io 线程下载 url 到 savePath，主线程回调进度(0-100)、成功或失败。
     * 订阅加入 compositeDisposable，dispose 时取消请求；失败时删除未下完的文件。
     */
    public static void download(CompositeDisposable compositeDisposable, String url, String savePath,
                                OnDownloadListener listener) {
        File file = new File(savePath);
        Observable<Integer> observable = Observable.create(emitter -> {
            Call call = MyOkhttp.getApiOkHttp().newCall(new Request.Builder().url(url).build());
            // Registered before execute, so disposing while connecting or reading cancels the
            // call, and the blocking read then throws.
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // Thrown with the HTTP status as its code; its message reaches onFail
                    // unchanged instead of being remapped by handleException.
                    throw new HttpExceptionHandler.ResponseThrowable(null, response.code(), "下载失败(" + response.code() + ")");
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("无法创建目录:" + parent);
                }
                // contentLength is -1 when the server sends no length; then no intermediate
                // progress is emitted, only the final 100.
                long total = body.contentLength();
                long current = 0;
                int lastProgress = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int len;
                    // Stops writing once disposed; the emitter then ignores the later onNext and
                    // onComplete.
                    while ((len = in.read(buffer)) != -1 && !emitter.isDisposed()) {
                        out.write(buffer, 0, len);
                        current += len;
                        if (total > 0) {
                            // For example, 3,000 of 12,000 bytes gives 25; repeated percentages
                            // are skipped, so at most 101 progress events reach the main thread.
                            int progress = (int) (current * 100 / total);
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                emitter.onNext(progress);
                            }
                        }
                    }
                }
                // Ensures a final 100 when the length was unknown or the body ended short of it.
                if (lastProgress != 100) {
                    emitter.onNext(100);
                }
                emitter.onComplete();
            } catch (Exception e) {
                file.delete();
                // tryOnError because the subscriber may already be disposed; plain onError would
                // then pass the exception to the RxJavaPlugins global handler.
                emitter.tryOnError(e);
            }
        });
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onProgress,
                        e -> listener.onFail(e instanceof HttpExceptionHandler.ResponseThrowable
                                ? ((HttpExceptionHandler.ResponseThrowable) e).message
                                : HttpExceptionHandler.handleException(e).message),
                        () -> listener.onSuccess(file));
        compositeDisposable.add(disposable);
    }
}
