/*
 * Shows a paged list of suggested names for the surname, gender and birth time held in the cached
 * NamePredictModel, with a right-hand drawer of single-choice filter chips. initView reads that
 * model, builds the chip groups, wires the list, loading and load-more views, and requests the
 * first page. getPage turns the current selections into a RequestSearchModel for the presenter,
 * and resultPage takes each fetched page into the adapter. The isPay flag is read from AppCache at
 * start and again whenever the pay web page returns. It decides whether filters are sent, whether
 * load-more fetches, and whether the new-search button runs freely.
 */
package com.taltatia.take.name.ui.name;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.ActivityCache;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.common.custom.adapter.MyLayoutManager;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;
import com.taltatia.take.name.common.custom.view.text.CheckTextView;
import com.taltatia.take.name.common.custom.view.text.RounTextView;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.common.utils.SizeUtil;
import com.taltatia.take.name.ui.name.adapter.NameDecoration;
import com.taltatia.take.name.ui.name.adapter.NameListAdapter;
import com.taltatia.take.name.ui.name.presenter.NameListPresenter;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.dialog.NormalDialog;
import com.taltatia.take.name.variety.model.name.NameListModel;
import com.taltatia.take.name.variety.model.name.NamePredictModel;
import com.taltatia.take.name.variety.model.name.RequestSearchModel;
import com.taltatia.take.name.variety.tool.ClickTool;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 起名界面
 */
public class NameListActivity extends BaseActivity<NameListPresenter> implements View.OnClickListener {

    @BindView(R.id.iv_bar_left)
    View ivBarLeft;
    @BindView(R.id.iv_choose)
    RounTextView ivChoose;
    @BindView(R.id.iv_drawer)
    DrawerLayout ivDrawer;
    @BindView(R.id.iv_recycler)
    RecyclerView ivRecycler;
    @BindView(R.id.iv_refresh)
    SmartRefreshLayout ivRefresh;
    @BindView(R.id.iv_loading)
    LoadingLayout ivLoading;
    @BindView(R.id.iv_emotion_fa)
    FlexboxLayout ivEmotionFa;
    @BindView(R.id.iv_tone1)
    FlexboxLayout ivTone1;
    @BindView(R.id.iv_tone2)
    FlexboxLayout ivTone2;
    @BindView(R.id.iv_sc_fa)
    FlexboxLayout ivScFa;
    @BindView(R.id.iv_wx1)
    FlexboxLayout ivWx1;
    @BindView(R.id.iv_wx2)
    FlexboxLayout ivWx2;
    @BindView(R.id.iv_new)
    TextView ivNew;
    @BindView(R.id.iv_jin_fa)
    FlexboxLayout ivJinFa;
    @BindView(R.id.iv_animal)
    FlexboxLayout ivAnimal;
    @BindView(R.id.iv_yuyi)
    FlexboxLayout ivYuYi;
    @BindView(R.id.pin1)
    EditText ivPin1;
    @BindView(R.id.pin2)
    EditText ivPin2;

    /**
     * Search input read from AppCache in initView; getPage reads surname, gender and birth time
     * from it, so it must be set before the first request.
     */
    public NamePredictModel namePredictModel;
    /**
     * Selected option index for each filter group below; each value equals the tag of the selected
     * chip in its FlexboxLayout, and 0, the first chip, is the default for every group.
     */
    private int emotion = 0;
    private int tone1 = 0;
    private int tone2 = 0;
    private int shanCai = 0;
    private int element1 = 0;
    private int element2 = 0;
    private int jinxuan = 0;
    private int shenxuan = 0;
    private int moral = 0;
    /**
     * Extra "fixed" from the launching intent, passed unchanged into every request; it is null
     * when the extra is absent.
     */
    private String fixed;
    private NameListAdapter adapter;
    /**
     * Whether paid features are unlocked; only AppCache.getPayOk() sets it, at start and in the
     * launcher callback.
     */
    private boolean isPay;
    /**
     * Launcher for the pay web page, created once in initView and reused by every toPay dialog so
     * its callback can refresh isPay.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_name_list;
    }

    @Override
    public void setEventListener() {
        ClickTool.setViewClicks(this, new View[]{ivChoose, ivDrawer, ivNew});
    }

    @Override
    public void onClick(View v) {
        if (v == ivChoose) {
            ivDrawer.openDrawer(Gravity.RIGHT);
        }
        if (v == ivNew) {
            // A new search runs when paid, or when AppCache.haveNameNum() reports false; any other
            // case shows the pay prompt instead.
            if (isPay || !AppCache.haveNameNum()) {
                // Clears the old rows and shows the loading overlay before fetching, so resultPage
                // sees isLoading() and updates the overlay for this page.
                adapter.clearData();
                ivLoading.onLoading();
                getPage();
                // Unpaid users record the free search they just used through
                // AppCache.setNameNum(), which the next tap checks via haveNameNum().
                if (!isPay)
                    AppCache.setNameNum();
            } else {
                toPay();
            }
            // The drawer closes in both branches, so the pay dialog or the new list is not hidden
            // behind it.
            ivDrawer.closeDrawer(Gravity.RIGHT, true);
        }
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        ActivityCache.finishMore(this.getClass(), 5);
        int statusBarHeight = SizeUtil.getStatusBarHeight();
        // The cast needs ivBarLeft's parent to be a LinearLayout; setting its height to the status
        // bar height keeps the content below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivBarLeft.getLayoutParams();
        layoutParams.height = statusBarHeight;
        ivBarLeft.setLayoutParams(layoutParams);
        fixed = intent.getStringExtra("fixed");
        NamePredictModel tempModel = AppCache.getNamePredict();
        // Without a cached model there is nothing to search for, so the activity finishes and
        // returns before any view or request is set up.
        if (tempModel == null) {
            finish();
            return;
        }
        // AndroidX requires registering before the activity is started, so the launcher is built
        // here rather than inside toPay.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The pay flag is re-read whatever the result code is, since the pay state lives
                // in AppCache and not in the returned intent.
                isPay = AppCache.getPayOk();
                if (isPay)
                    successDialog("支付成功");
            }
        });
        isPay = AppCache.getPayOk();
        payResult();
        this.namePredictModel = tempModel;
        // Must follow the assignment of namePredictModel, because the emotion labels depend on its
        // gender.
        initSearchView();//条件查询界面
        adapter = new NameListAdapter(this);
        ivRecycler.setLayoutManager(new MyLayoutManager(this));
        ivRecycler.setAdapter(adapter);
        ivRecycler.addItemDecoration(new NameDecoration());
        // Retry from the loading overlay's error state shows loading again and repeats the request
        // with the current selections.
        ivLoading.addReLoadingListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (presenter == null) return;
                ivLoading.onLoading();
                getPage();
            }
        });
        ivRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (presenter == null) return;
                // Unpaid users get only the first page: the load-more spinner is stopped at once
                // and the pay prompt is shown instead of a fetch.
                if (!isPay) {
                    ivRefresh.finishLoadMore();
                    toPay();
                } else {
                    getPage();
                }
            }
        });
        // First request, sent with filters only if isPay was already true in AppCache.
        getPage();
    }

    private void payResult() {
    }

    private void toPay() {
        // The "查看" button closes the dialog and opens WebAppActivity on pay.html through
        // resultLauncher, so returning from it runs the callback that re-reads isPay;
        // showWithCancel adds a cancel choice that leaves the state unchanged.
        NormalDialog normalDialog = new NormalDialog(this);
        normalDialog.setDialogTitle("友情提示!").setDialogContent("运营不易，赞助解锁更多好名").setOkButton("查看", new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                normalDialog.dismiss();
                Intent intent = new Intent(NameListActivity.this, WebAppActivity.class);
                intent.putExtra("name", "name");
                intent.putExtra("page", "pay.html");
                resultLauncher.launch(intent);
            }
        }).showWithCancel();

    }

    /**
     * Builds nine single-choice chip groups with one pattern: chip i is tagged i and added in
     * order, so child index equals tag. A click on the chip already selected does nothing;
     * otherwise it selects itself, deselects the child at the old index and stores its tag.
     * Example: emotion is 0 and the third chip is tapped, so tag 2 is selected, child 0 is
     * deselected and emotion becomes 2. Adding other children to these layouts would break the
     * index lookup.
     */
    private void initSearchView() {
        //情绪
        String[] emotionName = new String[]{"随缘", namePredictModel.getGender() == 1 ? "稳重" : "活泼", "平衡", namePredictModel.getGender() == 1 ? "儒雅" : "文静"};
        for (int i = 0; i < 4; i++) {
            CheckTextView checkTextView = new CheckTextView(this);
            if (i == emotion)
                checkTextView.setSelected(true);
            else checkTextView.setSelected(false);
            checkTextView.setTag(i);
            checkTextView.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int tag = (int) v.getTag();
                    if (tag == emotion)
                        return;
                    v.setSelected(true);
                    ivEmotionFa.getChildAt(emotion).setSelected(false);
                    emotion = tag;
                }
            });
            // Only this group is added with explicit wrap-content sizes and gets its text after
            // being added.
            ivEmotionFa.addView(checkTextView, FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            checkTextView.setIvText(emotionName[i]);
        }
        //查询类型
        String[] jinxuanName = new String[]{"全部", "好听精选"};
        for (int i = 0; i < 2; i++) {
            CheckTextView checkTextView = new CheckTextView(this);
            checkTextView.setIvText(jinxuanName[i]);
            if (i == jinxuan)
                checkTextView.setSelected(true);
            else checkTextView.setSelected(false);
            checkTextView.setTag(i);
            checkTextView.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int tag = (int) v.getTag();
                    if (tag == jinxuan)
                        return;
                    v.setSelected(true);
                    ivJinFa.getChildAt(jinxuan).setSelected(false);
                    jinxuan = tag;
                }
            });
            ivJinFa.addView(checkTextView);
        }
        //生肖
        String[] shenText = new String[]{"否", "是"};
        for (int i = 0; i < 2; i++) {
            CheckTextView checkTextView = new CheckTextView(this);
            checkTextView.setIvText(shenText[i]);
            if (i == shenxuan)
                checkTextView.setSelected(true);
            else checkTextView.setSelected(false);
            checkTextView.setTag(i);
            checkTextView.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int tag = (int) v.getTag();
                    if (tag == shenxuan)
                        return;
                    v.setSelected(true);
                    ivAnimal.getChildAt(shenxuan).setSelected(false);
                    shenxuan = tag;
                }
            });
            ivAnimal.addView(checkTextView);
        }
        //声调1
        String[] tuneNumber = new String[]{"随缘", "一", "二", "三", "四"};
        for (int i = 0; i < 5; i++) {
            CheckTextView checkTextView = new CheckTextView(this);
            checkTextView.setIvText(tuneNumber[i]);
            if (i == tone1)
                checkTextView.setSelected(true);
            else checkTextView.setSelected(false);
            checkTextView.setTag(i);
            checkTextView.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int tag = (int) v.getTag();
                    if (tag == tone1)
                        return;
                    v.setSelected(true);
                    ivTone1.getChildAt(tone1).setSelected(false);
                    tone1 = tag;
                }
            });
            ivTone1.addView(checkTextView);
        }
        //声调2
        for (int i = 0; i < 5; i++) {
            CheckTextView checkTextView = new CheckTextView(this);
            checkTextView.setIvText(tuneNumber[i]);
            if (i == tone2)
                checkTextView.setSelected(true);
            else checkTextView.setSelected(false);
            checkTextView.setTag(i);
            checkTextView.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int tag = (int) v.getTag();
                    if (tag == tone2)
                        return;
                    v.setSelected(true);
                    ivTone2.getChildAt(tone2).setSelected(false);
                    tone2 = tag;
                }
            });
            ivTone2.addView(checkTextView);
        }
        //吉凶
        String[] jxText = new String[]{"随缘", "一般", "中吉", "大吉"};
        for (int i = 0; i < 4; i++) {
            CheckTextView checkTextView = new CheckTextView(this);
            checkTextView.setIvText(jxText[i]);
            if (i == shanCai)
                checkTextView.setSelected(true);
            else checkTextView.setSelected(false);
            checkTextView.setTag(i);
            checkTextView.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int tag = (int) v.getTag();
                    if (tag == shanCai)
                        return;
                    v.setSelected(true);
                    ivScFa.getChildAt(shanCai).setSelected(false);
                    shanCai = tag;
                }
            });
            ivScFa.addView(checkTextView);
        }
        //五行1
        String[] wxText = new String[]{"随缘", "金", "木", "水", "火", "土"};
        for (int i = 0; i < 6; i++) {
            CheckTextView checkTextView = new CheckTextView(this);
            checkTextView.setIvText(wxText[i]);
            if (i == element1)
                checkTextView.setSelected(true);
            else checkTextView.setSelected(false);
            checkTextView.setTag(i);
            checkTextView.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int tag = (int) v.getTag();
                    if (tag == element1)
                        return;
                    v.setSelected(true);
                    ivWx1.getChildAt(element1).setSelected(false);
                    element1 = tag;
                }
            });
            ivWx1.addView(checkTextView);
        }
        //五行2
        for (int i = 0; i < 6; i++) {
            CheckTextView checkTextView = new CheckTextView(this);
            checkTextView.setIvText(wxText[i]);
            if (i == element2)
                checkTextView.setSelected(true);
            else checkTextView.setSelected(false);
            checkTextView.setTag(i);
            checkTextView.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int tag = (int) v.getTag();
                    if (tag == element2)
                        return;
                    v.setSelected(true);
                    ivWx2.getChildAt(element2).setSelected(false);
                    element2 = tag;
                }
            });
            ivWx2.addView(checkTextView);
        }
        //品行
        String[] pxText = new String[]{"全部", "心善", "爱心", "好学", "智慧", "聪慧", "领导", "人脉", "成功", "稳重", "福气", "幽默", "乐观", "诚信", "创造",};
        // A bottom padding of 3 dp, converted once to pixels and applied to every chip of this
        // 15-option group.
        int height = SizeUtil.dp2px(3.0F);
        for (int i = 0; i < 15; i++) {
            CheckTextView checkTextView = new CheckTextView(this);
            checkTextView.setIvText(pxText[i]);
            if (i == moral)
                checkTextView.setSelected(true);
            else checkTextView.setSelected(false);
            checkTextView.setTag(i);
            checkTextView.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int tag = (int) v.getTag();
                    if (tag == moral)
                        return;
                    v.setSelected(true);
                    ivYuYi.getChildAt(moral).setSelected(false);
                    moral = tag;
                }
            });
            checkTextView.setPadding(0, 0, 0, height);
            ivYuYi.addView(checkTextView);
        }
    }

    /**
     * Every call builds a fresh request from the current state, so selections changed in the
     * drawer take effect on the next fetch.
     */
    private void getPage() {
        RequestSearchModel requestSearchModel = new RequestSearchModel();
        requestSearchModel.setSurname(namePredictModel.getName());
        requestSearchModel.setGender(namePredictModel.getGender());
        // Birth time is sent only when the model says a birth time was given; otherwise 0L is
        // sent.
        requestSearchModel.setBirth(namePredictModel.isBirth() ? namePredictModel.getTime() : 0L);
        // Unpaid requests carry only surname, gender, birth and fixed, so the drawer selections
        // are ignored until isPay is true.
        if (isPay) {
            requestSearchModel.setEmotion(emotion);
            // Element, tone and pin arrays are ordered first position, second position, matching
            // the two chip rows and the two text fields.
            requestSearchModel.setElement(new Integer[]{element1, element2});
            requestSearchModel.setLot(shanCai);
            requestSearchModel.setTone(new Integer[]{tone1, tone2});
            requestSearchModel.setSift(jinxuan);
            requestSearchModel.setAnimal(shenxuan);
            requestSearchModel.setMoral(moral);
            requestSearchModel.setPins(new String[]{ivPin1.getText().toString(), ivPin2.getText().toString()});
        }
        requestSearchModel.setFixed(fixed);
        presenter.getPage(requestSearchModel);
    }

    /**
     * The overlay is updated only while it is showing, as on the first load, retries and new
     * searches; load-more results skip it. A success with a null or empty list shows the no-more
     * state, a failure shows the error state, and the load-more spinner is always stopped before
     * the list, possibly null, is handed to the adapter.
     */
    public void resultPage(List<NameListModel> list, boolean isSuccess) {
        if (ivLoading.isLoading()) {
            if (isSuccess) {
                if (list == null || list.size() == 0) {
                    ivLoading.finishNoMore();
                } else
                    ivLoading.finishOk();
            } else ivLoading.finishFail();
        }
        ivRefresh.finishLoadMore();
        adapter.onLoadData(list);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through onBackPressed so that it closes the drawer first.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // With the right drawer visible, back only closes it; otherwise the activity handles back
        // as usual.
        if (ivDrawer.isDrawerVisible(Gravity.RIGHT)) {
            ivDrawer.closeDrawer(Gravity.RIGHT, true);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public NameListPresenter newPresenter() {
        return new NameListPresenter();
    }
}
