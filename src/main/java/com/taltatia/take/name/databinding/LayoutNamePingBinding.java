/*
 * Binds the two text views of the layout_name_ping layout, whose root is a LinearLayout. inflate
 * builds the tree and passes it to bind, or bind can be applied to an existing view. Each child is
 * found by ID, and the first missing one ends binding with an exception that names it.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;

public final class LayoutNamePingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivPing;

  @NonNull
  public final TextView ivText;

  private LayoutNamePingBinding(@NonNull LinearLayout rootView, @NonNull TextView ivPing,
      @NonNull TextView ivText) {
    this.rootView = rootView;
    this.ivPing = ivPing;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNamePingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNamePingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, addView attaches the result
    // afterward, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_name_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNamePingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_ping is looked up before iv_text. If it is absent, iv_text is never searched and id stays
    // R.id.iv_ping.
    missingId: {
      id = R.id.iv_ping;
      TextView ivPing = ViewBindings.findChildViewById(rootView, id);
      if (ivPing == null) {
        break missingId;
      }

      id = R.id.iv_text;
      TextView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new LayoutNamePingBinding((LinearLayout) rootView, ivPing, ivText);
    }
    // Example: if only iv_text is absent, id equals R.id.iv_text and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
