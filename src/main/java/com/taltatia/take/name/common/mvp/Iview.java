/*
 * Contract the base activity and fragment call into: the layout id to inflate, the presenter
 * factory, then initView and setEventListener.
 */
package com.taltatia.take.name.common.mvp;

import android.content.Intent;
import android.os.Bundle;

/**
 * Description:view base
 */

public interface Iview<P> {
     int getContentLayoutId();

    /**
     * 初始化数据
     *
     * @param intent
     */
    void initView(Intent intent, Bundle savedInstanceState);

    void setEventListener();

    P newPresenter();
}
