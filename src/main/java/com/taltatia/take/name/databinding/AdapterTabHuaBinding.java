/*
 * Binds the adapter_tab_hua layout: a ConstraintLayout root with an ImageView, three TextViews and
 * two VerticalText views. bind fetches the six views by id, pdAuthor through pdTit1, and goes on
 * only while each one is found. inflate inflates the layout and hands its root to bind. The
 * resulting object only holds references and adds no behavior beyond getRoot.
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
import com.taltatia.take.name.common.custom.view.text.VerticalText;

public final class AdapterTabHuaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pdAuthor;

  @NonNull
  public final ImageView pdBack;

  @NonNull
  public final TextView pdCon;

  /**
   * pdCon1 and pdTit1 are typed as VerticalText, so bind casts the found views to that class. A
   * plain TextView at those ids would throw ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final VerticalText pdCon1;

  @NonNull
  public final TextView pdTit;

  @NonNull
  public final VerticalText pdTit1;

  private AdapterTabHuaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pdAuthor,
      @NonNull ImageView pdBack, @NonNull TextView pdCon, @NonNull VerticalText pdCon1,
      @NonNull TextView pdTit, @NonNull VerticalText pdTit1) {
    this.rootView = rootView;
    this.pdAuthor = pdAuthor;
    this.pdBack = pdBack;
    this.pdCon = pdCon;
    this.pdCon1 = pdCon1;
    this.pdTit = pdTit;
    this.pdTit1 = pdTit1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTabHuaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTabHuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's own
    // ConstraintLayout; letting the inflater attach would return parent instead.
    View root = inflater.inflate(R.layout.adapter_tab_hua, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTabHuaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.pd_author;
      TextView pdAuthor = ViewBindings.findChildViewById(rootView, id);
      if (pdAuthor == null) {
        break missingId;
      }

      id = R.id.pd_back;
      ImageView pdBack = ViewBindings.findChildViewById(rootView, id);
      if (pdBack == null) {
        break missingId;
      }

      id = R.id.pd_con;
      TextView pdCon = ViewBindings.findChildViewById(rootView, id);
      if (pdCon == null) {
        break missingId;
      }

      id = R.id.pd_con1;
      VerticalText pdCon1 = ViewBindings.findChildViewById(rootView, id);
      if (pdCon1 == null) {
        break missingId;
      }

      id = R.id.pd_tit;
      TextView pdTit = ViewBindings.findChildViewById(rootView, id);
      if (pdTit == null) {
        break missingId;
      }

      id = R.id.pd_tit1;
      VerticalText pdTit1 = ViewBindings.findChildViewById(rootView, id);
      if (pdTit1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; other roots throw
      // ClassCastException.
      return new AdapterTabHuaBinding((ConstraintLayout) rootView, pdAuthor, pdBack, pdCon, pdCon1,
          pdTit, pdTit1);
    }
    // Names only the first missing id, e.g. "com.taltatia.take.name:id/pd_con1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
