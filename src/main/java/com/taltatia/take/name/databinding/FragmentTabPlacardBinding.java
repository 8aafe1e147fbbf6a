/*
 * Binds the fragment_tab_placard layout, a LinearLayout root holding the project's PageBarView, a
 * RecyclerView, a SmartRefreshLayout and a Material TabLayout, to typed fields. bind requires all
 * four, checked in field order, and the inflate overloads only create the tree and attach it when
 * asked before handing it to bind.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.PageBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTabPlacardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageBarView ivBar;

  @NonNull
  public final RecyclerView ivRecycler;

  /**
   * This SmartRefreshLayout is a child found by id, not the root, so the root stays the
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout ivRefresh;

  /**
   * bind only locates this TabLayout and adds no tabs to it.
   */
  @NonNull
  public final TabLayout tabLayout;

  private FragmentTabPlacardBinding(@NonNull LinearLayout rootView, @NonNull PageBarView ivBar,
      @NonNull RecyclerView ivRecycler, @NonNull SmartRefreshLayout ivRefresh,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.ivRecycler = ivRecycler;
    this.ivRefresh = ivRefresh;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPlacardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPlacardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_placard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPlacardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bar;
      PageBarView ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.iv_recycler;
      RecyclerView ivRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ivRecycler == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      // The generic lookup casts to SmartRefreshLayout, so if iv_refresh names a different widget
      // this line throws ClassCastException rather than reaching the missing-view path.
      SmartRefreshLayout ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentTabPlacardBinding((LinearLayout) rootView, ivBar, ivRecycler, ivRefresh,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, so a missing tab_layout yields a
    // message ending in id/tab_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
