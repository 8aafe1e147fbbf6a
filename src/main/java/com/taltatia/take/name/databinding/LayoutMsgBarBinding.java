/*
 * Binds the back button, action text, frame, extra text, right-hand image and title of
 * layout_msg_bar. Like the other attach-only binding, it inflates the layout directly into a
 * parent supplied by the caller. That parent becomes the binding's root and is the view bind
 * searches. The six children are looked up in field order, and the first one missing throws with
 * its ID's resource name.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;

import java.util.Objects;

public final class LayoutMsgBarBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view is given to bind. It is not a view created from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView toolBack;

  @NonNull
  public final TextView toolButton;

  @NonNull
  public final FrameLayout toolFrame;

  @NonNull
  public final TextView toolMt;

  @NonNull
  public final ImageView toolRightImg;

  @NonNull
  public final TextView toolTitle;

  private LayoutMsgBarBinding(@NonNull View rootView, @NonNull ImageView toolBack,
      @NonNull TextView toolButton, @NonNull FrameLayout toolFrame, @NonNull TextView toolMt,
      @NonNull ImageView toolRightImg, @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.toolBack = toolBack;
    this.toolButton = toolButton;
    this.toolFrame = toolFrame;
    this.toolMt = toolMt;
    this.toolRightImg = toolRightImg;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent cannot be omitted. A null value throws a NullPointerException with the message
    // "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_msg_bar, parent);
    // The two-argument inflate has already added the layout's views to parent, so bind searches
    // parent for them.
    return bind(parent);
  }

  @NonNull
  public static LayoutMsgBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. Stopping at the first null keeps id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.tool_back;
      ImageView toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.id.tool_button;
      TextView toolButton = ViewBindings.findChildViewById(rootView, id);
      if (toolButton == null) {
        break missingId;
      }

      id = R.id.tool_frame;
      // The container is looked up by ID like the other children. It must be a FrameLayout, or
      // assignment throws ClassCastException.
      FrameLayout toolFrame = ViewBindings.findChildViewById(rootView, id);
      if (toolFrame == null) {
        break missingId;
      }

      id = R.id.tool_mt;
      TextView toolMt = ViewBindings.findChildViewById(rootView, id);
      if (toolMt == null) {
        break missingId;
      }

      id = R.id.tool_right_img;
      ImageView toolRightImg = ViewBindings.findChildViewById(rootView, id);
      if (toolRightImg == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      // No cast is made on the root, so any View holding these six children can be bound.
      return new LayoutMsgBarBinding(rootView, toolBack, toolButton, toolFrame, toolMt,
          toolRightImg, toolTitle);
    }
    // Example: if tool_right_img is absent, the first four children were found, id equals
    // R.id.tool_right_img, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
