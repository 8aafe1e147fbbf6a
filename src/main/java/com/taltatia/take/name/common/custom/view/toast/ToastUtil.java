/*
 * Shows short messages either as the custom toast or, on Android versions above Q, as a Snackbar.
 * The shared toast field lets showToast cancel the previous custom toast before showing a new one,
 * and both showToast overloads are synchronized on the class so that swap runs one call at a time.
 * showToast and both show overloads drop empty or null messages, while toast passes any string to
 * a plain system toast.
 */
package com.taltatia.take.name.common.custom.view.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.app.MyApplication;

/**
 * toast线程安全的单例操作
 */

public class ToastUtil {
    /**
     * Last custom toast shown; volatile so every thread reads the newest reference.
     */
    protected static volatile Toast toast;

    //防止重复弹窗
    public synchronized static void showToast(String message) {
        showToast(MyApplication.getMyApplication(), message);
    }

    public static void toast(String s) {
        // Bypasses the shared field, so repeated calls queue up instead of replacing one another.
        Toast.makeText(MyApplication.getMyApplication(), s, Toast.LENGTH_SHORT).show();
    }

    public synchronized static void showToast(Context context, String message) {
        if (TextUtils.isEmpty(message)) return;
        // Cancelling first stops rapid calls from piling up a queue of long toasts.
        if (toast != null) {
            toast.cancel();
        }
        toast = new CustomToast(context);
        toast.setText(message);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public static void snackToast(Activity activity, String message) {
        // The 3000 ms given to make is overridden by the LENGTH_LONG set below.
        Snackbar.make(activity.getWindow().getDecorView(), message, 3000)
                .setBackgroundTint(activity.getBaseContext().getColor(R.color.colorDefaultTheme))
                .setDuration(Snackbar.LENGTH_LONG)
                .show();
    }

    public static void show(Activity activity, String message) {
        if (TextUtils.isEmpty(message)) return;
        // Q is API 29: devices up to 29 get the custom toast, 30 and above get a Snackbar on the
        // window's decor view.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            showToast(activity.getApplicationContext(), message);
        } else {
            snackToast(activity, message);
        }
    }

    public static void show(Fragment fragment, String message) {
        if (TextUtils.isEmpty(message)) return;
        show(fragment.getActivity(), message);
    }
}
