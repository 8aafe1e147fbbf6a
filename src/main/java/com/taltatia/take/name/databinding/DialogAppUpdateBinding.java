/*
 * Wraps the dialog_app_update layout: a LinearLayout root holding ivProgress, a ProgressBar, and
 * ivText, a TextView. inflate inflates the layout and passes the root to bind. bind finds both
 * views by id and throws NullPointerException naming the first absent one.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar ivProgress;

  @NonNull
  public final TextView ivText;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar ivProgress,
      @NonNull TextView ivText) {
    this.rootView = rootView;
    this.ivProgress = ivProgress;
    this.ivText = ivText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, not the inflater, so root stays the LinearLayout that
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_progress;
      ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_text;
      TextView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogAppUpdateBinding((LinearLayout) rootView, ivProgress, ivText);
    }
    // Reports the first missing id, e.g. "com.taltatia.take.name:id/iv_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
