/*
 * Update prompt dialog, 80% of screen width, with a banner image, a description and OK/cancel
 * buttons. setConfig fills it from the update info and may hide cancel, and setListener receives
 * the user's choice. Both buttons dismiss the dialog before calling the listener, and a missing
 * listener is skipped.
 */
package com.taltatia.take.name.common.custom.update;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.imageload.GlideOptions;
import com.taltatia.take.name.common.custom.imageload.ImageLoader;
import com.taltatia.take.name.common.custom.view.text.RounTextView;
import com.taltatia.take.name.variety.tool.ClickTool;

public class AppUpdateToastDialog extends Dialog {

    private ImageView ivBanner;
    private TextView ivDesc;
    private RounTextView ivCancel;
    private RounTextView ivOk;
    private OnDialogListener listener;

    public AppUpdateToastDialog(Context context) {
        super(context, R.style.BottomDialog);
        setCancelable(false);
        init(context);
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_app_update_toast, null);
        setContentView(root);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // 80% of the screen width, truncated to whole pixels: 1080 px gives 864.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        root.setLayoutParams(layoutParams);
        ivBanner = root.findViewById(R.id.iv_banner);
        ivDesc = root.findViewById(R.id.iv_desc);
        ivCancel = root.findViewById(R.id.iv_cancel);
        ivOk = root.findViewById(R.id.iv_ok);
        ivOk.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Dismissed before the callback runs, so the prompt is closed whether or not a
                // listener is set.
                dismiss();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        ivCancel.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public AppUpdateToastDialog setConfig(DownloadApkInfo apkInfo, long currentVersionCode) {
        // The banner loads only when an image URL is given; otherwise ivBanner keeps what the
        // layout sets.
        if (!TextUtils.isEmpty(apkInfo.getImageUrl())) {
            ImageLoader.getInstance().loadImage(getContext(), GlideOptions.Builder.newInstance()
                    .setUrl(AppConfig.getImagePath(apkInfo.getImageUrl()))
                    .setImageView(ivBanner).builder());
        }
        ivDesc.setText(apkInfo.getDescription());
        // Version gap: server code 12 against installed code 10 gives 2.
        long offsetVersion = apkInfo.getVersionCode() - currentVersionCode;
        // Cancel is hidden when getIsConstraint() is 1 or the gap is 2 or more; with a gap of
        // exactly 1 and no constraint, the user can still decline.
        if (apkInfo.getIsConstraint() == 1 || offsetVersion > 1) {
            ivCancel.setVisibility(View.GONE);
        }
        // Returns this so show() can be chained.
        return this;
    }

    public AppUpdateToastDialog setListener(OnDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnDialogListener {
        void onCancel();

        void onOk();
    }
}
