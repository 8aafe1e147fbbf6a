/*
 * A title bar built from layout attributes: the constructor reads the title, the hide-back flag,
 * the button text, the extra text and the right image, then initView inflates the layout and
 * applies them. Because initView uses those fields, they have to be read before it runs. initView
 * pushes the inner frame down by the status bar height and makes the back image trigger the host
 * activity's back handling. It hides the button, the extra text and the right image, then shows
 * each one only when its attribute has content. Public setters later change the texts, the
 * button's enabled state and the click listeners on the inflated children.
 */
package com.taltatia.take.name.common.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.utils.SizeUtil;

/**
 * Title bar with back button, action text, extra text and right image.
 */
public class PageBarView extends FrameLayout {
    private TextView ivTitle;
    private TextView ivButton, ivMt;
    private FrameLayout ivFrame;
    private ImageView ivBack,ivRightImg;
    /**
     * This field is static, so every instance overwrites it when it is built, and all instances
     * share the last value read.
     */
    public static int statusBarHeight;
    private String title,buttonStr,mtText;
    private boolean isHideBack;
    private int rightImg;

    public PageBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageBarView);
        if (typedArray != null) {
            title = typedArray.getString(R.styleable.PageBarView_page_title);
            isHideBack = typedArray.getBoolean(R.styleable.PageBarView_page_hide_back, false);
            buttonStr = typedArray.getString(R.styleable.PageBarView_page_button);
            mtText = typedArray.getString(R.styleable.PageBarView_page_mt_text);
            // A value of 0 means no image was given; initView shows the right image only when this
            // is non-zero.
            rightImg = typedArray.getResourceId(R.styleable.PageBarView_page_right_img,0);
            typedArray.recycle();
        }
        // This runs after the attributes are read because it reads title, isHideBack, buttonStr,
        // mtText and rightImg.
        initView(context);
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    private void initFrame() {
        // The cast requires tool_frame's layout params to be FrameLayout.LayoutParams, otherwise a
        // ClassCastException is thrown; the top margin keeps the bar's content below the status
        // bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivFrame.getLayoutParams();
        params.topMargin = statusBarHeight;
        ivFrame.setLayoutParams(params);
    }

    private void initView(Context context) {
        // This must be set before initFrame, which reads it on the next steps.
        statusBarHeight = SizeUtil.getStatusBarHeight();
        LayoutInflater.from(context).inflate(R.layout.layout_msg_bar, this);
        ivFrame = findViewById(R.id.tool_frame);
        initFrame();
        ivBack = findViewById(R.id.tool_back);
        ivButton = findViewById(R.id.tool_button);
        ivMt = findViewById(R.id.tool_mt);
        ivRightImg = findViewById(R.id.tool_right_img);
        ivTitle = findViewById(R.id.tool_title);
        ivTitle.setText(title);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back press is forwarded only when the view's context is an
                // AppCompatActivity; with any other context the click does nothing.
                if (getContext() instanceof AppCompatActivity) {
                    ((AppCompatActivity) getContext()).onBackPressed();
                }
            }
        });

        if (isHideBack && ivBack.getVisibility() != GONE) {
            ivBack.setVisibility(View.GONE);
        }

        // The button, the extra text and the right image are all hidden first, so whatever
        // visibility the layout XML gives them, they appear only if the checks below find content.
        if (ivButton.getVisibility() != View.GONE) {
            ivButton.setVisibility(View.GONE);
        }

        if (ivMt.getVisibility() != GONE) {
            ivMt.setVisibility(GONE);
        }

        if (ivRightImg.getVisibility() != View.GONE) {
            ivRightImg.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(buttonStr)) {
            ivButton.setVisibility(View.VISIBLE);
            ivButton.setText(buttonStr);
        }
        if (!TextUtils.isEmpty(mtText)) {
            ivMt.setVisibility(View.VISIBLE);
            ivMt.setText(mtText);
        }
        if (rightImg != 0){
            ivRightImg.setVisibility(View.VISIBLE);
            ivRightImg.setImageResource(rightImg);
        }
    }

    public void enButton(boolean enabled) {
        // Compares before setting so that a call with the current state changes nothing.
        if (ivButton.isEnabled() != enabled) {
            ivButton.setEnabled(enabled);
        }
    }

    public void setButtonText(String st) {
        ivButton.setText(st);
    }

    public void setIvMtText(String st) {
        this.mtText = st;
        ivMt.setText(mtText);
        // isShown is also false when an ancestor is hidden, so in that case VISIBLE is set again
        // even if the view itself is already visible.
        if (!ivMt.isShown()) {
            ivMt.setVisibility(View.VISIBLE);
        }
    }

    public void setIvTitle(String titleStr) {
        // The early return happens only for a non-empty title equal to the current one. A null or
        // empty title is always applied: for example, with the title "Home", setIvTitle("Home")
        // returns, but setIvTitle(null) clears the text.
        if (!TextUtils.isEmpty(titleStr))
            if (titleStr.equals(title)) return;
        title = titleStr;
        ivTitle.setText(title);
    }


    public void setMtClickListener(OnClickListener clickListener) {
        ivMt.setOnClickListener(clickListener);
    }
    public void setRightImgClickListener(OnClickListener clickListener) {
        ivRightImg.setOnClickListener(clickListener);
    }
    public void setButtonListener(OnClickListener clickListener) {
        ivButton.setOnClickListener(clickListener);
    }


}
