/*
 * Wraps the adapter_name_collect_item layout. inflate builds the tree and hands it to bind, which
 * finds three views by id and stores them with the FrameLayout root. Lookup runs ivBo, ivDelete,
 * ivPingFa in that order, and the first one absent stops the search and leads to a
 * NullPointerException.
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

public final class AdapterNameCollectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBo;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final LinearLayout ivPingFa;

  private AdapterNameCollectItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBo,
      @NonNull TextView ivDelete, @NonNull LinearLayout ivPingFa) {
    this.rootView = rootView;
    this.ivBo = ivBo;
    this.ivDelete = ivDelete;
    this.ivPingFa = ivPingFa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNameCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived and the root stays detached, so callers must
    // add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNameCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_name_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNameCollectItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_bo;
      ImageView ivBo = ViewBindings.findChildViewById(rootView, id);
      if (ivBo == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      TextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_ping_fa;
      LinearLayout ivPingFa = ViewBindings.findChildViewById(rootView, id);
      if (ivPingFa == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all three lookups
      // have succeeded.
      return new AdapterNameCollectItemBinding((FrameLayout) rootView, ivBo, ivDelete, ivPingFa);
    }
    // getResourceName turns the numeric id left in id by the failed step into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
