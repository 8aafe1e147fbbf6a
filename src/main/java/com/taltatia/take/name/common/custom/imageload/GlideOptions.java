/*
 * Carries image-load settings to the Glide-based loader: the nested Builder writes url and
 * imageView into one GlideOptions instance and builder() hands that same instance out, while the
 * getters expose both these inherited fields and the Glide-specific ones declared here.
 */
package com.taltatia.take.name.common.custom.imageload;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * Options read by GlideStrategy. Adds to BaseImageOptions what only Glide uses; 0 or null means
 * not set.
 */
public class GlideOptions extends BaseImageOptions {

    private boolean gif;                                //是否gif
    private File file;                                  //本地文件
    private RequestListener listener;                   //加载回调
    private int width, height;                          //指定尺寸
    private DiskCacheStrategy diskCacheStrategy;        //磁盘缓存
    private DownListener downListener;                  //下载回调

    public boolean isGif() {
        return gif;
    }

    public String getUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }

    public File getFile() {
        return file;
    }

    public RequestListener getListener() {
        return listener;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorImage() {
        return errorImage;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public DownListener getDownListener() {
        return downListener;
    }

    public static class Builder {

        /**
         * Created with the Builder and returned by builder() itself rather than as a copy, so
         * calling a setter after builder() still changes the options already handed out.
         */
        private final GlideOptions options = new GlideOptions();

        /**
         * Same as new Builder(); each call starts from a fresh options object.
         */
        public static Builder newInstance() {
            return new Builder();
        }

        public Builder setUrl(String url) {
            options.url = url;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            options.imageView = imageView;
            return this;
        }

        public GlideOptions builder() {
            return options;
        }
    }
}
