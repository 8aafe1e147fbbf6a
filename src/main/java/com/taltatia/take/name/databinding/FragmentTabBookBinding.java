/*
 * Resolves the fragment_tab_book layout into six typed fields: four LinearLayout sections and two
 * of the project's GridView lists, all under a LinearLayout root. bind checks the ids in a fixed
 * order and stops at the first absent one, so the error message names only one missing view even
 * if several are gone. The inflate overloads differ only in whether a parent supplies layout
 * params and receives the view.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.layout.GridView;

public final class FragmentTabBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivSc;

  @NonNull
  public final LinearLayout ivSj;

  @NonNull
  public final GridView ivSongLv;

  @NonNull
  public final LinearLayout ivSs;

  @NonNull
  public final GridView ivTangLv;

  @NonNull
  public final LinearLayout ivTs;

  private FragmentTabBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivSc,
      @NonNull LinearLayout ivSj, @NonNull GridView ivSongLv, @NonNull LinearLayout ivSs,
      @NonNull GridView ivTangLv, @NonNull LinearLayout ivTs) {
    this.rootView = rootView;
    this.ivSc = ivSc;
    this.ivSj = ivSj;
    this.ivSongLv = ivSongLv;
    this.ivSs = ivSs;
    this.ivTangLv = ivTangLv;
    this.ivTs = ivTs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the inflater builds no layout
    // params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBookBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_ss is absent, the iv_sc, iv_sj and iv_song_lv lookups succeed, id is then set
    // to R.id.iv_ss, the null check breaks out, and the thrown message names iv_ss while
    // iv_tang_lv and iv_ts are never looked up.
    missingId: {
      id = R.id.iv_sc;
      LinearLayout ivSc = ViewBindings.findChildViewById(rootView, id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.iv_sj;
      LinearLayout ivSj = ViewBindings.findChildViewById(rootView, id);
      if (ivSj == null) {
        break missingId;
      }

      id = R.id.iv_song_lv;
      GridView ivSongLv = ViewBindings.findChildViewById(rootView, id);
      if (ivSongLv == null) {
        break missingId;
      }

      id = R.id.iv_ss;
      LinearLayout ivSs = ViewBindings.findChildViewById(rootView, id);
      if (ivSs == null) {
        break missingId;
      }

      id = R.id.iv_tang_lv;
      GridView ivTangLv = ViewBindings.findChildViewById(rootView, id);
      if (ivTangLv == null) {
        break missingId;
      }

      id = R.id.iv_ts;
      LinearLayout ivTs = ViewBindings.findChildViewById(rootView, id);
      if (ivTs == null) {
        break missingId;
      }

      return new FragmentTabBookBinding((LinearLayout) rootView, ivSc, ivSj, ivSongLv, ivSs,
          ivTangLv, ivTs);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, read from
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
