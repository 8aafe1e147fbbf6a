/*
 * Gives typed access to a ConstraintLayout, two RounTextViews and a TextView inside the
 * activity_splash layout, whose root is a FrameLayout. Both inflate methods end in bind, which
 * finds the four by ID in order. bind throws on the first that is absent and otherwise builds the
 * binding with final fields.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.text.RounTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ivCons;

  @NonNull
  public final RounTextView ivNo;

  @NonNull
  public final RounTextView ivOk;

  @NonNull
  public final TextView ivText;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout ivCons,
      @NonNull RounTextView ivNo, @NonNull RounTextView ivOk, @NonNull TextView ivText) {
    this.rootView = rootView;
    this.ivCons = ivCons;
    this.ivNo = ivNo;
    this.ivOk = ivOk;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then binds through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attaching below happens only on request and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if iv_cons exists but iv_no does not, the break leaves id at R.id.iv_no, and the
    // lookups for iv_ok and iv_text never run.
    missingId: {
      id = R.id.iv_cons;
      ConstraintLayout ivCons = ViewBindings.findChildViewById(rootView, id);
      if (ivCons == null) {
        break missingId;
      }

      id = R.id.iv_no;
      RounTextView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      RounTextView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_text;
      TextView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all four lookups.
      return new ActivitySplashBinding((FrameLayout) rootView, ivCons, ivNo, ivOk, ivText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
