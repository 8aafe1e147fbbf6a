/*
 * Opens the system share chooser for plain text.
 */
package com.taltatia.take.name.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ShareUtil {

    //系统分享文字
    public static void shareText(Context context, String text) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser shows a picker even when a default app is set; the flag below goes on the
        // chooser, because it is the intent actually started.
        Intent chooser = Intent.createChooser(intent, "分享到");
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(chooser);
        } catch (Exception e) {
            MyUtil.log("ShareUtil", "分享失败:" + e.getMessage());
        }
    }
}
