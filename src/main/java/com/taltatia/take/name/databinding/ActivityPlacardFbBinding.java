/*
 * Gives typed access to seven views of the activity_placard_fb layout under a LinearLayout root:
 * four TextViews, two EditTexts and a nested LinearLayout. Both inflate methods inflate the layout
 * and pass the root to bind. bind looks the seven up by ID in order and stops at the first one
 * absent with an exception naming it. Otherwise it hands them all to the private constructor to
 * fill the final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;

public final class ActivityPlacardFbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBoy;

  @NonNull
  public final TextView ivGirl;

  /**
   * A child container found by ID, distinct from the LinearLayout root held in rootView.
   */
  @NonNull
  public final LinearLayout ivHaveLayout;

  @NonNull
  public final EditText ivName;

  @NonNull
  public final EditText ivSurname;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final TextView ivToGet;

  private ActivityPlacardFbBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBoy,
      @NonNull TextView ivGirl, @NonNull LinearLayout ivHaveLayout, @NonNull EditText ivName,
      @NonNull EditText ivSurname, @NonNull TextView ivTime, @NonNull TextView ivToGet) {
    this.rootView = rootView;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.ivHaveLayout = ivHaveLayout;
    this.ivName = ivName;
    this.ivSurname = ivSurname;
    this.ivTime = ivTime;
    this.ivToGet = ivToGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacardFbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then binds through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacardFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is added to it below only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_placard_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacardFbBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if iv_boy, iv_girl and iv_have_layout exist but iv_name does not, the break leaves
    // id at R.id.iv_name and the three later lookups never run.
    missingId: {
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

      id = R.id.iv_to_get;
      TextView ivToGet = ViewBindings.findChildViewById(rootView, id);
      if (ivToGet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups; another root type throws
      // ClassCastException here.
      return new ActivityPlacardFbBinding((LinearLayout) rootView, ivBoy, ivGirl, ivHaveLayout,
          ivName, ivSurname, ivTime, ivToGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
