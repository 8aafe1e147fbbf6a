/*
 * Bottom sheet that lists actions as icon-and-label items in a grid, with an optional hint line
 * and a fixed cancel row that closes it. The constructor inflates the layout, stretches it to
 * screen width, anchors the window at the bottom with the dialogWindowAnim animations, and makes
 * it cancelable. addItem then appends one item per call in call order, and setDialogHint shows or
 * hides the hint.
 */
package com.taltatia.take.name.variety.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.UpDaDownItemView;
import com.taltatia.take.name.common.custom.view.layout.GridView;

public class TaskDialog extends Dialog {
    private GridView ivGrid;
    private TextView ivHint;
    /**
     * Each call adds a new item, so two calls with the same arguments give two items. A tap
     * anywhere on the item fires the listener. Returns this for chaining.
     */
    public TaskDialog addItem(int iconRes,String title,View.OnClickListener listener){
        UpDaDownItemView upDaDownItemView=new UpDaDownItemView(getContext());
        ivGrid.addView(upDaDownItemView);
        upDaDownItemView.setImage(iconRes);
        upDaDownItemView.setText(title);
        upDaDownItemView.setOnClickListener(listener);
        return this;
    }

    public TaskDialog(Context context) {
        super(context,R.style.BottomDialog);
        init(context);
    }

    private void init(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_task_bottom,null);
        setContentView(view);
        ivHint=view.findViewById(R.id.dialog_hint);
        ViewGroup.LayoutParams params=view.getLayoutParams();
        params.width=context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        ivGrid=view.findViewById(R.id.dialog_grid);
        TextView tvCancel=view.findViewById(R.id.dialog_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // getWindow may return null, so gravity and animations are applied only when a window
        // exists.
        if(getWindow()!=null){
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        }
        // The back key can close the dialog.
        setCancelable(true);
    }
    /**
     * Non-empty msg shows the hint with that text. Null or empty hides the view entirely, which
     * avoids leaving a blank line.
     */
    public TaskDialog setDialogHint(String msg){
        if(!TextUtils.isEmpty(msg)){
            ivHint.setVisibility(View.VISIBLE);
            ivHint.setText(msg);
        }else{
            ivHint.setVisibility(View.GONE);
        }
        return this;
    }
    /**
     * Closes the dialog only when it is on screen. On a hidden dialog it does nothing.
     */
    public void setCancel(){
        if(isShowing()){
            dismiss();
        }
    }
}
