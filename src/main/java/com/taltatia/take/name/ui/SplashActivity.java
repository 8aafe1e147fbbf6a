/*
 * Entry screen that decides whether to show a consent panel. If AppCache already holds the mark,
 * initView goes straight to HomeActivity. Otherwise the panel appears with a tappable policy link:
 * agreeing saves the mark and opens home, and declining closes this screen. Each window focus
 * change also records the status bar height through SizeUtil.
 */
package com.taltatia.take.name.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.common.custom.view.text.RounTextView;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.common.utils.SizeUtil;
import com.taltatia.take.name.common.utils.TextViewUtil;
import com.taltatia.take.name.ui.home.HomeActivity;
import com.taltatia.take.name.variety.router.PageRouter;
import com.taltatia.take.name.variety.tool.ClickTool;

public class SplashActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_cons)
    ConstraintLayout ivCons;
    @BindView(R.id.iv_text)
    TextView ivText;
    @BindView(R.id.iv_ok)
    RounTextView ivOk;
    @BindView(R.id.iv_no)
    RounTextView ivNo;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public Object newPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the bound fields; setEventListener registers
        // both of them.
        if (v == ivOk) {
            AppCache.setAppMark();
            startPage();
        } else if (v == ivNo) {
            finish();
        }
    }

    @Override
    public void setEventListener() {
        ClickTool.setViewClicks(this, new View[]{ivOk, ivNo});
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        if (AppCache.getAppMark()) {
            startPage();
        } else {
            checkXie();
        }
    }

    /**
     * Shows the hidden panel and colours the bracketed policy title inside the app_xie text with
     * the theme colour. Tapping the title opens the service page through PageRouter, and
     * updateDrawState removes the default underline.
     */
    private void checkXie() {
        ivCons.setVisibility(View.VISIBLE);
        TextViewUtil.setTextViewFormatString(ivText, getResources().getString(R.string.app_xie), new String[]{"《隐私政策》"}, new int[]{getColor(R.color.colorDefaultTheme)}, null, new ClickableSpan[]{new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageRouter.newInstance().toService(SplashActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }});
    }


    private void startPage() {
        // Finishing after the launch takes the splash off the back stack, so pressing back from
        // home does not return here.
        launchActivity(HomeActivity.class);
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        // The top of the visible display frame is the space the status bar takes; for example, a
        // frame starting at y = 63 stores a height of 63.
        int statusBarHeight = rectangle.top;
        SizeUtil.setStatusBarHeight(statusBarHeight);
    }
}
