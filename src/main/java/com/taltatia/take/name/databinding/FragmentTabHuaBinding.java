/*
 * Binds the fragment_tab_hua layout, whose root is a SwipeRefreshLayout, to ten typed fields, one
 * of which, ivRefresh, is the root itself rather than a child. bind looks up nine children by id
 * in field order, stopping at the first missing one, and reuses the root for the refresh field
 * without a lookup. As in the other bindings, inflate only creates the view tree and optionally
 * attaches it, leaving all view resolution to bind.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltatia.take.name.R;

public final class FragmentTabHuaBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Declared as a plain View, so whatever widget carries iv_back in the layout satisfies the
   * lookup without a narrower cast.
   */
  @NonNull
  public final View ivBack;

  @NonNull
  public final LinearLayout ivCey;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout ivHuaTi;

  @NonNull
  public final TextView ivIdea;

  @NonNull
  public final TextView ivName;

  /**
   * Not looked up by id: bind assigns the root here, so listeners set through ivRefresh or through
   * getRoot act on one view.
   */
  @NonNull
  public final SwipeRefreshLayout ivRefresh;

  @NonNull
  public final TextView ivShi;

  @NonNull
  public final FrameLayout ivTan;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTabHuaBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View ivBack,
      @NonNull LinearLayout ivCey, @NonNull ImageView ivClose, @NonNull FrameLayout ivHuaTi,
      @NonNull TextView ivIdea, @NonNull TextView ivName, @NonNull SwipeRefreshLayout ivRefresh,
      @NonNull TextView ivShi, @NonNull FrameLayout ivTan, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCey = ivCey;
    this.ivClose = ivClose;
    this.ivHuaTi = ivHuaTi;
    this.ivIdea = ivIdea;
    this.ivName = ivName;
    this.ivRefresh = ivRefresh;
    this.ivShi = ivShi;
    this.ivTan = ivTan;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_hua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHuaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cey;
      LinearLayout ivCey = ViewBindings.findChildViewById(rootView, id);
      if (ivCey == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hua_ti;
      FrameLayout ivHuaTi = ViewBindings.findChildViewById(rootView, id);
      if (ivHuaTi == null) {
        break missingId;
      }

      id = R.id.iv_idea;
      TextView ivIdea = ViewBindings.findChildViewById(rootView, id);
      if (ivIdea == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SwipeRefreshLayout ivRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.iv_shi;
      TextView ivShi = ViewBindings.findChildViewById(rootView, id);
      if (ivShi == null) {
        break missingId;
      }

      id = R.id.iv_tan;
      FrameLayout ivTan = ViewBindings.findChildViewById(rootView, id);
      if (ivTan == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup; reaching the constructor means all nine id-based views were found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to SwipeRefreshLayout a second time here; the earlier cast for ivRefresh
      // already throws first on any other root type, so both fields end up holding one object.
      return new FragmentTabHuaBinding((SwipeRefreshLayout) rootView, ivBack, ivCey, ivClose,
          ivHuaTi, ivIdea, ivName, ivRefresh, ivShi, ivTan, viewPager);
    }
    // Reached only through a break, with id still holding the last id assigned, which is the
    // missing one; the ivRefresh step never changes id, so it cannot be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
