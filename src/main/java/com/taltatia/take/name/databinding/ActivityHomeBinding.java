/*
 * Binds the activity_home layout, a LinearLayout root holding a FrameLayout container and a
 * BottomNavigationView. inflate creates the view tree and hands it to bind, which resolves
 * iv_container and then iv_navigation. If either is absent, bind throws a NullPointerException
 * carrying that view's resource name instead of returning a partial binding.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.navigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ivContainer;

  @NonNull
  public final BottomNavigationView ivNavigation;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ivContainer,
      @NonNull BottomNavigationView ivNavigation) {
    this.rootView = rootView;
    this.ivContainer = ivContainer;
    this.ivNavigation = ivNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means the root is added only when the
    // caller asks. The one-argument inflate passes no parent, so the root gets no parent-based
    // layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_container;
      FrameLayout ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      BottomNavigationView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, ivContainer, ivNavigation);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
