/*
 * Drives the home tab: a naming form that collects a surname, a born or not-born choice, a birth
 * time, a gender and optional fixed text, plus a grid of shortcut tabs and a news list supplied by
 * the presenter. The form state lives in isBirth, gender, lastTime and name. initView restores
 * this state from AppCache, and the click handlers change it and re-render it through changeBirth,
 * changeGender and setTimeStr. The submit button writes the state back to AppCache before opening
 * NameListActivity. Page content comes from presenter.getPage and arrives in resultPage, while the
 * LoadingLayout shows failure and offers a reload that calls getPage again.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.cache.AppCache;
import com.taltatia.take.name.common.custom.view.layout.GridView;
import com.taltatia.take.name.common.custom.view.layout.UpDownItemView;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;
import com.taltatia.take.name.common.mvp.BaseFragment;
import com.taltatia.take.name.common.utils.DateUtil;
import com.taltatia.take.name.common.utils.SizeUtil;
import com.taltatia.take.name.common.utils.StringUtils;
import com.taltatia.take.name.ui.home.HomePersonActivity;
import com.taltatia.take.name.ui.home.fragment.presenter.TabHomePresenter;
import com.taltatia.take.name.ui.name.NameListActivity;
import com.taltatia.take.name.ui.news.NewsListActivity;
import com.taltatia.take.name.ui.news.adapter.NewsListAdapter;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.model.index.HomeIndexModel;
import com.taltatia.take.name.variety.model.index.HomeTabsModel;
import com.taltatia.take.name.variety.model.name.BaiJia;
import com.taltatia.take.name.variety.model.name.NamePredictModel;
import com.taltatia.take.name.variety.router.RouteLink;
import com.taltatia.take.name.variety.tool.ClickTool;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TabHomeFragment extends BaseFragment<TabHomePresenter> implements View.OnClickListener {


    @BindView(R.id.iv_time)
    TextView ivTime;
    @BindView(R.id.iv_have_birth)
    TextView ivHaveBirth;
    @BindView(R.id.iv_no_birth)
    TextView ivNoBirth;
    @BindView(R.id.iv_boy)
    TextView ivBoy;
    @BindView(R.id.iv_girl)
    TextView ivGirl;
    @BindView(R.id.iv_name)
    TextView ivName;
    @BindView(R.id.iv_have_layout)
    LinearLayout ivHaveLayout;
    @BindView(R.id.iv_to_get)
    TextView ivToGet;
    @BindView(R.id.iv_tabs)
    GridView ivTabs;
    @BindView(R.id.iv_loading)
    LoadingLayout ivLoading;
    @BindView(R.id.iv_recycler)
    RecyclerView ivRecycler;
    @BindView(R.id.iv_more)
    TextView ivMore;
    @BindView(R.id.iv_fixed)
    EditText ivFixed;
    @BindView(R.id.iv_ge)
    TextView ivGe;
    @BindView(R.id.iv_to_ai)
    TextView ivAi;


    /**
     * True while ivHaveBirth is selected; it also decides whether ivHaveLayout is shown, and it is
     * copied into the stored model.
     */
    private boolean isBirth = true;
    /**
     * 1 selects ivBoy and 2 selects ivGirl; the AI page receives gender - 1, so 1 becomes sex=0
     * and 2 becomes sex=1.
     */
    private int gender = 1;
    /**
     * Birth time in epoch milliseconds; it defaults to the current time when nothing is cached,
     * and it seeds the picker's default.
     */
    private long lastTime;
    /**
     * Filled only from the cached model in initView; without a cache it stays null, which leaves
     * ivName empty.
     */
    private String name;

    private void chooseTime() {
        // The picker opens on lastTime, so it shows the previous choice, and only the confirm
        // callback stores a new value and refreshes ivTime.
        new CardDatePickerDialog.Builder(getContext())
                .setTitle("请选择出生日期")
                .setChooseDateModel(1)
                .setLabelText("年", "月", "日", "时", "分", "秒")
                .setDefaultTime(lastTime)
                .setDisplayType(0, 1, 2, 3)
                .setOnChoose("确定", new Function1<Long, Unit>() {
                    @Override
                    public Unit invoke(Long time) {
                        lastTime = time;
                        setTimeStr(time);
                        return null;
                    }
                }).build().show();
    }


    @Override
    public void setEventListener() {
        ClickTool.setViewClicks(this,
                new View[]{ivTime, ivHaveBirth, ivNoBirth, ivBoy, ivGirl, ivToGet, ivMore, ivGe, ivAi});
    }


    @Override
    public void onClick(View view) {
        // Branches compare by reference, so a click matches at most one of them, even where a
        // branch does not return.
        if (view == ivTime) {
            chooseTime();
            return;
        }
        if (view == ivHaveBirth) {
            isBirth = true;
            changeBirth();
            return;
        }
        if (view == ivNoBirth) {
            isBirth = false;
            changeBirth();
            return;
        }
        if (view == ivBoy) {
            gender = 1;
            changeGender();
            return;
        }
        if (view == ivGirl) {
            gender = 2;
            changeGender();
            return;
        }
        if (view == ivToGet) {
            // An empty or whitespace-only surname, or one that BaiJia.inBaiName rejects, sets an
            // error on ivName, focuses it and stops before anything is stored or launched.
            String surname = StringUtils.trim(ivName.getText().toString());
            if (StringUtils.isSpace(surname)) {
                ivName.setError("请输入姓氏");
                ivName.requestFocus();
                return;
            }
            if (!new BaiJia().inBaiName(surname)) {
                ivName.setError("不支持此姓氏!");
                ivName.requestFocus();
                return;
            }
            String fixed = ivFixed.getText().toString();
            NamePredictModel model = new NamePredictModel();
            model.setName(surname);
            model.setBirth(isBirth);
            model.setTime(lastTime);
            model.setGender(gender);
            // The form is cached before launch, and initView reads the same cache, so the tab
            // reopens with these choices. The fixed text is not part of the model and is sent only
            // as the "fixed" extra when non-empty.
            AppCache.setNamePredict(model);
            if (TextUtils.isEmpty(fixed)) {
                launchActivity(NameListActivity.class);
            } else {
                Intent intent = new Intent(getContext(), NameListActivity.class);
                intent.putExtra("fixed", fixed);
                startActivity(intent);
            }

        }
        if (view == ivAi) {
            String surname = StringUtils.trim(ivName.getText().toString());
            if (StringUtils.isSpace(surname)) {
                ivName.setError("请输入姓氏");
                ivName.requestFocus();
                return;
            }
            if (!new BaiJia().inBaiName(surname)) {
                ivName.setError("不支持此姓氏!");
                ivName.requestFocus();
                return;
            }
            Intent intent = new Intent(getActivity(), WebAppActivity.class);
            intent.putExtra("name", "name");
            intent.putExtra("page", "aiqm.html");
            // Only the surname and gender reach the web page; lastTime, isBirth and the fixed text
            // are not sent. With gender 2 the string ends in sex=1.
            intent.putExtra("params", "surname=" + surname + "&sex=" + (gender - 1));
            intent.putExtra("bar", 1);
            startActivity(intent);
        }
        if (view == ivMore) {
            Intent intent = new Intent(getContext(), NewsListActivity.class);
            intent.putExtra("type", "name");
            intent.putExtra("title", "起名知识");
            startActivity(intent);
        }
        if (view == ivGe) {
            launchActivity(HomePersonActivity.class);
        }
    }


    private void setTimeStr(Long time) {
        // Formats the time down to the hour, with year, month, day and hour suffixes, so any
        // minutes picked are not shown.
        ivTime.setText(DateUtil.timeToDate(time, "yyyy年M月d日H时", ""));
    }


    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        NamePredictModel model = AppCache.getNamePredict();
        // Without a cached model the form starts at the current time, with name null, isBirth true
        // and gender 1 from the field initialisers.
        if (model == null) {
            lastTime = System.currentTimeMillis();
        } else {
            lastTime = model.getTime();
            name = model.getName();
            gender = model.getGender();
            isBirth = model.isBirth();
        }
        setTimeStr(lastTime);
        ivName.setText(name);
        changeBirth();
        changeGender();
        ivLoading.addReLoadingListener(new ClickTool.OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The reload listener does nothing while no presenter exists; otherwise it
                // switches the layout back to loading before requesting the page again.
                if (presenter == null) {
                    return;
                }
                ivLoading.onLoading();
                presenter.getPage();
            }
        });
        // The first request; its result arrives in resultPage, which ends the loading state
        // whether or not the data is null.
        presenter.getPage();
    }


    public void resultPage(HomeIndexModel data) {
        // A null page marks the load as failed, and the reload listener is then the way to retry.
        if (data == null) {
            ivLoading.finishFail();
            return;
        }
        ivLoading.finishOk();
        RouteLink link = new RouteLink();
        List<HomeTabsModel> tabs = data.tabs;
        // The grid is rebuilt only when the new tabs list is non-empty; a null or empty list keeps
        // any tabs from an earlier result.
        if (tabs != null && tabs.size() > 0) {
            ivTabs.removeAllViews();
            for (int i = 0; i < tabs.size(); i++) {
                HomeTabsModel tab = tabs.get(i);
                UpDownItemView view = new UpDownItemView(getContext());
                view.setImageSrc(tab.img);
                view.setText(tab.getName());
                view.setTextColor(getResources().getColor(R.color.text_color, null));
                view.setTextSize(SizeUtil.dp2px(12));
                view.setIconSizeWithSpace(SizeUtil.dp2px(45), SizeUtil.dp2px(2));
                // All tab clicks share one RouteLink, and each listener parses its own tab.href
                // into a Uri when clicked.
                view.setOnClickListener(new ClickTool.OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        link.toPage(Uri.parse(tab.href), getContext());
                    }
                });
                ivTabs.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        // A new layout manager and a new adapter are installed on every result, so a reload
        // replaces the news list instead of adding to it.
        ivRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        NewsListAdapter adapter = new NewsListAdapter();
        ivRecycler.setAdapter(adapter);
        adapter.onLoad(data.getNews());
    }

    private void changeBirth() {
        ivHaveBirth.setSelected(isBirth);
        ivNoBirth.setSelected(!isBirth);
        // ivHaveLayout shows only while isBirth is true; GONE also removes the space it takes.
        ivHaveLayout.setVisibility(isBirth ? View.VISIBLE : View.GONE);
    }

    private void changeGender() {
        // A gender other than 1 or 2 leaves both options unselected.
        ivBoy.setSelected(gender == 1);
        ivGirl.setSelected(gender == 2);
    }


    @Override
    public TabHomePresenter newPresenter() {
        return new TabHomePresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_tab_home;
    }
}
