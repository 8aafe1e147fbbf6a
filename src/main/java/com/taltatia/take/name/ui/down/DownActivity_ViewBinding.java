/*
 * Butter Knife binder for DownActivity that assigns the four @BindView fields on construction and
 * sets them back to null on unbind.
 */
package com.taltatia.take.name.ui.down;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.PageBarView;

public class DownActivity_ViewBinding implements Unbinder {
  private DownActivity target;

  @UiThread
  public DownActivity_ViewBinding(DownActivity target) {
    // Without a source view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownActivity_ViewBinding(DownActivity target, View source) {
    this.target = target;

    // A missing ID or a view of another type makes the lookup throw, with the field name in the
    // message.
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ProgressBar.class);
    target.ivButton = Utils.findRequiredViewAsType(source, R.id.iv_button, "field 'ivButton'", TextView.class);
    target.ivBar = Utils.findRequiredViewAsType(source, R.id.iv_bar, "field 'ivBar'", PageBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than clear the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivName = null;
    target.ivProgress = null;
    target.ivButton = null;
    target.ivBar = null;
  }
}
