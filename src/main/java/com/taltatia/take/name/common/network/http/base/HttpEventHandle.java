/*
 * Subclasses implement both outcome methods; either constructor stores its page in the one
 * Iview-typed host, so activity and fragment callers share the same field.
 */
package com.taltatia.take.name.common.network.http.base;

import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.common.mvp.BaseFragment;
import com.taltatia.take.name.common.mvp.Iview;

/**
 * ResponseEntity.onResult 的回调：服务端返回成功码走 onSuccess，否则走 onError。
 * 宿主(发起请求的页面)保存在 host 中。
 */
public abstract class HttpEventHandle {

    protected final Iview host;

    public HttpEventHandle(BaseActivity activity) {
        this.host = activity;
    }

    public HttpEventHandle(BaseFragment fragment) {
        this.host = fragment;
    }

    public abstract void onSuccess();

    public abstract void onError();
}
