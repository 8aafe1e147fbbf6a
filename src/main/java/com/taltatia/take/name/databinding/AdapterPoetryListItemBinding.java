/*
 * Binds the adapter_poetry_list_item layout: five TextViews, adAuthor, adCon, adKan, adNames and
 * adTitle, under a LinearLayout root. bind looks them up in that order and stores each id in id
 * before its lookup, so a failure can name it. It returns a holder only if none is absent. inflate
 * creates the tree with the given inflater and always finishes through bind.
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

public final class AdapterPoetryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adAuthor;

  @NonNull
  public final TextView adCon;

  @NonNull
  public final TextView adKan;

  @NonNull
  public final TextView adNames;

  @NonNull
  public final TextView adTitle;

  private AdapterPoetryListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView adAuthor,
      @NonNull TextView adCon, @NonNull TextView adKan, @NonNull TextView adNames,
      @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adAuthor = adAuthor;
    this.adCon = adCon;
    this.adKan = adKan;
    this.adNames = adNames;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPoetryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's own layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPoetryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that its layout params apply even when not attaching; attaching is left
    // to the addView that follows.
    View root = inflater.inflate(R.layout.adapter_poetry_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPoetryListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the failing id.
      // A step that did its lookup without updating id would report the previous id instead.
      id = R.id.ad_author;
      TextView adAuthor = ViewBindings.findChildViewById(rootView, id);
      if (adAuthor == null) {
        break missingId;
      }

      id = R.id.ad_con;
      TextView adCon = ViewBindings.findChildViewById(rootView, id);
      if (adCon == null) {
        break missingId;
      }

      id = R.id.ad_kan;
      TextView adKan = ViewBindings.findChildViewById(rootView, id);
      if (adKan == null) {
        break missingId;
      }

      id = R.id.ad_names;
      TextView adNames = ViewBindings.findChildViewById(rootView, id);
      if (adNames == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      // All five views are non-null here; the LinearLayout cast is the only remaining point of
      // failure.
      return new AdapterPoetryListItemBinding((LinearLayout) rootView, adAuthor, adCon, adKan,
          adNames, adTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ad_con is absent, the block ends right after the second lookup and the
    // message names ad_con; ad_kan, ad_names and ad_title are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
