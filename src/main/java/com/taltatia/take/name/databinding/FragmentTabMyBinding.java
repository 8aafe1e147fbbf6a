/*
 * Binds the fragment_tab_my layout, a LinearLayout root with five entries of the project's
 * MyListTabView, to final fields. bind resolves the entries one by one and constructs the binding
 * only when all five exist; otherwise it throws a NullPointerException naming the first absent id.
 * The inflate overloads create the tree, optionally attach it to a parent, then defer to bind.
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

public final class FragmentTabMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five entry fields share the MyListTabView type, so each of their ids in the layout must be
   * used on that class or a subclass for the cast in bind to succeed.
   */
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

  private FragmentTabMyBinding(@NonNull LinearLayout rootView, @NonNull MyListTabView ivCollect,
      @NonNull MyListTabView ivHistory, @NonNull MyListTabView ivQun,
      @NonNull MyListTabView ivService, @NonNull MyListTabView ivShang) {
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
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; attaching, if requested, is done by the addView call so the returned root stays the
    // layout's own view.
    View root = inflater.inflate(R.layout.fragment_tab_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMyBinding bind(@NonNull View rootView) {
    int id;
    // Example: a root lacking only iv_service finds iv_collect, iv_history and iv_qun, sets id to
    // R.id.iv_service, breaks, and never looks up iv_shang.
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

      return new FragmentTabMyBinding((LinearLayout) rootView, ivCollect, ivHistory, ivQun,
          ivService, ivShang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
