/*
 * Binds the up_img image and up_text label of the layout_up_da_down_item layout. inflate adds the
 * layout's views straight into the given parent and then binds that parent, so the parent itself
 * becomes the root and must contain both views.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;

import java.util.Objects;

public final class LayoutUpDaDownItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView upImg;

  @NonNull
  public final TextView upText;

  private LayoutUpDaDownItemBinding(@NonNull View rootView, @NonNull ImageView upImg,
      @NonNull TextView upText) {
    this.rootView = rootView;
    this.upImg = upImg;
    this.upText = upText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpDaDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into the parent and the parent is then bound, so without a parent
    // there would be nothing to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_up_da_down_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUpDaDownItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so when a lookup fails the error names the first view that is
    // missing.
    int id;
    missingId: {
      id = R.id.up_img;
      ImageView upImg = ViewBindings.findChildViewById(rootView, id);
      if (upImg == null) {
        break missingId;
      }

      id = R.id.up_text;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      return new LayoutUpDaDownItemBinding(rootView, upImg, upText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
