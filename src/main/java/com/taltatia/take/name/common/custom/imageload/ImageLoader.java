/*
 * Single entry point for image work across the process. A lazily created singleton passes loads
 * and downloads to a strategy that can be swapped, and uses GlideStrategy when none has been set.
 * The strategy is shared, so setStrategy changes how every later call is handled.
 */
package com.taltatia.take.name.common.custom.imageload;

import android.content.Context;

public class ImageLoader {

    private BaseStrategy strategy;

    private static volatile ImageLoader sInstance;

    public ImageLoader setStrategy(BaseStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public static synchronized ImageLoader getInstance() {
        if (sInstance == null) {
            sInstance = new ImageLoader();
        }
        return sInstance;
    }


    public void loadImage(Context context, BaseImageOptions options) {
        if (strategy == null)
            strategy = new GlideStrategy();
        strategy.displayImage(context, options);
    }


    public void downImage(Context context, BaseImageOptions downloadOptions) {
        if (strategy == null)
            strategy = new GlideStrategy();
        strategy.downLoad(context, downloadOptions);
    }

}
