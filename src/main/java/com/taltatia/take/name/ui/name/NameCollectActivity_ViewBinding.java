/*
 * Looks up NameCollectActivity's views by id, assigns them to its annotated fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument form searches a given root. Each lookup is required, so a missing view fails at
 * bind time.
 */
package com.taltatia.take.name.ui.name;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;

public class NameCollectActivity_ViewBinding implements Unbinder {
  private NameCollectActivity target;

  @UiThread
  public NameCollectActivity_ViewBinding(NameCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameCollectActivity_ViewBinding(NameCollectActivity target, View source) {
    this.target = target;

    target.ivRecycler = Utils.findRequiredViewAsType(source, R.id.iv_recycler, "field 'ivRecycler'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivBirth = Utils.findRequiredViewAsType(source, R.id.iv_birth, "field 'ivBirth'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", TextView.class);
    // ivSpace is declared as a plain View, so this lookup needs no type check.
    target.ivSpace = Utils.findRequiredView(source, R.id.iv_space, "field 'ivSpace'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NameCollectActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecycler = null;
    target.ivBack = null;
    target.ivBirth = null;
    target.ivMenu = null;
    target.ivSpace = null;
  }
}
