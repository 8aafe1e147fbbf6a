/*
 * Binds PoetryBjxActivity's grid view by id into its field and clears it on unbind; a second
 * unbind throws.
 */
package com.taltatia.take.name.ui.poetry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.layout.GridView;

public class PoetryBjxActivity_ViewBinding implements Unbinder {
  private PoetryBjxActivity target;

  public PoetryBjxActivity_ViewBinding(PoetryBjxActivity target) {
    // Looks the grid up under the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PoetryBjxActivity_ViewBinding(PoetryBjxActivity target, View source) {
    this.target = target;

    target.ivGrid = Utils.findRequiredViewAsType(source, R.id.iv_grid, "field 'ivGrid'", GridView.class);
  }

  @Override
  public void unbind() {
    PoetryBjxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrid = null;
  }
}
