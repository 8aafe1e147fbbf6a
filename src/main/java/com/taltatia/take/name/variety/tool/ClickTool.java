/*
 * Click helpers: one listener for many views, and a base listener that drops repeat clicks.
 */
package com.taltatia.take.name.variety.tool;

import android.os.SystemClock;
import android.view.View;

public class ClickTool {

    //给多个 View 设置同一个点击监听，null 的 View 跳过
    public static void setViewClicks(View.OnClickListener listener, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * 防重复点击：同一个监听在 MIN_CLICK_DELAY_TIME 内的再次点击被忽略。
     */
    public static abstract class OnMultiClickListener implements View.OnClickListener {
        private static final long MIN_CLICK_DELAY_TIME = 500;
        // 初值让第一次点击一定生效(开机后不久 uptimeMillis 可能小于间隔)
        private long lastClickTime = -MIN_CLICK_DELAY_TIME;

        @Override
        public void onClick(View v) {
            long now = SystemClock.uptimeMillis();
            // The gap is measured from the last accepted click, not the last tap: after a click
            // accepted at 1000, a tap at 1300 is dropped and one at 1500 runs. At uptime 0 the
            // first click gives 0 - (-500) = 500 and runs.
            if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = now;
                onMultiClick(v);
            }
        }

        public abstract void onMultiClick(View v);
    }
}
