/*
 * Gives typed access to the six views of the activity_poetry_list layout under a LinearLayout
 * root: a page bar, an EditText, a loading layout, a list, a refresh layout and a RounTextView.
 * Both inflate methods inflate the layout and pass the root to bind. bind looks the six up by ID
 * in order, throws on the first that is absent, and otherwise builds the binding with final
 * fields.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.PageBarView;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;
import com.taltatia.take.name.common.custom.view.text.RounTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPoetryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageBarView ivBar;

  @NonNull
  public final EditText ivKey;

  @NonNull
  public final LoadingLayout ivLoading;

  @NonNull
  public final RecyclerView ivRecycler;

  @NonNull
  public final SmartRefreshLayout ivRefresh;

  @NonNull
  public final RounTextView ivSearch;

  private ActivityPoetryListBinding(@NonNull LinearLayout rootView, @NonNull PageBarView ivBar,
      @NonNull EditText ivKey, @NonNull LoadingLayout ivLoading, @NonNull RecyclerView ivRecycler,
      @NonNull SmartRefreshLayout ivRefresh, @NonNull RounTextView ivSearch) {
    this.rootView = rootView;
    this.ivBar = ivBar;
    this.ivKey = ivKey;
    this.ivLoading = ivLoading;
    this.ivRecycler = ivRecycler;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoetryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then binds through the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attaching below happens only on request and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_poetry_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Example: if iv_bar and iv_key exist but iv_loading does not, the break leaves id at
    // R.id.iv_loading, the last three lookups never run, and the message names iv_loading.
    missingId: {
      id = R.id.iv_bar;
      PageBarView ivBar = ViewBindings.findChildViewById(rootView, id);
      if (ivBar == null) {
        break missingId;
      }

      id = R.id.iv_key;
      // A view with this ID that is not an EditText throws ClassCastException on assignment
      // instead of being reported as missing.
      EditText ivKey = ViewBindings.findChildViewById(rootView, id);
      if (ivKey == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LoadingLayout ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_recycler;
      RecyclerView ivRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ivRecycler == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      SmartRefreshLayout ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      RounTextView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityPoetryListBinding((LinearLayout) rootView, ivBar, ivKey, ivLoading,
          ivRecycler, ivRefresh, ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
