/*
 * Base activity for the MVP screens. onCreate inflates the subclass layout, then sets up the
 * immersive bar, binds views, creates and attaches the presenter, runs initView and
 * setEventListener, and can register with EventBus. The boolean hooks let subclasses switch bar
 * and EventBus behaviour. One lazily created LoadingDialog is shared by the loading, success and
 * failure helpers. destory runs from onPause or onStop once the activity is finishing, and again
 * from onDestroy; each part is nulled after release, so later calls skip it.
 */
package com.taltatia.take.name.common.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.taltatia.take.name.ui.SplashActivity;
import com.taltatia.take.name.variety.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements Iview<P> {
    /**
     * Set true in onResume and false in onPause.
     */
    public boolean isFrontActivity = false;//用户判断当前展示的activity
    protected ImmersionBar immersionBar;

    protected P presenter;
    EventBus eventBus;
    Unbinder unbinder;
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super receives null, so the framework restores no saved state here, while the real
        // bundle still reaches initView.
        super.onCreate(null);
        // Matching is by exact class name, so a subclass of the splash activity skips this check.
        if(this.getClass().getName().equals(SplashActivity.class.getName())){
            //防止app安装后在桌面被打开时重复创建实例
            if (!isTaskRoot()) {
                finish();
                return;
            }
        }
        int contentId = getContentLayoutId();
        // A layout id of 0 skips every setup step, leaving presenter, bindings and EventBus
        // untouched.
        if (contentId != 0) {
            setContentView(contentId);
            initTitleBar();
            // Binding must follow setContentView so the views exist, and precede initView, which
            // may use them.
            unbinder = ButterKnife.bind(this);
            initPresenter();
            initView(getIntent(), savedInstanceState);
            setEventListener();
            if (isBindEventBus()) {
                if (!EventBus.getDefault().isRegistered(this)) {
                    eventBus = EventBus.getDefault();
                    eventBus.register(this);
                }
            }
        }
    }

    private void initPresenter() {
        // A presenter assigned earlier is kept. newPresenter may return null, and the activity
        // then runs without one.
        if(presenter==null){
            presenter = newPresenter();
        }
        if(presenter!=null){
            presenter.setView(this);
            // As a lifecycle observer the presenter receives ON_DESTROY and runs its own destory.
            getLifecycle().addObserver(presenter);
        }
    }

    private void initTitleBar() {
        if (isImmersionBarEnabled())
            initImmersionBar();
    }

    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this).transparentBar();
        immersionBar.keyboardEnable(isEnableKeyboard());
        if (isHideBar()) {
            immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        }
        immersionBar.fullScreen(false);
        immersionBar.statusBarDarkFont(isStatusBarDarkFont(), 0.0f);
        immersionBar.init();
    }

    public P getPresenter() {
        return this.presenter;
    }

    protected boolean isStatusBarDarkFont() {
        return true;
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected boolean isHideBar() {
        return false;
    }

    protected boolean isEnableKeyboard() {
        return false;
    }

    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFrontActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFrontActivity = false;
        if (isFinishing()) destory();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) destory();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destory();
    }

    /**
     * The message is updated and the dialog is shown only if hidden. The dialog is returned so
     * callers can adjust it.
     */
    public Dialog showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMsg(msg);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        return loadingDialog;
    }

    public void successDialog(String msg){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // setAlert gets 1 here and 2 in failDialog; the two helpers otherwise match.
        loadingDialog.setAlert(msg,1);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }
    public void failDialog(String msg){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setAlert(msg,2);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }


    /**
     * Creating the dialog here lets the listener be attached before the dialog is first shown.
     */
    public void setDialogDismissListener(DialogInterface.OnDismissListener listener){
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setOnDismissListener(listener);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * Unlike dismissLoadingDialog, this also drops the dialog, so the next helper call builds a
     * new one.
     */
    public void finishLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        loadingDialog = null;
    }

    public void destory() {
        // Unregisters only when this activity did the registering, which the eventBus field
        // records.
        if (this.eventBus != null && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            this.eventBus = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (presenter != null) {
            presenter.destory();
            presenter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void launchActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        startActivity(intent);
    }
}
