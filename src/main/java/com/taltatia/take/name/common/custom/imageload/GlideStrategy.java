package com.taltatia.take.name.common.custom.imageload;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.taltatia.take.name.R;

public class GlideStrategy implements BaseStrategy<GlideOptions> {


    /**
     * 显示图片
     *
     * @param context
     * @param options
     */
    @Override
    public void displayImage(Context context, GlideOptions options) {

        // Skips the load when the Activity is already finishing, because Glide.with ties the
        // request to that Activity's lifecycle.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) return;
        }
        RequestBuilder builder = null;
        RequestManager requestManager = Glide.with(context);
        if (options.isGif()) {
            builder = requestManager.asGif();
            if (!TextUtils.isEmpty(options.getUrl())) {
                builder.load(options.getUrl());
            }
            if (options.getResId() != 0) {
                builder.load(options.getResId());
            }
        } else {
            // For still images the sources are tried in this order: URL, then resource id, then
            // file. Only the first one that is set is loaded.
            if (!TextUtils.isEmpty(options.getUrl())) {
                String url = options.getUrl();
                // Strings with the resource scheme, such as those built by AppConfig.getImagePath,
                // are passed to Glide as a Uri rather than as a String model.
                if(url.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE + "://")){
                    Uri resUri = Uri.parse(url);
                    builder = requestManager.load(resUri);
                }else{
                    builder = requestManager.load(options.getUrl());
                }

            } else if (options.getResId() != 0) {
                builder = requestManager.load(options.getResId());
            } else if (options.getFile() != null) {
                builder = requestManager.load(options.getFile());
            }
        }

        // With no usable source, nothing is loaded and no listener is called.
        if (builder == null)
            return;

        if (options.getListener() != null) {
            // Both callbacks return false, so Glide still puts the result or error drawable on the
            // target. The listener only observes the result.
            builder = builder.listener(new com.bumptech.glide.request.RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    options.getListener().onFail(e.getMessage());
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    options.getListener().onSuccess(resource);
                    return false;
                }
            });
        }

        // Resizing applies only when width and height are both set. A single dimension is ignored.
        if (options.getWidth() != 0 && options.getHeight() != 0) {
            builder.override(options.getWidth(), options.getHeight());
        }
        if (options.getDiskCacheStrategy() != null) {
            builder.diskCacheStrategy(options.getDiskCacheStrategy());
        }
        if (options.getPlaceholder() != 0) {
            builder.placeholder(options.getPlaceholder());
        }
        // An error drawable is always set. The app's default failure image is used when the
        // options give none.
        if (options.getErrorImage() != 0) {
            builder.error(options.getErrorImage());
        } else {
            builder.error(R.drawable.ic_vactor_image_fail);
        }

        // Without an ImageView the request is built but never started, so the listener is never
        // called.
        if (options.getImageView() != null) {
            builder.into(options.getImageView());
        }
    }

    @Override
    public void downLoad(Context context, GlideOptions options) {
        DownListener downListener = options.getDownListener();
        // With no listener to report to, no load is started.
        if (downListener == null) return;
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        if (!TextUtils.isEmpty(options.getUrl())) {
            String url = options.getUrl();
            if(url.startsWith(ContentResolver.SCHEME_ANDROID_RESOURCE + "://")){
                Uri resUri = Uri.parse(url);
               builder = builder.load(resUri);
            }else{
              builder = builder.load(options.getUrl());
            }
        } else if (options.getResId() != 0) {
            builder = builder.load(options.getResId());
        } else if (options.getFile() != null) {
            builder = builder.load(options.getFile());
        } else {
            // With no source the builder is cleared, so the next check returns before any load.
            builder = null;
        }
        if (builder == null) return;
        // Sizes of zero or less become Target.SIZE_ORIGINAL. For example, width 200 and height 0
        // ask for width 200 at the original height.
        int width = options.getWidth() > 0 ? options.getWidth() : Target.SIZE_ORIGINAL;
        int height = options.getHeight() > 0 ? options.getHeight() : Target.SIZE_ORIGINAL;

        // Only the request holds this target, not a view, so the bitmap reaches the listener
        // without any ImageView.
        builder.into(new CustomTarget<Bitmap>(width, height) {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                downListener.onSuccess(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Reports a fixed message, because this callback gets only the error drawable and
                // not the exception.
                super.onLoadFailed(errorDrawable);
                downListener.onFail("下载失败");
            }

        });

    }
}
