/*
 * Wraps the fragment_tab_home layout, whose LinearLayout root holds sixteen required views: ten
 * text views, two edit texts, a nested LinearLayout, the project's LoadingLayout and GridView, and
 * a RecyclerView. bind looks them up in alphabetical order of their id names, which is also the
 * order of the fields and constructor parameters, and returns only when every one is present. Both
 * inflate overloads funnel into bind, so callers can inflate through this class or bind a root
 * inflated elsewhere.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.layout.GridView;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;

public final class FragmentTabHomeBinding implements ViewBinding {
  /**
   * Same object getRoot returns; holds the whole hierarchy that the public fields point into.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBoy;

  /**
   * Declared as EditText, so the view with id iv_fixed must be an EditText or a subclass; a plain
   * TextView there fails the cast in bind.
   */
  @NonNull
  public final EditText ivFixed;

  @NonNull
  public final TextView ivGe;

  @NonNull
  public final TextView ivGirl;

  @NonNull
  public final TextView ivHaveBirth;

  @NonNull
  public final LinearLayout ivHaveLayout;

  /**
   * Typed as the project's LoadingLayout, so the layout must use that class for iv_loading, not
   * just any ViewGroup.
   */
  @NonNull
  public final LoadingLayout ivLoading;

  @NonNull
  public final TextView ivMore;

  @NonNull
  public final EditText ivName;

  @NonNull
  public final TextView ivNoBirth;

  /**
   * bind only finds this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ivRecycler;

  @NonNull
  public final GridView ivTabs;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView ivToAi;

  @NonNull
  public final TextView ivToGet;

  private FragmentTabHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBoy,
      @NonNull EditText ivFixed, @NonNull TextView ivGe, @NonNull TextView ivGirl,
      @NonNull TextView ivHaveBirth, @NonNull LinearLayout ivHaveLayout,
      @NonNull LoadingLayout ivLoading, @NonNull TextView ivMore, @NonNull EditText ivName,
      @NonNull TextView ivNoBirth, @NonNull RecyclerView ivRecycler, @NonNull GridView ivTabs,
      @NonNull TextView ivTime, @NonNull TextView ivTitle, @NonNull TextView ivToAi,
      @NonNull TextView ivToGet) {
    this.rootView = rootView;
    this.ivBoy = ivBoy;
    this.ivFixed = ivFixed;
    this.ivGe = ivGe;
    this.ivGirl = ivGirl;
    this.ivHaveBirth = ivHaveBirth;
    this.ivHaveLayout = ivHaveLayout;
    this.ivLoading = ivLoading;
    this.ivMore = ivMore;
    this.ivName = ivName;
    this.ivNoBirth = ivNoBirth;
    this.ivRecycler = ivRecycler;
    this.ivTabs = ivTabs;
    this.ivTime = ivTime;
    this.ivTitle = ivTitle;
    this.ivToAi = ivToAi;
    this.ivToGet = ivToGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it; addView below then attaches it only when asked, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before the lookup, so after any break the variable names exactly
    // the view that was not found; with sixteen steps, a missing iv_time, for example, means the
    // first twelve lookups succeeded and the last three never ran.
    missingId: {
      id = R.id.iv_boy;
      TextView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_fixed;
      EditText ivFixed = ViewBindings.findChildViewById(rootView, id);
      if (ivFixed == null) {
        break missingId;
      }

      id = R.id.iv_ge;
      TextView ivGe = ViewBindings.findChildViewById(rootView, id);
      if (ivGe == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      TextView ivGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.iv_have_birth;
      TextView ivHaveBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveBirth == null) {
        break missingId;
      }

      id = R.id.iv_have_layout;
      LinearLayout ivHaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveLayout == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LoadingLayout ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_more;
      TextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_name;
      EditText ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_no_birth;
      TextView ivNoBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBirth == null) {
        break missingId;
      }

      id = R.id.iv_recycler;
      RecyclerView ivRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ivRecycler == null) {
        break missingId;
      }

      id = R.id.iv_tabs;
      GridView ivTabs = ViewBindings.findChildViewById(rootView, id);
      if (ivTabs == null) {
        break missingId;
      }

      id = R.id.iv_time;
      TextView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_title;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_to_ai;
      TextView ivToAi = ViewBindings.findChildViewById(rootView, id);
      if (ivToAi == null) {
        break missingId;
      }

      id = R.id.iv_to_get;
      TextView ivToGet = ViewBindings.findChildViewById(rootView, id);
      if (ivToGet == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root is cast to LinearLayout
      // here, so a different root type throws ClassCastException rather than the missing-view
      // exception.
      return new FragmentTabHomeBinding((LinearLayout) rootView, ivBoy, ivFixed, ivGe, ivGirl,
          ivHaveBirth, ivHaveLayout, ivLoading, ivMore, ivName, ivNoBirth, ivRecycler, ivTabs,
          ivTime, ivTitle, ivToAi, ivToGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example one ending in id/iv_name, so it shows
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
