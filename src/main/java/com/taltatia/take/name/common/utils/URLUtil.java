/*
 * Opens a URL through an ACTION_VIEW intent with the browsable category, and falls back to
 * MyUtil's context when none is passed. An empty URL, a missing context or a failed launch all end
 * quietly, with the failure logged.
 */
package com.taltatia.take.name.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class URLUtil {

    //用浏览器打开链接，没有 context 或没有浏览器时什么也不做
    public static void startBrower(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context == null) {
            context = MyUtil.getContext();
        }
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // A context that is not an Activity has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            MyUtil.log("URLUtil", "打开浏览器失败:" + e.getMessage());
        }
    }
}
