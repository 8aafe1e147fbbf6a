/*
 * Binds the activity_name_collect layout: a LinearLayout root holding an ImageView, two TextViews,
 * a RecyclerView and a plain View. inflate inflates and optionally attaches the root, then bind
 * resolves the five required children by ID in a fixed order. If any is absent, the lookup stops
 * and a NullPointerException names that view's resource. Otherwise the private constructor stores
 * the references in public final fields.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;

public final class ActivityNameCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivBirth;

  @NonNull
  public final TextView ivMenu;

  @NonNull
  public final RecyclerView ivRecycler;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View ivSpace;

  private ActivityNameCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivBirth, @NonNull TextView ivMenu, @NonNull RecyclerView ivRecycler,
      @NonNull View ivSpace) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBirth = ivBirth;
    this.ivMenu = ivMenu;
    this.ivRecycler = ivRecycler;
    this.ivSpace = ivSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_name_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameCollectBinding bind(@NonNull View rootView) {
    int id;
    // Every break exits this block early, keeping id at the failed lookup so the code after the
    // block can report it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_birth;
      TextView ivBirth = ViewBindings.findChildViewById(rootView, id);
      if (ivBirth == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      TextView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_recycler;
      RecyclerView ivRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ivRecycler == null) {
        break missingId;
      }

      id = R.id.iv_space;
      View ivSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivSpace == null) {
        break missingId;
      }

      return new ActivityNameCollectBinding((LinearLayout) rootView, ivBack, ivBirth, ivMenu,
          ivRecycler, ivSpace);
    }
    // The message uses the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
