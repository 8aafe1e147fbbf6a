/*
 * Lists poems of one type or author page by page, with keyword search, a pay gate on loading more,
 * and title lookups by id. initView reads type and author from the intent, sets the title and
 * requests page 0. resultPage renders each answer and advances the page counter, which a search
 * resets to 0. Load-more only reaches the presenter when AppCache reports payment. Otherwise a
 * dialog opens a pay page through resultLauncher, whose callback re-reads the flag. getNames and
 * resultGetNames pass title requests through the presenter and their answers into the adapter.
 */
package com.taltatia.take.name.ui.poetry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.common.custom.view.PageBarView;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;
import com.taltatia.take.name.common.custom.view.text.RounTextView;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.ui.poetry.adapter.PoetryListAdapter;
import com.taltatia.take.name.ui.poetry.presenter.PoetryListPresenter;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.dialog.NormalDialog;
import com.taltatia.take.name.variety.model.poetry.PoetryListModel;
import com.taltatia.take.name.variety.tool.ClickTool;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class PoetryListActivity extends BaseActivity<PoetryListPresenter> {

    @BindView(R.id.iv_refresh)
    SmartRefreshLayout ivRefresh;
    @BindView(R.id.iv_recycler)
    RecyclerView ivRecycler;
    @BindView(R.id.iv_loading)
    LoadingLayout ivLoading;
    @BindView(R.id.iv_bar)
    PageBarView ivBar;
    @BindView(R.id.iv_key)
    EditText ivkey;
    @BindView(R.id.iv_search)
    RounTextView ivSearch;

    private PoetryListAdapter adapter;

    /**
     * Counts successfully loaded pages from 0; a search resets it, and retry and load-more both
     * request this same value.
     */
    private int page;//页码
    private String type;//类型
    private String author;//作者
    /**
     * Null until the first search, so earlier requests carry a null keyword; a search can also set
     * it to an empty string.
     */
    private String keyWord;//搜索关键字

    /**
     * Read from AppCache at start and again when the pay page returns; it gates only load-more,
     * not the first page, retries or searches.
     */
    private boolean isPay;//是否支付
    private ActivityResultLauncher<Intent> resultLauncher;



    @Override
    public void setEventListener() {
        ivSearch.setOnClickListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The bound view fields become null once the bindings are cleared, so they are
                // checked before use.
                if(ivkey != null){
                    keyWord = ivkey.getText().toString();
                    // A search restarts from page 0 with an empty adapter and load-more open again.
                    // autoLoadMoreAnimationOnly only shows the loading animation without calling
                    // the load-more listener, so the request is made directly here.
                    if (ivRefresh != null) {//手动开启刷新事件
                        adapter.clear();
                        page = 0;
                        ivRefresh.setNoMoreData(false);
                        ivRefresh.autoLoadMoreAnimationOnly();
                        presenter.getPage(page, type, author, keyWord);
                    }
                }
            }
        });
    }
    /**
     *获取标题
     */
    public void getNames(int id) {
        // Title requests go through the presenter; the answer arrives in resultGetNames with the id
        // it was asked for.
        presenter.getPoetryNames(id);
    }
    /**
     * Receives the titles for an id requested through getNames and passes both to the adapter.
     */
    public void resultGetNames(int id, List<String> list) {
        adapter.iniNames(id,list);
    }
    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        type = intent.getStringExtra("type");
        author = intent.getStringExtra("author");

        //加载更多事件
        ivRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (presenter == null) {
                    return;
                }
                // Without payment the footer is closed at once so it can be pulled again, and the
                // pay dialog is offered; page stays unchanged.
                if (!isPay) {
                    ivRefresh.finishLoadMore();
                    toPay();
                } else {
                    presenter.getPage(page, type, author, keyWord);
                }
            }
        });
        //重试事件
        ivLoading.addReLoadingListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the current page again; the failure view it sits in only appears after
                // a page-0 failure.
                if (ivLoading == null) {
                    return;
                }

                ivLoading.onLoading();
                presenter.getPage(page, type, author, keyWord);
            }
        });
        //跳转支付
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        isPay = AppCache.getPayOk();
                        if (isPay) {
                            successDialog("支付成功");
                        }
                    }
                });

        // Also read here, so a flag already stored in AppCache unlocks load-more without visiting
        // the pay page.
        isPay = AppCache.getPayOk();
        //设置标题
        if (!TextUtils.isEmpty(author)) {
            ivBar.setIvTitle(author);
        } else {
            ivBar.setIvTitle(type);
        }

        // The adapter is set before the first request, so resultPage always has an adapter to
        // fill.
        adapter = new PoetryListAdapter(this);
        ivRecycler.setLayoutManager(new LinearLayoutManager(this));
        ivRecycler.setAdapter(adapter);
        presenter.getPage(page, type, author, keyWord);
    }

    /**
     * 分页结果
     */
    public void resultPage(List<PoetryListModel> list, boolean isSuccess) {
        //失败
        if (!isSuccess) {
            // A first-page failure also shows the loading layout's failure view; a search's
            // load-more animation is closed as failed like any later page's.
            if (page == 0) {
                ivLoading.finishFail();
            }
            ivRefresh.finishLoadMore(false);
            return;
        }

        // finishOk runs on every successful page, not only the first.
        ivLoading.finishOk();

        //判断是否还有下一页
        if (list == null || list.isEmpty()) {
            // A null or empty list ends paging; any other list, even a short one, keeps load-more
            // open.
            ivRefresh.finishLoadMoreWithNoMoreData();
        } else {
            ivRefresh.finishLoadMore(true);
        }

        adapter.onLoad(list);
        // Advances only after success, so a failed load-more asks for the same page next time;
        // after pages 0 and 1 load, page is 2.
        page++;
    }

    /**
     * Shows a confirm dialog with a cancel option. Its OK button dismisses the dialog and opens
     * the pay page through resultLauncher, so isPay is refreshed on return. Cancelling leaves
     * isPay and the list as they were.
     */
    private void toPay() {
        //创建对话框
        NormalDialog normalDialog = new NormalDialog(this);
        //设置需要的参数
        normalDialog.setDialogTitle("友情提示!")
                .setDialogContent("运营不易，赞助解锁更多诗词")
                .setOkButton("查看", new ClickTool.OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        normalDialog.dismiss();

                        Intent intent = new Intent(PoetryListActivity.this, WebAppActivity.class);
                        // The web page is named by these name and page extras rather than by an
                        // href extra.
                        intent.putExtra("name", "name");
                        intent.putExtra("page", "pay.html");
                        resultLauncher.launch(intent);
                    }
                }).showWithCancel();
    }

    @Override
    public PoetryListPresenter newPresenter() {
        return new PoetryListPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_poetry_list;
    }

}
