/*
 * Binds the dialog_normal layout, a LinearLayout root with four text views, to typed final fields.
 * Both inflate overloads end in bind, which either fills every field or throws, so a returned
 * binding never holds a null view.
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

public final class DialogNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlCancel;

  @NonNull
  public final TextView dlContent;

  @NonNull
  public final TextView dlOk;

  @NonNull
  public final TextView dlTitle;

  private DialogNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView dlCancel,
      @NonNull TextView dlContent, @NonNull TextView dlOk, @NonNull TextView dlTitle) {
    this.rootView = rootView;
    this.dlCancel = dlCancel;
    this.dlContent = dlContent;
    this.dlOk = dlOk;
    this.dlTitle = dlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id naming the first
    // missing view, which is turned into the resource name in the exception message.
    missingId: {
      id = R.id.dl_cancel;
      TextView dlCancel = ViewBindings.findChildViewById(rootView, id);
      if (dlCancel == null) {
        break missingId;
      }

      id = R.id.dl_content;
      TextView dlContent = ViewBindings.findChildViewById(rootView, id);
      if (dlContent == null) {
        break missingId;
      }

      id = R.id.dl_ok;
      TextView dlOk = ViewBindings.findChildViewById(rootView, id);
      if (dlOk == null) {
        break missingId;
      }

      id = R.id.dl_title;
      TextView dlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlTitle == null) {
        break missingId;
      }

      return new DialogNormalBinding((LinearLayout) rootView, dlCancel, dlContent, dlOk, dlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
