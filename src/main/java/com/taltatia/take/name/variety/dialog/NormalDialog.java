/*
 * Confirmation dialog with a title, body text and up to two buttons, stretched to screen width and
 * set up through chained setters that return the dialog. The cancel button dismisses by default
 * until setCancelButton replaces its listener. The OK button has no listener until setOkButton.
 * show makes sure at least one button is visible, and showWithCancel forces the cancel button on
 * before showing.
 */
package com.taltatia.take.name.variety.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.variety.tool.ClickTool;

public class NormalDialog extends Dialog {
    private TextView ivTitle, ivContent, ivCancel,ivOk;

    public NormalDialog(Context context) {
        super(context, R.style.BottomDialog);
        init(context);

    }

    private void init(Context context) {
        // Inflated without a parent, so the root has no layout params until setContentView assigns
        // them; getLayoutParams is therefore read only after that call.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal, null);
        setContentView(view);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is the full display width in pixels, e.g. 1080 on a screen 1080 pixels wide.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);

        ivTitle = view.findViewById(R.id.dl_title);
        ivContent = view.findViewById(R.id.dl_content);
        ivCancel = view.findViewById(R.id.dl_cancel);
        ivOk=view.findViewById(R.id.dl_ok);

        // Default cancel action: onMultiClick closes the dialog. setCancelButton replaces this
        // listener.
        ivCancel.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                NormalDialog.this.dismiss();
            }
        });

    }

    /**
     * A null or empty title keeps the layout's text. The listener replaces the default dismiss, so
     * a caller that wants the dialog closed must call dismiss itself. Returns this for chaining.
     */
    public NormalDialog setCancelButton(String title, View.OnClickListener listener) {
        if (ivCancel.getVisibility() != View.VISIBLE) {
            ivCancel.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(title)) {
            ivCancel.setText(title);
        }
        ivCancel.setOnClickListener(listener);
        return this;
    }

    /**
     * Same rules as setCancelButton: an empty title keeps the layout text, and the listener is the
     * button's only action.
     */
    public NormalDialog setOkButton(String title, View.OnClickListener listener){
        if(ivOk.getVisibility()!=View.VISIBLE){
            ivOk.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(title)){
            ivOk.setText(title);
        }
        ivOk.setOnClickListener(listener);
        return this;
    }

    public NormalDialog setDialogTitle(String title) {
        ivTitle.setText(title);
        return this;
    }

    public NormalDialog setDialogContent(String content) {
        ivContent.setText(content);
        return this;
    }

    /**
     * Exposes the content view so callers can change more than its text.
     */
    public TextView getIvContent() {
        return ivContent;
    }


    @Override
    public void show() {
        // When both buttons are GONE, the cancel button is made visible so the dialog is never
        // shown without any button.
        if(ivCancel.getVisibility()==View.GONE&&ivOk.getVisibility()==View.GONE){
            ivCancel.setVisibility(View.VISIBLE);
        }
        super.show();
    }

    public void showWithCancel(){
        ivCancel.setVisibility(View.VISIBLE);
        show();
    }


}
