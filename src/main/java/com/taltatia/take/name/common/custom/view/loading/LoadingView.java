/*
 * Full overlay panel with a message, a spinner and an icon, inflated from loading_view. Each state
 * method rewrites the message and toggles spinner and icon: onLoading shows the spinner with a
 * wait message, finishFail and finishNoMore show an icon with a retry or no-data message, and
 * finishOk hides the panel. Being clickable, it takes taps that would otherwise reach the content
 * below.
 */
package com.taltatia.take.name.common.custom.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.taltatia.take.name.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class LoadingView extends LinearLayout {
    TextView title;
    ProgressWheel progressWheel;
    ImageView imgIcon;
    TextView ivQQ;
    /**
     * Only bound to the message text inside finishFail, so replacing it has no effect on a fail
     * screen already shown.
     */
    View.OnClickListener failListener;

    public LoadingView(Context context) {
        super(context);
        initView(context);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.loading_view, this);
        title = findViewById(R.id.tv_msg);
        imgIcon = findViewById(R.id.loading_icon);
        progressWheel = findViewById(R.id.progress_wheel);
        ivQQ = findViewById(R.id.tv_qq);
    }

    public void addReLoadingListener(OnClickListener listener) {
        this.failListener = listener;
    }

    /**
     * Passing false stops the panel itself from consuming taps.
     */
    public void isCanClick(boolean isCanClick){
        setClickable(isCanClick);
    }

    public void finishFail() {
        if(this.getVisibility() != VISIBLE){
            this.setVisibility(VISIBLE);
        }
        title.setText("点击重新加载");
        // The message text becomes the retry target, using whatever listener was stored last.
        title.setOnClickListener(failListener);
        // Hiding the spinner is what makes isLoading report false in this state.
        if (progressWheel.getVisibility() != GONE){
            progressWheel.setVisibility(GONE);
        }
        if (imgIcon.getVisibility() != VISIBLE){
            imgIcon.setVisibility(VISIBLE);
        }
        imgIcon.setImageResource(R.drawable.ic_page_fail_1);
    }

    /**
     * Showing with its spinner. onLoading shows both; finishFail and finishNoMore hide the
     * spinner, finishOk hides this view.
     */
    public boolean isLoading(){
        return getVisibility() == VISIBLE && progressWheel.getVisibility() == VISIBLE;
    }

    public void onLoading() {
        if(this.getVisibility() != VISIBLE){
            this.setVisibility(VISIBLE);
        }
        // Cleared so a tap while loading does not trigger the retry listener.
        title.setOnClickListener(null);
        title.setText("请稍等...");
        if (progressWheel.getVisibility() != VISIBLE){
            progressWheel.setVisibility(VISIBLE);
        }
        if (imgIcon.getVisibility() != GONE){
            imgIcon.setVisibility(GONE);
        }
    }

    public void finishNoMore() {
        if(this.getVisibility() != VISIBLE){
            this.setVisibility(VISIBLE);
        }
        title.setText("无数据");
        // No retry here either; only the icon and text change.
        title.setOnClickListener(null);
        if (progressWheel.getVisibility() != GONE){
            progressWheel.setVisibility(GONE);
        }
        if (imgIcon.getVisibility() != VISIBLE){
            imgIcon.setVisibility(VISIBLE);
        }
        imgIcon.setImageResource(R.drawable.ic_page_no_more);
    }

    /**
     * Hides only this view and leaves the spinner's visibility as it was.
     */
    public void finishOk() {
        if(this.getVisibility() != GONE){
            this.setVisibility(GONE);
        }
    }
}
