/*
 * Base holder for image request settings: source URL or resource id, placeholder and error
 * drawables, the target ImageView and a download listener.
 */
package com.taltatia.take.name.common.custom.imageload;

import android.widget.ImageView;

public class BaseImageOptions {

    protected String url;                              //链接
    protected int resId;                               //资源
    protected int placeholder;                         //占位
    protected int errorImage;                          //错误图
    protected ImageView imageView;                     //图片View
    private DownListener downListener;

}
