/*
 * Account-style menu of five rows, each opening another screen. setEventListener registers this
 * fragment as the click listener for all five rows through ClickTool, and onClick picks the
 * destination by comparing the clicked view with each field. The presenter is only created here
 * and never called.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.view.layout.MyListTabView;
import com.taltatia.take.name.common.mvp.BaseFragment;
import com.taltatia.take.name.ui.home.fragment.presenter.TabMyPresenter;
import com.taltatia.take.name.ui.name.NameCollectActivity;
import com.taltatia.take.name.ui.name.NameHistoryActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.router.PageRouter;
import com.taltatia.take.name.variety.tool.ClickTool;

public class TabMyFragment extends BaseFragment<TabMyPresenter> implements View.OnClickListener {
    @BindView(R.id.iv_collect)
    MyListTabView ivCollect;
    @BindView(R.id.iv_history)
    MyListTabView ivHistory;
    @BindView(R.id.iv_service)
    MyListTabView ivService;
    @BindView(R.id.iv_qun)
    MyListTabView ivQun;
    @BindView(R.id.iv_shang)
    MyListTabView ivShang;

    /**
     * Collect and history open local activities through BaseFragment's launchActivity, service
     * goes through PageRouter, and the last two rows open WebAppActivity with different extras.
     * The ivShang check is a separate if, so it is tested even after one of the earlier branches
     * has matched.
     */
    @Override
    public void onClick(View v) {
        if (v == ivCollect) {
            launchActivity(NameCollectActivity.class);
        } else if (v == ivHistory) {
            launchActivity(NameHistoryActivity.class);
        } else if (v == ivService) {
            PageRouter.newInstance().toService(getContext());
        } else if (v == ivQun) {
            Intent it = new Intent(getContext(), WebAppActivity.class);
            // The page address is the configured API domain with "word/communication" appended,
            // passed under the "href" extra.
            it.putExtra("href", AppConfig.getApiDomain() + "word/communication");
            startActivity(it);
        }
        if (v == ivShang) {
            Intent it = new Intent(getContext(), WebAppActivity.class);
            it.putExtra("name", "name");
            it.putExtra("page", "pay.html");
            startActivity(it);
        }
    }

    @Override
    public void setEventListener() {
        // onClick matches by identity, so a row missing from this array is never handled.
        ClickTool.setViewClicks(this, new View[]{ivCollect, ivHistory, ivService, ivQun, ivShang});
    }

    /**
     * Nothing to prepare beyond the bound views and the listeners from setEventListener.
     */
    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public TabMyPresenter newPresenter() {
        return new TabMyPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_tab_my;
    }
}
