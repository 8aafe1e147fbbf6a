/*
 * Converts between dp and pixel units using the display density, reports the screen width and
 * height in pixels, and supplies the status bar height. Overloads without a Context read resources
 * through MyUtil.getContext(), so they depend on that context being available. The status bar
 * height comes from a static value set by setStatusBarHeight; while that value is 0, it is read
 * from the system dimension on each call and not stored.
 */
package com.taltatia.take.name.common.utils;

import android.content.Context;
import android.content.res.Resources;

public class SizeUtil {

    /**
     * Zero means unset, so getStatusBarHeight falls back to the system resource.
     */
    private static int statusBarHeight = 0;

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight() {
        int height = statusBarHeight;
        if (height == 0) {
            Resources res = Resources.getSystem();
            height = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
        }
        return height;
    }

    public static void setStatusBarHeight(int statusBarHeight) {
        SizeUtil.statusBarHeight = statusBarHeight;
    }

    /**
     * dp转化为px
     *
     * @param dp dp值
     * @return dp值在不同像素手机上的大小
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds a positive result to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * dp转化为px
     *
     * @param dp dp值
     * @return dp值在不同像素手机上的大小
     */
    public static int dp2px(float dp) {
        final float scale = MyUtil.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * px转化为dp
     *
     * @param px px值
     * @return px值对应的dp值
     */
    public static int px2dp(int px) {
        final float scale = MyUtil.getContext().getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 100 px at density 3.0 gives 33.3 + 0.5, truncated to 33.
        return (int) (px / scale + 0.5f);
    }

    /**
     * px转化为dp
     *
     * @param px px值
     * @return px值对应的dp值
     */
    public static int px2dp(Context context, int px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * 获取屏幕宽度
     *
     * @return 返回 屏幕宽度
     */
    public static int getScreenWidth() {
        return MyUtil.getContext().getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * 获取屏幕高度
     *
     * @return 返回 屏幕高度
     */
    public static int getScreenHeight() {
        return MyUtil.getContext().getResources().getDisplayMetrics().heightPixels;
    }
}
