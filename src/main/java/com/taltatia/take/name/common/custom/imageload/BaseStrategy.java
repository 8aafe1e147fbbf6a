package com.taltatia.take.name.common.custom.imageload;

import android.content.Context;

/**
 * An image backend. ImageLoader falls back to GlideStrategy when none is set.
 */
public interface BaseStrategy<T extends BaseImageOptions> {

    /**
     * 显示图片
     *
     * @param context
     * @param options
     */
    void displayImage(Context context, T options);


    /**
     * 下载图片
     * @param context
     * @param options
     */
    void downLoad(Context context, T options);
}
