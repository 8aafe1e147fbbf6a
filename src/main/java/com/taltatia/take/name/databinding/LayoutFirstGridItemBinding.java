/*
 * Binds the image, spacer view, label and RounTextView badge of the layout_first_grid_item layout,
 * whose root is a ConstraintLayout. inflate builds the tree and passes it to bind, or bind can be
 * called directly on an existing item view. Each child is found by ID in field order, and the
 * first absent one ends binding with an exception that names its ID.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.text.RounTextView;

public final class LayoutFirstGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  /**
   * Declared as a plain View, so nothing beyond View methods can be used on it without a cast.
   */
  @NonNull
  public final View itemKong;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final RounTextView ivMsg;

  private LayoutFirstGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImage, @NonNull View itemKong, @NonNull TextView itemText,
      @NonNull RounTextView ivMsg) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemKong = itemKong;
    this.itemText = itemText;
    this.ivMsg = ivMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The optional addView afterward needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_first_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID of the missing
    // child.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_kong;
      View itemKong = ViewBindings.findChildViewById(rootView, id);
      if (itemKong == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      // RounTextView is this app's own view type. Any other view under iv_msg throws
      // ClassCastException here rather than returning null.
      RounTextView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new LayoutFirstGridItemBinding((ConstraintLayout) rootView, itemImage, itemKong,
          itemText, ivMsg);
    }
    // Example: if item_kong is absent, only item_image was found, id is R.id.item_kong, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
