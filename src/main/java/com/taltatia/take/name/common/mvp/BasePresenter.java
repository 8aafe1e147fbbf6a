/*
 * Base presenter that holds its view and the RxJava subscriptions it starts. The base activity and
 * fragment register it as a lifecycle observer, and on ON_DESTROY it tears itself down:
 * subscriptions are disposed, the view is cleared and isDestroy is set. The other lifecycle hooks
 * do nothing.
 */
package com.taltatia.take.name.common.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Description:MVP 基础类
 */

public class BasePresenter<T extends  Iview> implements LifecycleObserver {
    CompositeDisposable compositeDisposable = null;
    public boolean isDestroy = false;
    T view = null;

    public void setView(T view) {
        this.view = view;
    }

    public T getView() {
        // Throws rather than return null, so a call before setView or after destory fails with
        // IllegalStateException.
        if (view == null) {
            throw new IllegalStateException("MVP错误初始化!");
        }
        return view;
    }

    public void addDisposable(Disposable disposable) {
        // The composite is created lazily on first add, and again once it has been disposed.
        if(compositeDisposable==null ||compositeDisposable.isDisposed()){
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Returns the current composite and creates one only if none exists; a disposed composite is
     * returned as it is.
     */
    public CompositeDisposable getDisposable(){
        if(compositeDisposable==null){
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * Unlike destory, this keeps the view and leaves isDestroy false, so a later addDisposable
     * starts a new composite.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    public void destory() {
        isDestroy = true;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        view = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onViewDestroy() {
        destory();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onViewCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onViewPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onViewResume() {
    }
}
