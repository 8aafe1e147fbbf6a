/*
 * Modal progress dialog with two states on one layout: setMsg shows a spinning wheel with optional
 * text, and setAlert swaps the wheel for a result icon and closes the dialog 1.5 seconds later.
 * show starts the wheel spinning and dismiss stops it, so the animation runs only while the dialog
 * is up. Views are looked up once in the constructor, and every setter relies on them.
 */
package com.taltatia.take.name.variety.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatia.take.name.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class LoadingDialog extends Dialog {
    ImageView ivImg;
    TextView tvMsg;
    ProgressWheel progressWheel;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogStyle);
        initView();
    }

    private void initView() {
        setContentView(R.layout.layout_dialog_loading);
        progressWheel=findViewById(R.id.progress_wheel);
        tvMsg=findViewById(R.id.tv_msg);
        ivImg=findViewById(R.id.iv_img);
        // Outside taps are ignored, so the dialog stays up until code dismisses it or the user
        // cancels it with back.
        setCanceledOnTouchOutside(false);
    }


    /**
     * Switches to the result state: null or empty msg hides the text, the wheel is hidden and the
     * icon shown. status 2 picks ic_vactor_tan_hao, and any other value, e.g. 0 or 1, picks
     * ic_success. The dismiss posted below is not removed by a later setMsg, so it still fires
     * 1500 ms after this call.
     */
    public void setAlert(String msg,int status){
        if(TextUtils.isEmpty(msg)){
            if(tvMsg.getVisibility()!=View.GONE){
                tvMsg.setVisibility(View.GONE);
            }
        }else{
            if(tvMsg.getVisibility()!=View.VISIBLE){
                tvMsg.setVisibility(View.VISIBLE);
            }
            tvMsg.setText(msg);
        }
        if(progressWheel.getVisibility()!=View.GONE){
            progressWheel.setVisibility(View.GONE);
        }
        if(ivImg.getVisibility()!=View.VISIBLE){
            ivImg.setVisibility(View.VISIBLE);
        }
        int resId=status==2?R.drawable.ic_vactor_tan_hao:R.drawable.ic_success;
        ivImg.setImageDrawable(getContext().getDrawable(resId));
        ivImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        },1500);

    }

    /**
     * Returns to the loading state: wheel visible, icon hidden, text shown only for non-empty msg.
     * It does not start the spin itself; show does that.
     */
    public void setMsg(String msg){
        if(progressWheel.getVisibility()!=View.VISIBLE){
            progressWheel.setVisibility(View.VISIBLE);
        }
        if(ivImg.getVisibility()!=View.GONE){
            ivImg.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(msg)){
            if(tvMsg.getVisibility()!=View.GONE){
                tvMsg.setVisibility(View.GONE);
            }
        }else{
            if(tvMsg.getVisibility()!=View.VISIBLE){
                tvMsg.setVisibility(View.VISIBLE);
            }
            tvMsg.setText(msg);
        }
    }

    @Override
    public void show() {
        // The isSpinning check avoids restarting the animation when show is called on a dialog
        // that is already visible.
        if(!progressWheel.isSpinning()){
            progressWheel.spin();
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if(progressWheel.isSpinning()){
            progressWheel.stopSpinning();
        }
        super.dismiss();
    }
}
