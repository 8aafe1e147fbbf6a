/*
 * Gives typed access to the single GridView of the activity_poetry_bjx layout, whose root is a
 * LinearLayout; both inflate methods end in bind, which finds the grid by ID or throws with its
 * resource name.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.layout.GridView;

public final class ActivityPoetryBjxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView ivGrid;

  private ActivityPoetryBjxBinding(@NonNull LinearLayout rootView, @NonNull GridView ivGrid) {
    this.rootView = rootView;
    this.ivGrid = ivGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoetryBjxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryBjxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added to it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_poetry_bjx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryBjxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // With one lookup, iv_grid is the only ID a failure can report.
    missingId: {
      id = R.id.iv_grid;
      GridView ivGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivGrid == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the grid was
      // found.
      return new ActivityPoetryBjxBinding((LinearLayout) rootView, ivGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
