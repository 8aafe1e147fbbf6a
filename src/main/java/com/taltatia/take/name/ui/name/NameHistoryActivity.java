/*
 * Lists name entries read from the local HistoryTable, using the same layout manager and item
 * decoration as the saved-names screen. The list is loaded once in initView and is not refreshed
 * here, and no click listeners are set. A NameHistoryPresenter is supplied through newPresenter,
 * though no method in this class uses it.
 */
package com.taltatia.take.name.ui.name;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.adapter.MyLayoutManager;
import com.taltatia.take.name.common.mvp.BaseActivity;
import com.taltatia.take.name.ui.name.adapter.NameDecoration;
import com.taltatia.take.name.ui.name.adapter.NameHistoryAdapter;
import com.taltatia.take.name.ui.name.presenter.NameHistoryPresenter;
import com.taltatia.take.name.variety.database.HistoryTable;
import com.taltatia.take.name.variety.model.name.NameCollectModel;

import java.util.List;

public class NameHistoryActivity extends BaseActivity<NameHistoryPresenter> {

    @BindView(R.id.iv_recycler)
    RecyclerView ivRecycler;

    private NameHistoryAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_name_history;
    }

    @Override
    public void initView(Intent intent, Bundle savedInstanceState) {
        adapter = new NameHistoryAdapter(this);
        ivRecycler.setLayoutManager(new MyLayoutManager(this));
        ivRecycler.setAdapter(adapter);
        ivRecycler.addItemDecoration(new NameDecoration());

        // History rows share the NameCollectModel type with the collect table, so one model class
        // serves both lists.
        List<NameCollectModel> models = HistoryTable.getDataList();
        adapter.onRefresh(models);
    }

    @Override
    public void setEventListener() {

    }

    @Override
    public NameHistoryPresenter newPresenter() {
        return new NameHistoryPresenter();
    }
}
