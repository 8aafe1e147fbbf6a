/*
 * Binds the four views of TabPlacardFragment (page bar, recycler, refresh layout and tab layout)
 * by id, each required and type-checked through ButterKnife's Utils. unbind nulls them and refuses
 * to run twice.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.PageBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TabPlacardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private TabPlacardFragment target;

  public TabPlacardFragment_ViewBinding(TabPlacardFragment target, View source) {
    this.target = target;

    target.ivBar = Utils.findRequiredViewAsType(source, R.id.iv_bar, "field 'ivBar'", PageBarView.class);
    target.ivRecycler = Utils.findRequiredViewAsType(source, R.id.iv_recycler, "field 'ivRecycler'", RecyclerView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", SmartRefreshLayout.class);
    target.ivTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'ivTab'", TabLayout.class);
  }

  /**
   * Clears the stored target before nulling the four fields, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    TabPlacardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBar = null;
    target.ivRecycler = null;
    target.ivRefresh = null;
    target.ivTab = null;
  }
}
