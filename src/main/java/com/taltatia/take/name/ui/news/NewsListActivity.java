/*
 * Shows a paged list of news of one type, titled from the intent. initView sets up the list and
 * requests page 0. Retry and load-more both request the current page again. resultPage closes the
 * loading and footer states, appends the rows and advances the page counter. The counter lives
 * here and is passed to the presenter on every call.
 */
package com.taltatia.take.name.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.PageBarView;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.ui.news.adapter.NewsListAdapter;
import com.taltatia.take.name.ui.news.presenter.NewsListPresenter;
import com.taltatia.take.name.variety.model.news.NewsListModel;
import com.taltatia.take.name.variety.tool.ClickTool;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class NewsListActivity extends BaseActivity<NewsListPresenter> {

    @BindView(R.id.iv_refresh)
    SmartRefreshLayout ivRefresh;
    @BindView(R.id.iv_recycler)
    RecyclerView ivRecycler;
    @BindView(R.id.iv_loading)
    LoadingLayout ivLoading;
    @BindView(R.id.iv_bar)
    PageBarView ivBar;

    private NewsListAdapter adapter;

    /**
     * Starts at 0 and only advances after a successful page, so a retry or a load-more after a
     * failure asks again for the same page.
     */
    private int page;//页码
    private String type;
    @Override
    public void setEventListener() {

    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        // The type is passed unchanged to every request; the title only labels the bar.
        type = intent.getStringExtra("type");
        String title = intent.getStringExtra("title");

        ivBar.setIvTitle(title);
        adapter = new NewsListAdapter();
        ivRecycler.setLayoutManager(new LinearLayoutManager(this));
        ivRecycler.setAdapter(adapter);

        //重试事件
        ivLoading.addReLoadingListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (presenter == null) {
                    return;
                }

                ivLoading.onLoading();
                // Shows the loading state before re-requesting the page that failed.
                presenter.getPage(page, type);
            }
        });
        //加载更多事件
        ivRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (presenter == null) {
                    return;
                }

                presenter.getPage(page, type);
            }
        });
        // The listeners are attached before this first request so a first-page failure can already
        // be retried.
        presenter.getPage(page, type);
    }

    /**
     * 分页结果
     */
    public void resultPage(List<NewsListModel> list, boolean isSuccess) {
        //失败
        if (!isSuccess) {
            ivRefresh.finishLoadMore(false);

            // Only a first-page failure swaps in the loading layout's failure view; later failures
            // just close the load-more footer as failed.
            if (page == 0) {
                ivLoading.finishFail();
            }
            return;
        }

        if (page == 0) {
            ivLoading.finishOk();
        }

        //判断是否还有下一页
        if (list == null || list.size() < 20) {
            ivRefresh.finishLoadMoreWithNoMoreData();
        } else {
            ivRefresh.finishLoadMore();
        }

        adapter.onLoad(list);
        // Advanced after the rows are added; after pages 0 and 1 load, the next request asks for
        // page 2.
        page++;
    }

    @Override
    public NewsListPresenter newPresenter() {
        return new NewsListPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_news_list;
    }
}
