/*
 * GlideStrategy.downLoad reports a loaded bitmap through onSuccess and a failed load through
 * onFail.
 */
package com.taltatia.take.name.common.custom.imageload;

import android.graphics.Bitmap;

public interface DownListener {
    void onSuccess(Bitmap bitmap);

    void onFail(String msg);
}
