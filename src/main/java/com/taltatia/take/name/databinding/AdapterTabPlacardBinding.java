/*
 * Exposes the four TextViews of the adapter_tab_placard layout, dpBirth, dpGender, dpLike and
 * dpName, under a LinearLayout root. Callers get an instance from inflate, which builds the tree
 * and defers to bind, or from bind on a tree they already hold. bind checks the ids in that order
 * and stops at the first absent one.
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

public final class AdapterTabPlacardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dpBirth;

  @NonNull
  public final TextView dpGender;

  @NonNull
  public final TextView dpLike;

  @NonNull
  public final TextView dpName;

  private AdapterTabPlacardBinding(@NonNull LinearLayout rootView, @NonNull TextView dpBirth,
      @NonNull TextView dpGender, @NonNull TextView dpLike, @NonNull TextView dpName) {
    this.rootView = rootView;
    this.dpBirth = dpBirth;
    this.dpGender = dpGender;
    this.dpLike = dpLike;
    this.dpName = dpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabPlacardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTabPlacardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params, while false keeps root as the
    // inflated LinearLayout; addView then does any attaching.
    View root = inflater.inflate(R.layout.adapter_tab_placard, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabPlacardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dp_birth;
      TextView dpBirth = ViewBindings.findChildViewById(rootView, id);
      if (dpBirth == null) {
        break missingId;
      }

      id = R.id.dp_gender;
      TextView dpGender = ViewBindings.findChildViewById(rootView, id);
      if (dpGender == null) {
        break missingId;
      }

      id = R.id.dp_like;
      TextView dpLike = ViewBindings.findChildViewById(rootView, id);
      if (dpLike == null) {
        break missingId;
      }

      id = R.id.dp_name;
      TextView dpName = ViewBindings.findChildViewById(rootView, id);
      if (dpName == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so no public field is ever null.
      return new AdapterTabPlacardBinding((LinearLayout) rootView, dpBirth, dpGender, dpLike,
          dpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout that lacks dp_like passes dp_birth and dp_gender, breaks at the third
    // step, and the message ends with com.taltatia.take.name:id/dp_like.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
