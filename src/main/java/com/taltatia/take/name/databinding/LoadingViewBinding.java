/*
 * Binds the views of the loading_view layout, whose root is a LinearLayout holding an icon, a
 * progress wheel and two text views. Both inflate variants build the layout without attaching it
 * and pass the new root to bind. bind finds each child by ID and fails on the first one that is
 * missing.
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
import com.pnikosis.materialishprogress.ProgressWheel;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvQq;

  private LoadingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingIcon,
      @NonNull ProgressWheel progressWheel, @NonNull TextView tvMsg, @NonNull TextView tvQq) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.progressWheel = progressWheel;
    this.tvMsg = tvMsg;
    this.tvQq = tvQq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent; the caller has to add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so parent must be non-null
    // whenever attachToParent is true. In both cases the binding's root is the new LinearLayout,
    // not the parent.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // Lookups run in field order and each one sets id first, so a missing view is reported by its
    // own resource name.
    int id;
    missingId: {
      id = R.id.loading_icon;
      ImageView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.progress_wheel;
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      // The root is cast, so binding a view that is not a LinearLayout throws ClassCastException.
      return new LoadingViewBinding((LinearLayout) rootView, loadingIcon, progressWheel, tvMsg,
          tvQq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
