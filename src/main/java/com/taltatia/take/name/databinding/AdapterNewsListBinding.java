/*
 * Gives typed access to three views of the adapter_news_list layout, dpContent, dpImg and dpTitle,
 * under a LinearLayout root. inflate creates the tree and passes it to bind, and bind can also
 * wrap a tree the caller already has. Lookups stop at the first id not found, which is reported by
 * its resource name.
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

public final class AdapterNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dpContent;

  @NonNull
  public final ImageView dpImg;

  @NonNull
  public final TextView dpTitle;

  private AdapterNewsListBinding(@NonNull LinearLayout rootView, @NonNull TextView dpContent,
      @NonNull ImageView dpImg, @NonNull TextView dpTitle) {
    this.rootView = rootView;
    this.dpContent = dpContent;
    this.dpImg = dpImg;
    this.dpTitle = dpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_news_list, parent, false);
    // Adding here rather than through the inflater keeps root pointing at the inflated layout,
    // which is what bind casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dp_content;
      TextView dpContent = ViewBindings.findChildViewById(rootView, id);
      if (dpContent == null) {
        break missingId;
      }

      id = R.id.dp_img;
      ImageView dpImg = ViewBindings.findChildViewById(rootView, id);
      if (dpImg == null) {
        break missingId;
      }

      id = R.id.dp_title;
      TextView dpTitle = ViewBindings.findChildViewById(rootView, id);
      if (dpTitle == null) {
        break missingId;
      }

      // The three views are already checked non-null; the LinearLayout cast on the root is the
      // only step that can still fail.
      return new AdapterNewsListBinding((LinearLayout) rootView, dpContent, dpImg, dpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException matches the non-null contract of the public fields: no binding is
    // ever built with one of them missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
