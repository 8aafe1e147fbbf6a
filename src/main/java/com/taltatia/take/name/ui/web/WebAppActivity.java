/*
 * Hosts an AppletWebView that shows either a page given directly by URL or a web applet fetched by
 * name, downloaded to local files and opened from its start page. initView reads the intent
 * extras, wires the web view's callbacks to the title, progress bar, back handling, fullscreen
 * video and printing, and then picks a load path. Applet models whose download succeeded are kept
 * in a static map keyed by name, so later instances skip the presenter request. Back presses walk
 * the web history before closing, and destory cancels pending downloads and releases the web view.
 */
package com.taltatia.take.name.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;
import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.custom.view.web.AppWebListener;
import com.taltatia.take.name.common.custom.view.web.AppletDown;
import com.taltatia.take.name.common.custom.view.web.AppletWebView;
import com.taltatia.take.name.common.custom.view.web.model.AppletModel;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.common.utils.DateUtil;
import com.taltatia.take.name.common.utils.SizeUtil;
import com.taltatia.take.name.ui.web.presenter.WebAppPresenter;
import com.taltatia.take.name.variety.tool.ClickTool;

import io.reactivex.disposables.CompositeDisposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class WebAppActivity extends BaseActivity<WebAppPresenter> {

    /**
     * Shared by all instances of this activity for the life of the process. It is filled only
     * after a download succeeds, so a failed applet is requested again next time.
     */
    private static Map<String, AppletModel> nameMap = new HashMap<>();

    @BindView(R.id.iv_loading)
    LoadingLayout ivLoading;
    @BindView(R.id.iv_bar)
    FrameLayout ivBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_container)
    FrameLayout ivContainer;
    @BindView(R.id.iv_finish)
    ImageView ivFinish;
    @BindView(R.id.iv_tools)
    ImageView ivTools;
    @BindView(R.id.iv_title)
    TextView ivTitle;
    @BindView(R.id.iv_progress)
    ProgressBar ivPro;

    /**
     * Created in code rather than bound from the layout, and set to null in destory, which is why
     * the callbacks check it for null.
     */
    private AppletWebView ivWeb;
    private CompositeDisposable compositeDisposable;
    private String homePage;
    /**
     * URL-decoded query parameters, handed to the web view before the applet's start page loads.
     */
    private String params;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_web_app;
    }

    @Override
    public WebAppPresenter newPresenter() {
        return new WebAppPresenter();
    }

    @Override
    public void setEventListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The tools button reloads the current page and does nothing once the web view has been
        // released.
        ivTools.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (ivWeb == null) {
                    return;
                }
                ivWeb.reload();
            }
        });
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        // The title bar is made visible only when the bar extra is missing or 0; any other value
        // leaves it as the layout sets it.
        int bar = intent.getIntExtra("bar", 0);
        if (bar == 0) {
            ivBar.setVisibility(View.VISIBLE);
        }
        ivWeb = new AppletWebView(this);
        ivContainer.addView(ivWeb, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        String url = intent.getStringExtra("href");
        homePage = intent.getStringExtra("page");
        ivWeb.setAppWebListener(new AppWebListener() {
            @Override
            public void receiveTitle(String title) {
                ivTitle.setText(title);
            }

            @Override
            public void progress(int progress) {
                super.progress(progress);
                if (ivPro == null) {
                    return;
                }
                // At 100 the bar hides; any lower value shows it again if hidden, so each new page
                // load brings the bar back.
                if (progress == 100) {
                    ivPro.setVisibility(View.GONE);
                } else {
                    if (ivPro.getVisibility() == View.GONE) {
                        ivPro.setVisibility(View.VISIBLE);
                    }
                    ivPro.setProgress(progress);
                }
            }

            // A back request from the page goes through onBackPressed, so it moves back in web
            // history first and closes the screen only when there is no history.
            @Override
            public void goBack() {
                super.goBack();
                onBackPressed();
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onPrint() {
                printWindow();
            }
        });
        ivWeb.registerDocument(this);
        final String name = intent.getStringExtra("name");
        params = intent.getStringExtra("params");
        // Decoded once here; if decoding fails, the value is kept as received.
        if (!TextUtils.isEmpty(params)) {
            try {
                params = URLDecoder.decode(params, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Retrying from the failure view shows loading again and repeats the request by name.
        ivLoading.addReLoadingListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ivLoading.onLoading();
                presenter.getPage(name);
            }
        });
        // A direct URL takes priority over a name: it is decoded, the loading view is cleared at
        // once and the page loads with no download. With neither a URL nor a name, nothing is
        // loaded.
        if (!TextUtils.isEmpty(url)) {
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ivLoading.finishOk();
            ivWeb.loadUrl(url);
        } else {
            if (!TextUtils.isEmpty(name)) {
                // A cached model goes straight to resultPage, skipping the request.
                if (nameMap.containsKey(name)) {
                    resultPage(nameMap.get(name));
                } else {
                    presenter.getPage(name);
                }
            }
        }
    }

    private void printWindow() {
        // The job name joins "pdf_", the current time formatted by DateUtil with the given
        // pattern, and ".pdf". The print job itself is titled "Print" and requests color output.
        String jobName = "pdf_" + DateUtil.timeToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss", "") +
                ".pdf";           // job name
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR); //彩色模式
        printManager.print("Print", ivWeb.createPrintDocumentAdapter(jobName),
                builder.build());
    }

    /**
     * A null model marks a failed lookup and shows the failure view. Otherwise the model's href is
     * replaced by the page extra before download. The download is registered in the
     * CompositeDisposable so destory can cancel it.
     */
    public void resultPage(AppletModel model) {
        if (model == null) {
            ivLoading.finishFail();
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        ivTitle.setText(model.getAliasName());
        model.setHref(homePage);
        final AppletDown appletDown = new AppletDown(model, getApplication());
        appletDown.setOnAppleLoadingListener(new AppletDown.OnAppleLoadingListener() {
            @Override
            public void onSuccess(String filePath, String startPage) {
                // The download may finish after the user has left, so this returns without effect
                // when the activity is finishing or has no presenter.
                if (isFinishing() || presenter == null) {
                    return;
                }
                // The model is cached under its own name only on success. The URL is the download
                // folder path with the start page appended, and params, when present, are handed
                // to the web view before the load.
                nameMap.put(model.getName(), model);
                ivWeb.setBaseDir(filePath);
                String url = filePath + startPage;
                if (!TextUtils.isEmpty(params)) {
                    ivWeb.setUrlParams(params);
                }
                ivWeb.loadUrl(url);
                ivLoading.finishOk();
            }

            @Override
            public void onFail(String msg) {
                if (isFinishing() || presenter == null) {
                    return;
                }
                ivLoading.finishFail();
                ToastUtil.show(WebAppActivity.this, msg);
            }
        });
        appletDown.startDownload(compositeDisposable);
    }

    /**
     * 视频播放全屏
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;

    /**
     * Called when the page asks for fullscreen, as for video. The view is wrapped in a black
     * holder padded below the status bar and laid over the whole window on the decor view. The
     * callback is kept so that hideCustomView can tell the web view later.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.setPadding(0, SizeUtil.getStatusBarHeight(),0,0);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
    }

    /**
     * Black backdrop for fullscreen content that consumes every touch, so taps never fall through
     * to the activity's views below.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black, null));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * Reverses showCustomView: it removes the holder from the decor view, tells the web view
     * through the saved callback that fullscreen has ended, and shows the web view again. It
     * returns early when nothing is shown, so repeated calls have no effect.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        ivWeb.setVisibility(View.VISIBLE);
        customViewCallback = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed on key down and routed to onBackPressed, so it follows the same
        // web-history rule.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (ivWeb != null) {
            if (ivWeb.canGoBack()) {
                ivWeb.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Disposes any applet download still running, then releases the web view and drops the
     * reference, so later lifecycle calls and listeners skip it.
     */
    @Override
    public void destory() {
        super.destory();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (ivWeb != null) {
            ivWeb.clearSelf();
            ivWeb = null;
        }
    }

    @Override
    protected void onPause() {
        // Pause and resume are forwarded to the web view while it exists.
        super.onPause();
        if (ivWeb != null) {
            ivWeb.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ivWeb != null) {
            ivWeb.onResume();
        }
    }
}
