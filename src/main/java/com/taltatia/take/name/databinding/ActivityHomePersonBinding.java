/*
 * Binds the activity_home_person layout, whose LinearLayout root holds five MyListTabView entries
 * with IDs iv_collect, iv_history, iv_qun, iv_service and iv_shang. inflate builds the tree and
 * delegates to bind, which finds the five children in declaration order and stops at the first
 * that is missing. Callers reach the entries through the public final fields and the root through
 * getRoot.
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
import com.taltatia.take.name.common.custom.view.layout.MyListTabView;

public final class ActivityHomePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListTabView ivCollect;

  @NonNull
  public final MyListTabView ivHistory;

  @NonNull
  public final MyListTabView ivQun;

  @NonNull
  public final MyListTabView ivService;

  @NonNull
  public final MyListTabView ivShang;

  /**
   * Private, so instances come only from bind after all five views were found; the fields are
   * final and never reassigned.
   */
  private ActivityHomePersonBinding(@NonNull LinearLayout rootView,
      @NonNull MyListTabView ivCollect, @NonNull MyListTabView ivHistory,
      @NonNull MyListTabView ivQun, @NonNull MyListTabView ivService,
      @NonNull MyListTabView ivShang) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivHistory = ivHistory;
    this.ivQun = ivQun;
    this.ivService = ivService;
    this.ivShang = ivShang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePersonBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so if several IDs are absent the exception names only the
    // first. For example, with iv_history and iv_shang both missing, the message reports
    // iv_history.
    missingId: {
      id = R.id.iv_collect;
      MyListTabView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_history;
      MyListTabView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_qun;
      MyListTabView ivQun = ViewBindings.findChildViewById(rootView, id);
      if (ivQun == null) {
        break missingId;
      }

      id = R.id.iv_service;
      MyListTabView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_shang;
      MyListTabView ivShang = ViewBindings.findChildViewById(rootView, id);
      if (ivShang == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityHomePersonBinding((LinearLayout) rootView, ivCollect, ivHistory,
          ivQun, ivService, ivShang);
    }
    // Control arrives here only through a break, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
