/*
 * Holds typed references to the views of the fragment_tab_predict layout, whose root is a
 * NestedScrollView. A caller gets an instance in one of two ways: inflate builds the view tree and
 * passes it to bind, or bind is called on a tree that already exists. bind looks up each required
 * child by ID and stops at the first one that is absent. Every field is final, so the binding
 * keeps the views that were found when bind ran.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;

public final class FragmentTabPredictBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View ivBar;

  @NonNull
  public final TextView ivBoy;

  @NonNull
  public final TextView ivGirl;

  @NonNull
  public final TextView ivHaveBirth;

  @NonNull
  public final LinearLayout ivHaveLayout;

  @NonNull
  public final EditText ivName;

  @NonNull
  public final TextView ivNoBirth;

  /**
   * This view is not found by ID; it is the root itself, so it always equals getRoot().
   */
  @NonNull
  public final NestedScrollView ivScroll;

  @NonNull
  public final EditText ivSurname;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView ivToGet;

  private FragmentTabPredictBinding(@NonNull NestedScrollView rootView, @NonNull View ivBar,
      @NonNull TextView ivBoy, @NonNull TextView ivGirl, @NonNull TextView ivHaveBirth,
      @NonNull LinearLayout ivHaveLayout, @NonNull EditText ivName, @NonNull TextView ivNoBirth,
      @NonNull NestedScrollView ivScroll, @NonNull EditText ivSurname, @NonNull TextView ivTime,
      @NonNull TextView ivTitle, @NonNull TextView ivToGet) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.ivHaveBirth = ivHaveBirth;
    this.ivHaveLayout = ivHaveLayout;
    this.ivName = ivName;
    this.ivNoBirth = ivNoBirth;
    this.ivScroll = ivScroll;
    this.ivSurname = ivSurname;
    this.ivTime = ivTime;
    this.ivTitle = ivTitle;
    this.ivToGet = ivToGet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPredictBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root gets no layout params from a
    // parent until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so parent only supplies layout
    // params and the inflated root is what comes back. addView then attaches it. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab_predict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPredictBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup. On a null result, break jumps past the return
    // while id still names the first missing view, and the remaining views are never looked up.
    missingId: {
      id = R.id.iv_bar;
      View ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.iv_boy;
      TextView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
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

      // The scroll view is the root, not a child. findChildViewById only searches below rootView,
      // so the root is cast instead. A root of any other type throws ClassCastException here.
      NestedScrollView ivScroll = (NestedScrollView) rootView;

      id = R.id.iv_surname;
      EditText ivSurname = ViewBindings.findChildViewById(rootView, id);
      if (ivSurname == null) {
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

      id = R.id.iv_to_get;
      TextView ivToGet = ViewBindings.findChildViewById(rootView, id);
      if (ivToGet == null) {
        break missingId;
      }

      // Reached only when all eleven ID lookups have found a view.
      return new FragmentTabPredictBinding((NestedScrollView) rootView, ivBar, ivBoy, ivGirl,
          ivHaveBirth, ivHaveLayout, ivName, ivNoBirth, ivScroll, ivSurname, ivTime, ivTitle,
          ivToGet);
    }
    // Converts the numeric ID into its resource name, in the form package:id/iv_time, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
