/*
 * Binds the dialog_app_update_toast layout: ivBanner, ivCancel, ivDesc and ivOk under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up the four ids in that order
 * and builds the holder only when each is found. A missing id ends the search and is reported by
 * name in a NullPointerException. A view of the wrong class fails instead with ClassCastException
 * at its assignment.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.text.RounTextView;

public final class DialogAppUpdateToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * ivCancel and ivOk are typed as the custom RounTextView, so the views at iv_cancel and iv_ok
   * must be instances of it for bind to succeed.
   */
  @NonNull
  public final RounTextView ivCancel;

  @NonNull
  public final TextView ivDesc;

  @NonNull
  public final RounTextView ivOk;

  private DialogAppUpdateToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull RounTextView ivCancel, @NonNull TextView ivDesc, @NonNull RounTextView ivOk) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivCancel = ivCancel;
    this.ivDesc = ivDesc;
    this.ivOk = ivOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated LinearLayout as root instead of parent; the addView below does any
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_update_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateToastBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      RounTextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      TextView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      RounTextView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      // All four lookups have passed here; only the LinearLayout cast can still fail.
      return new DialogAppUpdateToastBinding((LinearLayout) rootView, ivBanner, ivCancel, ivDesc,
          ivOk);
    }
    // Example: without iv_desc, the message names com.taltatia.take.name:id/iv_desc and iv_ok is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
