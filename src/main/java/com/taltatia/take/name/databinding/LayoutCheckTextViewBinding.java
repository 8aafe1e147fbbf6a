/*
 * Binds the image and text children of layout_check_text_view. That layout is inflated straight
 * into a parent supplied by the caller and gets no root of its own. As a result the binding's root
 * is that parent, and there is no inflate variant that works without one.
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

public final class LayoutCheckTextViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent or view the caller supplied, not a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView lvImg;

  @NonNull
  public final TextView lvText;

  private LayoutCheckTextViewBinding(@NonNull View rootView, @NonNull ImageView lvImg,
      @NonNull TextView lvText) {
    this.rootView = rootView;
    this.lvImg = lvImg;
    this.lvText = lvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument inflate attaches the layout's views to it and
    // bind then searches it. A null parent fails here with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_check_text_view, parent);
    // After attaching, the new children sit under parent, so bind searches there.
    return bind(parent);
  }

  @NonNull
  public static LayoutCheckTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two lookups run in order. A missing lv_img stops the method before lv_text is looked up.
    missingId: {
      id = R.id.lv_img;
      ImageView lvImg = ViewBindings.findChildViewById(rootView, id);
      if (lvImg == null) {
        break missingId;
      }

      id = R.id.lv_text;
      TextView lvText = ViewBindings.findChildViewById(rootView, id);
      if (lvText == null) {
        break missingId;
      }

      // No cast is made, so a root of any View type is accepted.
      return new LayoutCheckTextViewBinding(rootView, lvImg, lvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
