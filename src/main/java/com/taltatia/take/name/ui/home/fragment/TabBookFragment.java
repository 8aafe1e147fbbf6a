/*
 * Shows a poetry tab with four category entries and two grids of author names, each of which opens
 * PoetryListActivity with one string extra. The category views are bound from fragment_tab_book,
 * registered in setEventListener through ClickTool, and routed by onClick to toType, which sends
 * the category label as "type". initView fills the two GridViews with 16 name cells each, and each
 * cell's own listener sends its name as "author" instead. From this screen PoetryListActivity
 * therefore receives either a "type" or an "author" extra, never both.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.layout.GridView;
import com.taltatia.take.name.common.mvp.BaseFragment;
import com.taltatia.take.name.common.utils.SizeUtil;
import com.taltatia.take.name.ui.home.fragment.presenter.TabBookPresenter;
import com.taltatia.take.name.ui.poetry.PoetryListActivity;
import com.taltatia.take.name.variety.tool.ClickTool;

public class TabBookFragment extends BaseFragment<TabBookPresenter> implements View.OnClickListener {

    @BindView(R.id.iv_tang_lv)
    GridView ivTangLv;
    @BindView(R.id.iv_song_lv)
    GridView ivSongLv;
    @BindView(R.id.iv_sj)
    LinearLayout ivSj;
    @BindView(R.id.iv_ts)
    LinearLayout ivTs;
    @BindView(R.id.iv_sc)
    LinearLayout ivSc;
    @BindView(R.id.iv_ss)
    LinearLayout ivSs;


    @Override
    public void onClick(View view) {
        // Views are matched by reference against the bound fields; a click from any other view
        // falls through and does nothing.
        if (view == ivSj) {
            toType("诗经");
            return;
        }
        if (view == ivTs) {
            toType("唐诗");
            return;
        }
        if (view == ivSc) {
            toType("宋词");
            return;
        }
        if (view == ivSs) {
            toType("宋诗");
            return;
        }
    }

    private void toType(String type) {
        // The label literal chosen in onClick is passed unchanged as the only extra, under the
        // "type" key.
        Intent intent = new Intent(getContext(), PoetryListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void setEventListener() {
        ClickTool.setViewClicks(this, new View[]{ivSj, ivTs, ivSc, ivSs});
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        // Builds both grids: 1 fills ivTangLv from the first list and 2 fills ivSongLv from the
        // second. Cells are appended without clearing, so after one call each grid holds 16 cells.
        initGrid(1);
        initGrid(2);
    }

    /**
     * Fills the author grid: 1 for the Tang poets, 2 for the Song poets.
     */
    private void initGrid(int type) {
        String[] tangs = {"杜甫", "李白", "王维", "李商隐", "孟浩然", "韦应物", "刘长卿", "杜牧",
                "王昌龄", "岑参", "李颀", "白居易", "卢纶", "柳宗元", "张洁", "张九龄"};
        String[] songs = {"辛弃疾", "苏轼", "李清照", "周邦彦", "李煜", "秦观", "姜夔", "柳永",
                "欧阳锋", "贺铸", "韦庄", "晏殊", "晏几道", "陆游", "刘克庄", "白居易"};
        // Any type other than 2 keeps the first list, while the target grid below is ivTangLv only
        // for 1; a value such as 3 would therefore put the first list into ivSongLv.
        if (type == 2) {
            tangs = songs;
        }
        for (int i = 0; i < tangs.length; i++) {
            String shiStr = tangs[i];
            TextView view = new TextView(getContext());
            view.setText(shiStr);
            view.setBackgroundColor(getResources().getColor(R.color.poetry1, null));
            view.setTextColor(0xFF333333);
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            view.setGravity(Gravity.CENTER);
            // Every cell is 38dp tall.
            int height = SizeUtil.dp2px(38);
            if (type == 1) {
                ivTangLv.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                ivSongLv.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
            }
            // Each iteration declares its own shiStr, so every cell's listener opens the author
            // shown in that cell.
            view.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Intent intent = new Intent(getContext(), PoetryListActivity.class);
                    intent.putExtra("author", shiStr);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public TabBookPresenter newPresenter() {
        return new TabBookPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_tab_book;
    }
}
