/*
 * Binds the fragment's ten view fields by id from the inflated layout through ButterKnife's Utils.
 * Each lookup is required, so a missing id fails at bind time, and all except ivBack are also
 * checked against the field's type. unbind nulls the same fields and may run only once.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;

public class TabHuaFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private TabHuaFragment target;

  public TabHuaFragment_ViewBinding(TabHuaFragment target, View source) {
    this.target = target;

    target.ivHuaTi = Utils.findRequiredViewAsType(source, R.id.iv_hua_ti, "field 'ivHuaTi'", FrameLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager2.class);
    target.ivCey = Utils.findRequiredViewAsType(source, R.id.iv_cey, "field 'ivCey'", LinearLayout.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", SwipeRefreshLayout.class);
    target.ivTan = Utils.findRequiredViewAsType(source, R.id.iv_tan, "field 'ivTan'", FrameLayout.class);
    // ivBack is declared as a plain View, so it is looked up without a type check.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivShi = Utils.findRequiredViewAsType(source, R.id.iv_shi, "field 'ivShi'", TextView.class);
    target.ivIdea = Utils.findRequiredViewAsType(source, R.id.iv_idea, "field 'ivIdea'", TextView.class);
  }

  /**
   * Clears the stored target first, so a second unbind throws instead of nulling fields twice. It
   * then nulls every field set in the constructor, so the fragment keeps no references to the old
   * layout.
   */
  @Override
  public void unbind() {
    TabHuaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHuaTi = null;
    target.pager = null;
    target.ivCey = null;
    target.ivRefresh = null;
    target.ivTan = null;
    target.ivBack = null;
    target.ivName = null;
    target.ivClose = null;
    target.ivShi = null;
    target.ivIdea = null;
  }
}
