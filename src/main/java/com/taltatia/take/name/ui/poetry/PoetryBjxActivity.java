/*
 * Fills a grid with one bordered, centered text cell per surname from BaiJia. Tapping a cell opens
 * WebAppActivity with an href built from the API domain, a fixed path and the tapped surname. The
 * grid is built once in initView, with one cell and one listener per surname in list order.
 */
package com.taltatia.take.name.ui.poetry;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.view.layout.GridView;
import com.taltatia.take.name.common.custom.view.text.RounTextView;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.common.utils.SizeUtil;
import com.taltatia.take.name.ui.poetry.presenter.PoetryBjxPresenter;
import com.taltatia.take.name.ui.web.WebAppActivity;
import com.taltatia.take.name.variety.model.name.BaiJia;
import com.taltatia.take.name.variety.tool.ClickTool;

import java.util.List;

public class PoetryBjxActivity extends BaseActivity<PoetryBjxPresenter> {

    @BindView(R.id.iv_grid)
    GridView ivGrid;
    @Override
    public void setEventListener() {

    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        // The surnames come from a fresh BaiJia, so the grid shows whatever list it returns, in
        // its order.
        BaiJia baiJia=new BaiJia();
        List<String> surnames = baiJia.getSurnames();

        for (String item : surnames) {
            RounTextView ivItem = new RounTextView(this);
            ivItem.setText(item);
            ivItem.setGravity(Gravity.CENTER);
            ivItem.setTextColor(getColor(R.color.black));
            ivItem.setBdColor(getColor(R.color.app_grey1));
            ivItem.setBdWidth(1.0F);
            ivItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25.0F);

            // Every cell has a fixed height of 60 dp, converted to pixels, and takes the full
            // width of its grid slot.
            int height = SizeUtil.dp2px(60.0F);
            ivGrid.addView(ivItem, ViewGroup.LayoutParams.MATCH_PARENT, height);
            ivItem.setOnClickListener(new ClickTool.OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Intent intent=new Intent(PoetryBjxActivity.this,WebAppActivity.class);
                    // Each listener captures its own item from the loop, so a tap always opens the
                    // page for that cell's surname.
                    intent.putExtra("href", AppConfig.getApiDomain()+"word/bjx/surname/"+item);
                    startActivity(intent);
                }
            });
        }
    }



    @Override
    public PoetryBjxPresenter newPresenter() {
        return new PoetryBjxPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_poetry_bjx;
    }
}
