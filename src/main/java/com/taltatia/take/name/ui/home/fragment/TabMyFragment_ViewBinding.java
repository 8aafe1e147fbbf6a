/*
 * Binds the five menu rows of TabMyFragment by id as MyListTabView, each required and type-checked
 * through ButterKnife's Utils. unbind releases them and throws if it is called a second time.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.layout.MyListTabView;

public class TabMyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private TabMyFragment target;

  public TabMyFragment_ViewBinding(TabMyFragment target, View source) {
    this.target = target;

    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", MyListTabView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", MyListTabView.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", MyListTabView.class);
    target.ivQun = Utils.findRequiredViewAsType(source, R.id.iv_qun, "field 'ivQun'", MyListTabView.class);
    target.ivShang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'ivShang'", MyListTabView.class);
  }

  /**
   * Nulls the stored target before clearing the fields, so a repeated unbind is reported instead
   * of passing silently.
   */
  @Override
  public void unbind() {
    TabMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCollect = null;
    target.ivHistory = null;
    target.ivService = null;
    target.ivQun = null;
    target.ivShang = null;
  }
}
