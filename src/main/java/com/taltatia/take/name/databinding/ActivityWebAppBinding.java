/*
 * Binds the views of the activity_web_app layout to typed fields so callers reach them without
 * repeated lookups. A caller either calls inflate, which builds the view tree from the layout and
 * then calls bind, or calls bind on a tree it already holds. bind looks up eight views under the
 * root by id in a fixed order. It builds the holder only when all eight are found, and otherwise
 * throws with the first absent id. Each instance is immutable once constructed.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;

/**
 * Holds the root LinearLayout and one final reference for each view looked up; getRoot hands the
 * root back so callers can attach or show it.
 */
public final class ActivityWebAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout ivBar;

  @NonNull
  public final FrameLayout ivContainer;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LoadingLayout ivLoading;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ImageView ivTools;

  private ActivityWebAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout ivBar, @NonNull FrameLayout ivContainer, @NonNull ImageView ivFinish,
      @NonNull LoadingLayout ivLoading, @NonNull ProgressBar ivProgress, @NonNull TextView ivTitle,
      @NonNull ImageView ivTools) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBar = ivBar;
    this.ivContainer = ivContainer;
    this.ivFinish = ivFinish;
    this.ivLoading = ivLoading;
    this.ivProgress = ivProgress;
    this.ivTitle = ivTitle;
    this.ivTools = ivTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here: parent still lets the inflater build layout params, and
    // the addView below does any attaching. parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bar;
      FrameLayout ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.iv_container;
      FrameLayout ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LoadingLayout ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_tools;
      ImageView ivTools = ViewBindings.findChildViewById(rootView, id);
      if (ivTools == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all eight lookups have passed.
      return new ActivityWebAppBinding((LinearLayout) rootView, ivBack, ivBar, ivContainer,
          ivFinish, ivLoading, ivProgress, ivTitle, ivTools);
    }
    // Yields a name such as "com.taltatia.take.name:id/iv_title". Only the first missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a layout that lacks a required id fails at bind
    // time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
