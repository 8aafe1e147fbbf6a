/*
 * Binds PoetryListActivity's six views by id into its fields: refresh layout, list, loading
 * layout, title bar, keyword field and search button. unbind sets each back to null. After that,
 * the activity's null checks on ivkey, ivRefresh and ivLoading make the search and retry listeners
 * stop early.
 */
package com.taltatia.take.name.ui.poetry;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.PageBarView;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;
import com.taltatia.take.name.common.custom.view.text.RounTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PoetryListActivity_ViewBinding implements Unbinder {
  private PoetryListActivity target;

  public PoetryListActivity_ViewBinding(PoetryListActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PoetryListActivity_ViewBinding(PoetryListActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the expected type, so renaming an id in the
    // layout breaks binding at construction.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", SmartRefreshLayout.class);
    target.ivRecycler = Utils.findRequiredViewAsType(source, R.id.iv_recycler, "field 'ivRecycler'", RecyclerView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", LoadingLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.iv_bar, "field 'ivBar'", PageBarView.class);
    target.ivkey = Utils.findRequiredViewAsType(source, R.id.iv_key, "field 'ivkey'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", RounTextView.class);
  }

  @Override
  public void unbind() {
    PoetryListActivity target = this.target;
    // Clearing target before the fields makes any second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRefresh = null;
    target.ivRecycler = null;
    target.ivLoading = null;
    target.ivBar = null;
    target.ivkey = null;
    target.ivSearch = null;
  }
}
