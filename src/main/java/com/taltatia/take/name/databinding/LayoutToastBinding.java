/*
 * Binds the text and the inner RelativeLayout container of the layout_toast layout, whose root is
 * a LinearLayout. inflate creates the tree and passes it to bind. bind finds both children by ID
 * and throws, naming the ID, if either is missing.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * A child of the root found by ID, not the root itself. Despite its name it must be a
   * RelativeLayout, because the lookup's result is cast to that type.
   */
  @NonNull
  public final RelativeLayout toastLinear;

  private LayoutToastBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout toastLinear) {
    this.rootView = rootView;
    this.content = content;
    this.toastLinear = toastLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller receives a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation. If attachToParent is true, the addView
    // afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // content is looked up first. If it is missing, the method stops there with id still set to
    // R.id.content.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toast_linear;
      RelativeLayout toastLinear = ViewBindings.findChildViewById(rootView, id);
      if (toastLinear == null) {
        break missingId;
      }

      // Reached only when both children are found. The root cast requires a LinearLayout.
      return new LayoutToastBinding((LinearLayout) rootView, content, toastLinear);
    }
    // Example: if toast_linear is absent, content was already found, id equals R.id.toast_linear,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
