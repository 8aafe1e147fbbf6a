/*
 * Shows a personal menu of five list rows and opens a page for whichever row is tapped.
 * setEventListener registers the activity as the click listener for all five rows. onClick matches
 * the tapped view by identity. Two rows launch the name collection and history screens. One row
 * goes through the page router to a service page. The last two open WebAppActivity with different
 * extras. The activity has no presenter.
 */
package com.taltatia.take.name.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.view.layout.MyListTabView;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.ui.name.NameCollectActivity;
import com.taltatia.take.name.ui.name.NameHistoryActivity;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.router.PageRouter;
import com.taltatia.take.name.variety.tool.ClickTool;

public class HomePersonActivity extends BaseActivity implements View.OnClickListener {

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


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_home_person;
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        if (v == ivCollect) {
            launchActivity(NameCollectActivity.class);
            return;
        }
        if (v == ivHistory) {
            launchActivity(NameHistoryActivity.class);
            return;
        }
        if (v == ivService) {
            PageRouter.newInstance().toService(this);
            return;
        }
        if (v == ivQun) {
            Intent intent = new Intent(this, WebAppActivity.class);
            // The web page address is the configured API domain with a fixed path appended, passed
            // in the href extra.
            intent.putExtra("href", AppConfig.getApiDomain()+"word/communication");
            startActivity(intent);
        }

        if (v == ivShang) {
            // Instead of a full address, this row passes a name and a page file name as extras.
            Intent intent = new Intent(this, WebAppActivity.class);
            intent.putExtra("name", "name");
            intent.putExtra("page", "pay.html");
            startActivity(intent);
        }
    }

    @Override
    public void setEventListener() {
        ClickTool.setViewClicks(this, new View[]{ivCollect, ivHistory, ivService,ivQun,ivShang});
    }

    @Override
    public Object newPresenter() {
        // Returning null means this screen runs without a presenter, and nothing in it calls one.
        return null;
    }
}
