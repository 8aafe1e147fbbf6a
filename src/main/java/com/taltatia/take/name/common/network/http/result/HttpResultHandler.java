/*
 * Runs an RxJava request for a presenter and forwards each emission, error and completion to a
 * ResponseCallback, tagged with the caller's requestCode.
 */
package com.taltatia.take.name.common.network.http.result;

import com.taltatia.take.name.common.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class HttpResultHandler {

    /**
     * 在 io 线程请求、主线程回调。订阅加入 presenter 的 CompositeDisposable，页面销毁时一并取消；
     * presenter 已销毁后不再回调。每个解析成功的返回(包括服务端错误码)都走 onSuccess，
     * 成功与否由调用方用 ResponseEntity.onResult 判断。
     */
    public static <T> void handleHttpResult(BasePresenter presenter, int requestCode, Observable<T> observable,
                                            ResponseCallback callback) {
        // A null or already destroyed presenter gets no subscription at all, so no request is
        // made.
        if (presenter == null || presenter.isDestroy) {
            return;
        }
        DisposableObserver<T> observer = new DisposableObserver<T>() {
            @Override
            public void onNext(T entity) {
                // Checked again on every event because the presenter can be destroyed while the
                // request runs; a null callback simply drops the event.
                if (!presenter.isDestroy && callback != null) {
                    callback.onSuccess(requestCode, entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!presenter.isDestroy && callback != null) {
                    // Raw errors go through HttpExceptionHandler, so onFail always receives a code
                    // and a message.
                    callback.onFail(requestCode, HttpExceptionHandler.handleException(e));
                }
            }

            @Override
            public void onComplete() {
                if (!presenter.isDestroy && callback != null) {
                    callback.onComplete(requestCode);
                }
            }
        };
        // 先登记再订阅，页面销毁时一并取消
        presenter.addDisposable(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
