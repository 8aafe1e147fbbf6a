/*
 * Paged list of PlacardModel entries filtered by the selected tab. The fields type and page are
 * sent with each presenter.getList call, and resultList consumes the reply, advancing page after
 * each full page of 20. Likes are kept in a local DbHelper table, read once into the adapter, and
 * extended by resultZan after the presenter handles dianZan. The publish button is blocked once
 * AppCache.getBangFb() reaches 3; otherwise it opens PlacardFbActivity, and coming back reloads
 * page 0.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.common.custom.view.PageBarView;
import com.taltatia.take.name.common.custom.view.toast.ToastUtil;
import com.taltatia.take.name.common.mvp.BaseFragment;
import com.taltatia.take.name.model.PlacardModel;
import com.taltatia.take.name.table.DbHelper;
import com.taltatia.take.name.ui.home.PlacardFbActivity;
import com.taltatia.take.name.ui.home.fragment.presenter.TabPlacardPresenter;
import com.taltatia.take.name.variety.tool.ClickTool;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TabPlacardFragment extends BaseFragment<TabPlacardPresenter> {
    @BindView(R.id.iv_bar)
    PageBarView ivBar;
    @BindView(R.id.iv_recycler)
    RecyclerView ivRecycler;
    @BindView(R.id.iv_refresh)
    SmartRefreshLayout ivRefresh;
    @BindView(R.id.tab_layout)
    TabLayout ivTab;

    private TabPlacardAdapter adapter;
    private DbHelper dbHelper;

    @Override
    public void setEventListener() {
        // Once the cached publish count reaches 3, a toast (已达到发布上限) is shown and no screen opens.
        ivBar.setMtClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (AppCache.getBangFb() >= 3) {
                    ToastUtil.show(getActivity(), "已达到发布上限");
                    return;
                }
                Intent it = new Intent(getContext(), PlacardFbActivity.class);
                launcher.launch(it);
            }
        });
    }

    /**
     * Position of the selected tab, sent with each request and compared with the reply's fen.
     */
    private int type;
    /**
     * Index of the next page to request; reset to 0 on refresh, on tab change and on return from
     * publishing.
     */
    private int page;

    /**
     * Registered in initView; its callback ignores the result code, so even a cancelled publish
     * reloads page 0.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                page = 0;
                getPage();
            }
        });
        // Pull-to-refresh restarts at page 0, while load-more reuses the page value that
        // resultList last advanced.
        ivRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                getPage();
            }
        });
        ivRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getPage();
            }
        });
        ivTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ivRefresh.finishRefresh();
                ivRefresh.finishLoadMore();
                page = 0;
                type = tab.getPosition();
                // autoRefresh asks for page 0 itself; it does nothing while the layout is busy.
                if (!ivRefresh.autoRefresh()) getPage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Local table "placard" at version 1. getAll is read only here, so the adapter starts with
        // the likes stored on this device.
        dbHelper = new DbHelper(getContext(), "placard", null, 1);
        adapter = new TabPlacardAdapter(dbHelper.getAll(), this);
        ivRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        ivRecycler.setAdapter(adapter);
        if (!ivRefresh.autoRefresh()) getPage();
    }

    /**
     * Called from the adapter when an unliked row's like button is tapped.
     */
    public void dianZan(long id) {
        presenter.dianZan(id);
    }


    /**
     * Stores the id locally first, so a later getAll includes it, then marks the row in the
     * adapter.
     */
    public void resultZan(long id) {
        dbHelper.insert(id);
        adapter.onDian(id);
    }

    /**
     * Sends the current tab and page; the reply comes back through resultList.
     */
    private void getPage() {
        presenter.getList(type, page);
    }

    public void resultList(int fen, List<PlacardModel> data, boolean isSuccess) {
        // A late reply for the tab that was left is dropped.
        if (fen != type) return;
        // Indicators stop whatever the outcome; when isSuccess is false the list is left unchanged.
        ivRefresh.finishRefresh();
        ivRefresh.finishLoadMore();
        if (!isSuccess) return;
        // whether this result is for the first page, checked before the page advances
        boolean first = page == 0;
        // Advances only after a full page of 20, e.g. 20 items on page 0 gives page 1. A shorter
        // page is the last one and ends load-more until page 0 is loaded again.
        if (data != null && data.size() == 20) page++;
        // Ends load-more when a page is null or short, e.g. 7 items. Because page was already
        // advanced above, a full page leaves load-more enabled.
        ivRefresh.setNoMoreData(data == null || data.size() < 20);
        // A first-page result replaces all rows; a later page is appended.
        if (first) {
            adapter.onRefresh(data);
        } else {
            adapter.onLoad(data);
        }
    }

    @Override
    public TabPlacardPresenter newPresenter() {
        return new TabPlacardPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_tab_placard;
    }
}
