/*
 * Gives typed access to the dialog_task_bottom layout: a cancel text, a hint text and the
 * project's GridView under a LinearLayout root. The layout is inflated without attaching,
 * optionally added to a parent by hand, and then resolved by bind in one pass.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.layout.GridView;

public final class DialogTaskBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final GridView dialogGrid;

  @NonNull
  public final TextView dialogHint;

  private DialogTaskBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCancel,
      @NonNull GridView dialogGrid, @NonNull TextView dialogHint) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogGrid = dialogGrid;
    this.dialogHint = dialogHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_task_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_grid;
      // The lookup result is cast to the variable's type, so a view with this id that is not a
      // GridView throws ClassCastException here instead of the missing-view error.
      GridView dialogGrid = ViewBindings.findChildViewById(rootView, id);
      if (dialogGrid == null) {
        break missingId;
      }

      id = R.id.dialog_hint;
      TextView dialogHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogHint == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout fails
      // here even after every child was found.
      return new DialogTaskBottomBinding((LinearLayout) rootView, dialogCancel, dialogGrid,
          dialogHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
