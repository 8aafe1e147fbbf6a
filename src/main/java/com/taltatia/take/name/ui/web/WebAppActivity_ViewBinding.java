/*
 * Assigns the eight views that WebAppActivity marks with BindView to its fields by looking up each
 * id under a root view, and clears those fields again in unbind.
 */
package com.taltatia.take.name.ui.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;

public class WebAppActivity_ViewBinding implements Unbinder {
  private WebAppActivity target;

  public WebAppActivity_ViewBinding(WebAppActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WebAppActivity_ViewBinding(WebAppActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw, and
    // the message names the field.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", LoadingLayout.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.iv_bar, "field 'ivBar'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivContainer = Utils.findRequiredViewAsType(source, R.id.iv_container, "field 'ivContainer'", FrameLayout.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.ivTools = Utils.findRequiredViewAsType(source, R.id.iv_tools, "field 'ivTools'", ImageView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", TextView.class);
    target.ivPro = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivPro'", ProgressBar.class);
  }

  /**
   * Works once. The target is dropped first, so a second call throws; then every bound field is
   * set to null so the activity holds no views after unbinding.
   */
  @Override
  public void unbind() {
    WebAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
    target.ivBar = null;
    target.ivBack = null;
    target.ivContainer = null;
    target.ivFinish = null;
    target.ivTools = null;
    target.ivTitle = null;
    target.ivPro = null;
  }
}
