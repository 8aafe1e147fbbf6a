/*
 * Finds NameHistoryActivity's single RecyclerView by id and assigns it to ivRecycler, failing if
 * the view is absent. unbind clears both the field and the target reference, and throws if it is
 * called twice.
 */
package com.taltatia.take.name.ui.name;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;

public class NameHistoryActivity_ViewBinding implements Unbinder {
  private NameHistoryActivity target;

  @UiThread
  public NameHistoryActivity_ViewBinding(NameHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameHistoryActivity_ViewBinding(NameHistoryActivity target, View source) {
    this.target = target;

    target.ivRecycler = Utils.findRequiredViewAsType(source, R.id.iv_recycler, "field 'ivRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecycler = null;
  }
}
