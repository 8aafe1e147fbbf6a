/*
 * Shows a vertically paged list of HuaModel items, fetched through the presenter, and a detail
 * panel that slides up from the bottom for one item. getPages and resultPage share the isPage
 * flag, so only one request is pending at a time. Scrolling near the end of the pager calls
 * getPages again. Pull-to-refresh stays off unless a fetch returns nothing while the pager is
 * empty, so it serves only as a retry. initView also plays a short bouncing hint overlay once.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.text.TextUtils;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.mvp.BaseFragment;
import com.taltatia.take.name.common.utils.SizeUtil;
import com.taltatia.take.name.ui.home.fragment.adapter.TabHuaAdapter;
import com.taltatia.take.name.ui.home.fragment.presenter.TabHuaPresenter;
import com.taltatia.take.name.variety.model.index.HuaModel;

import java.util.List;

/**
 * 诗词界面
 */
public class TabHuaFragment extends BaseFragment<TabHuaPresenter> {
    /**
     * Hint overlay that anShou makes visible and hides again when its animation ends.
     */
    @BindView(R.id.iv_hua_ti)
    FrameLayout ivHuaTi;
    @BindView(R.id.view_pager)
    ViewPager2 pager;
    /**
     * Created in initView with this fragment; every fetched batch is appended through its onLoad.
     */
    TabHuaAdapter adapter;
    /**
     * Panel that animaCey slides in from below and back out.
     */
    @BindView(R.id.iv_cey)
    LinearLayout ivCey;
    @BindView(R.id.iv_refresh)
    SwipeRefreshLayout ivRefresh;
    /**
     * Container that tanShow shows and the panel's slide-out hides again.
     */
    @BindView(R.id.iv_tan)
    FrameLayout ivTan;
    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.iv_name)
    TextView ivName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_shi)
    TextView ivShi;
    @BindView(R.id.iv_idea)
    TextView ivIdea;

    /**
     * The close icon and the back view both run the same slide-out, so either one hides the panel
     * and its container.
     */
    @Override
    public void setEventListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animaCey(false);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animaCey(false);
            }
        });
    }

    /**
     * Pending-request flag: getPages sets it and only resultPage clears it, so repeated scroll
     * callbacks send no extra requests.
     */
    private boolean isPage;

    /**
     * Returns at once while a request is pending; otherwise marks one as pending and asks the
     * presenter for page 0, the only page index this class passes.
     */
    public void getPages() {
        if (isPage) return;
        isPage = true;
        if (presenter == null) return;
        presenter.getPage(0);
    }

    /**
     * Clears the in-flight flag first so the next prefetch can run. A null or empty result adds
     * nothing, stops the refresh spinner and turns pull-to-refresh on only when the list is still
     * empty, so the user has a way to retry.
     */
    public void resultPage(List<HuaModel> models) {
        isPage = false;
        if (models == null || models.size() == 0) {
            ivRefresh.setRefreshing(false);
            if (adapter.getItemCount() == 0) ivRefresh.setEnabled(true);
            return;
        }

        // Once content has arrived, pull-to-refresh is switched off again, so later loads come
        // only from scrolling.
        ivRefresh.setEnabled(false);
        ivRefresh.setRefreshing(false);
        adapter.onLoad(models);
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        adapter = new TabHuaAdapter(this);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (presenter == null) return;
                int count = adapter.getItemCount();
                // Prefetch threshold, e.g. with 20 items, reaching position 15 (15 + 5 >= 20)
                // calls getPages. An empty pager is skipped here because the first load comes from
                // initView.
                if (count > 0 && position + 5 >= count) getPages();
                // Past position 50, every scroll callback also calls adapter.reduce.
                if (position > 50) adapter.reduce();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        ivRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPages();
            }
        });
        // Starts disabled; resultPage turns it on only after an empty result leaves the pager with
        // nothing to show.
        ivRefresh.setEnabled(false);
        getPages();
        anShou();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fills the panel before sliding it in. ivShi gets the title, "-作者:" and the author on its
     * first line, then each content entry on its own line, e.g. title T, author A and content
     * ["x","y"] give "T-作者:A\nx\ny".
     */
    public void tanShow(HuaModel m) {
        ivTan.setVisibility(View.VISIBLE);
        ivName.setText(m.name);
        ivShi.setText(m.title + "-作者:" + m.author + "\n" + TextUtils.join("\n", m.content));
        ivIdea.setText(m.idea);
        animaCey(true);
    }

    /**
     * With _out true, ivCey is moved 500dp down before it is made visible, so it never appears at
     * its final spot, and then slides to 0 in 300 ms. With _out false, it slides back down 500dp,
     * and both the panel and its container are set to GONE when the slide ends.
     */
    private void animaCey(boolean _out) {
        if (_out) {
            ivCey.setTranslationY(SizeUtil.dp2px(500));
            ivCey.setVisibility(View.VISIBLE);
            ivCey.animate().translationY(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ivCey.setVisibility(View.VISIBLE);
                    ivTan.setVisibility(View.VISIBLE);
                }
            }).start();
        } else {
            ivCey.animate().translationY(SizeUtil.dp2px(500)).setDuration(300).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ivCey.setVisibility(View.GONE);
                    ivTan.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Moves the overlay between -30% and +30% of its own height, 900 ms per pass. A repeat count
     * of 3 in REVERSE mode gives four passes (about 3.6 s), after which onAnimationEnd hides the
     * overlay.
     */
    private void anShou() {
        ivHuaTi.setVisibility(View.VISIBLE);
        TranslateAnimation ani = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, -0.3f, Animation.RELATIVE_TO_SELF, 0.3f);
        ani.setRepeatCount(3);
        ani.setRepeatMode(Animation.REVERSE);
        ani.setDuration(900);
        ani.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivHuaTi.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ivHuaTi.startAnimation(ani);
    }

    @Override
    public TabHuaPresenter newPresenter() {
        return new TabHuaPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_tab_hua;
    }
}
