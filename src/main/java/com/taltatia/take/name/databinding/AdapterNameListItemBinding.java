/*
 * Holds the six views of the adapter_name_list_item layout under a FrameLayout root. Both inflate
 * overloads end in bind, which looks up each view by id in the order ivBei, ivBo, ivDesc,
 * ivPingFa, ivSan, ivZan. It builds the holder only when all six are present. The first missing
 * one ends the search and is named in a NullPointerException, so later ids are not checked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.text.RounTextView;

public final class AdapterNameListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ivBei;

  @NonNull
  public final ImageView ivBo;

  /**
   * Declared as the custom RounTextView, so the assignment in bind casts to it. A view of another
   * class under iv_desc therefore throws ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final RounTextView ivDesc;

  @NonNull
  public final LinearLayout ivPingFa;

  @NonNull
  public final TextView ivSan;

  @NonNull
  public final TextView ivZan;

  private AdapterNameListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView ivBei,
      @NonNull ImageView ivBo, @NonNull RounTextView ivDesc, @NonNull LinearLayout ivPingFa,
      @NonNull TextView ivSan, @NonNull TextView ivZan) {
    this.rootView = rootView;
    this.ivBei = ivBei;
    this.ivBo = ivBo;
    this.ivDesc = ivDesc;
    this.ivPingFa = ivPingFa;
    this.ivSan = ivSan;
    this.ivZan = ivZan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which gives a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the returned value the
    // inflated root itself; with true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.adapter_name_list_item, parent, false);
    if (attachToParent) {
      // parent is nullable but must not be null on this path, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNameListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_bei;
      TextView ivBei = ViewBindings.findChildViewById(rootView, id);
      if (ivBei == null) {
        break missingId;
      }

      id = R.id.iv_bo;
      ImageView ivBo = ViewBindings.findChildViewById(rootView, id);
      if (ivBo == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      RounTextView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.iv_ping_fa;
      LinearLayout ivPingFa = ViewBindings.findChildViewById(rootView, id);
      if (ivPingFa == null) {
        break missingId;
      }

      id = R.id.iv_san;
      TextView ivSan = ViewBindings.findChildViewById(rootView, id);
      if (ivSan == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      TextView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the FrameLayout cast throws ClassCastException
      // for any other root type.
      return new AdapterNameListItemBinding((FrameLayout) rootView, ivBei, ivBo, ivDesc, ivPingFa,
          ivSan, ivZan);
    }
    // Names only the first missing id, e.g. "com.taltatia.take.name:id/iv_bei".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
