/*
 * Hosts the app's main screen: a bottom navigation bar with five tabs, each backed by a fragment,
 * plus an upgrade check. initView builds the tab entries and their fragments in matching order and
 * hands both to the navigation view. It then asks the presenter for an upgrade, and the answer
 * comes back through resultUpgrade. The back key sends the task to the background instead of
 * finishing the activity. Saved fragment state is dropped on both save and restore, so the tabs
 * are never rebuilt from an earlier instance.
 */
package com.taltatia.take.name.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.update.DownloadApkInfo;
import com.taltatia.take.name.common.custom.update.Executor;
import com.taltatia.take.name.common.custom.update.RequestInterceptor;
import com.taltatia.take.name.common.custom.update.RequestListener;
import com.taltatia.take.name.common.custom.update.UpdateAppUtils;
import com.taltatia.take.name.common.custom.view.navigation.BottomNavigationView;
import com.taltatia.take.name.common.custom.view.navigation.CustomTabEntity;
import com.taltatia.take.name.common.custom.view.navigation.MyCustomTabEntity;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.ui.home.fragment.TabBookFragment;
import com.taltatia.take.name.ui.home.fragment.TabHomeFragment;
import com.taltatia.take.name.ui.home.fragment.TabHuaFragment;
import com.taltatia.take.name.ui.home.fragment.TabPlacardFragment;
import com.taltatia.take.name.ui.home.fragment.TabPredictFragment;
import com.taltatia.take.name.ui.home.presenter.HomePresenter;
import com.taltatia.take.name.variety.dialog.NormalDialog;
import com.taltatia.take.name.variety.tool.ClickTool;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity<HomePresenter> {

    /**
     * Filled in by HomeActivity_ViewBinding, so activity_home must contain this id with this view
     * type or binding throws.
     */
    @BindView(R.id.iv_navigation)
    BottomNavigationView ivNavigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removing the support library's saved-fragments entry before super.onCreate stops the
        // fragment manager from recreating the previous tab fragments from saved state.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        // The two lists are paired by index: the tab entity at position i goes with
        // fragments.get(i), so add, remove or reorder them together. As written there are five
        // tabs, with the home fragment at index 0.
        List<Fragment> fragments = new ArrayList<>();
        List<CustomTabEntity> tabEntities = new ArrayList<>();

        tabEntities.add(new MyCustomTabEntity("首页", R.drawable.ic_tab_home, R.drawable.ic_tab_home1));
        fragments.add(new TabHomeFragment());

        tabEntities.add(new MyCustomTabEntity("诗词", R.drawable.tab_shu, R.drawable.tab_shu_1));
        fragments.add(new TabBookFragment());

        tabEntities.add(new MyCustomTabEntity("测名", R.drawable.ic_tab_bagua, R.drawable.ic_tab_bagua1));
        fragments.add(new TabPredictFragment());

        tabEntities.add(new MyCustomTabEntity("美名", R.drawable.ic_hua, R.drawable.ic_hua_1));
        fragments.add(new TabHuaFragment());

        tabEntities.add(new MyCustomTabEntity("名榜", R.drawable.ic_tab_baobao, R.drawable.ic_tab_baobao1));
        fragments.add(new TabPlacardFragment());

        // The container id tells the navigation view where in activity_home the tab fragments go.
        ivNavigation.setTabData(tabEntities,fragments,this,R.id.iv_container);

        // 获取更新
        presenter.getUpgrade();
    }

    // 回调升级
    public void resultUpgrade(DownloadApkInfo downloadApkInfo) {
        // A null result ends the check with no dialog and no download.
        if (downloadApkInfo == null) {
            return;
        }
        // Each interceptor receives an Executor: next() lets the updater go on and cancel() stops
        // it. The go-setting interceptor asks the user first, while the denied interceptor cancels
        // at once. The success and failure callbacks do nothing.
        new UpdateAppUtils(this,downloadApkInfo)
                .setGoSettingInterceptor((Executor executor)-> {
                    NormalDialog normalDialog = new NormalDialog(HomeActivity.this);
                    // Back presses and outside taps do not dismiss this dialog, so the user
                    // resolves the executor only through one of the two buttons.
                    normalDialog.setCancelable(false);
                    normalDialog.setDialogTitle("下载提示")
                            .setDialogContent("需要开启下载管理,确定是否打开下载配置界面")
                            .setOkButton("确定", new ClickTool.OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    executor.next();
                                }
                            })
                            .setCancelButton("取消", new ClickTool.OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                     executor.cancel();

                                }
                            });
                    normalDialog.show();
                })
                .setOnDeniedInterceptor(new RequestInterceptor() {
                    @Override
                    public void interceptor(Executor executor) {
                        executor.cancel();
                    }
                })
                .update(new RequestListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {
                    }
                });
    }

    @Override
    public void setEventListener() {
    }

    @Override
    public HomePresenter newPresenter() {
        return new HomePresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down half of a back press is handled here. Returning true consumes it so
        // the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Passing true moves the whole task to the background even when this activity is not the
        // task root. The activity is kept rather than finished.
        this.moveTaskToBack(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {}

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_home;
    }

}
