/*
 * Shows a toast whose view is inflated from a layout, stretched to 80% of the screen width and
 * placed one sixth of the screen height below the top; both setText overloads write into that
 * layout's text view.
 */
package com.taltatia.take.name.common.custom.view.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.taltatia.take.name.R;

/**
 * 自定义toast
 */

public class CustomToast extends Toast {
    private TextView textView;

    public CustomToast(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View root = View.inflate(context, R.layout.layout_toast, null);
        textView = root.findViewById(R.id.content);
        setView(root);
        // Adding 0.5 before the int cast rounds to the nearest pixel: a 1080-pixel-wide screen
        // gives 1080 * 0.8 + 0.5 = 864.5, cast to 864.
        int width = (int) ((context.getResources().getDisplayMetrics().widthPixels * 0.8f) + 0.5f);
        int heigth = context.getResources().getDisplayMetrics().heightPixels;
        RelativeLayout toast_linear = root.findViewById(R.id.toast_linear);
        // The cast only holds while this container sits directly inside a LinearLayout in the
        // inflated layout; otherwise it throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) toast_linear.getLayoutParams();
        linearParams.width = width;
        toast_linear.setLayoutParams(linearParams);

        // The y offset is measured from the top, so a 1920-pixel-high screen puts the toast 320
        // pixels down.
        setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, heigth / 6);
    }

    public void setText(CharSequence s) {
        textView.setText(s);
    }

    public void setText(int resid) {
        textView.setText(resid);
    }
}
