/*
 * Full-width progress dialog for an app update download; setProgress shows a percentage label and
 * fills a progress bar from a byte count and its total.
 */
package com.taltatia.take.name.common.custom.update;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.utils.ArithmeticUtils;

import java.text.DecimalFormat;

public class AppUpdateDialog extends Dialog {

    private Context mContext;
    private TextView ivText;
    private ProgressBar ivProgress;

    public AppUpdateDialog(Context context) {
        super(context, R.style.BottomDialog);
        // Back presses and outside taps can't close it, so only the owning code dismisses it.
        setCancelable(false);
        init(context);
    }

    public void setProgress(int progress, int max) {
        // The "#.##%" pattern multiplies by 100, so a ratio of 0.45 shows as 45%.
        double data = ArithmeticUtils.div(progress, max, 2);
        ivText.setText("下载中" + new DecimalFormat("#.##%").format(data));
        ivProgress.setProgress(progress);
        ivProgress.setMax(max);
    }

    private void init(Context context) {
        this.mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null);
        setContentView(root);
        // Read after setContentView: the root was inflated with no parent, so it gets layout
        // params only once the dialog holds it.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        root.setLayoutParams(layoutParams);
        ivText = root.findViewById(R.id.iv_text);
        ivProgress = root.findViewById(R.id.iv_progress);
    }


}
