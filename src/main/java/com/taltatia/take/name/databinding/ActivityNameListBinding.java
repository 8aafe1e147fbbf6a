/*
 * Gives typed access to the views of the activity_name_list layout, whose root is a DrawerLayout.
 * Both inflate methods inflate the layout and pass the root to bind, and bind can also be called
 * on a root inflated elsewhere. bind resolves each child by ID in a fixed order and throws on the
 * first one that is absent. Only when all are found does it call the private constructor, which
 * fills every final field once.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;
import com.taltatia.take.name.common.custom.view.text.RounTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNameListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FlexboxLayout ivAnimal;

  @NonNull
  public final View ivBarLeft;

  @NonNull
  public final RounTextView ivChoose;

  /**
   * Not found by ID: bind assigns the root view itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout ivDrawer;

  @NonNull
  public final FlexboxLayout ivEmotionFa;

  @NonNull
  public final FlexboxLayout ivJinFa;

  @NonNull
  public final LoadingLayout ivLoading;

  @NonNull
  public final TextView ivNew;

  @NonNull
  public final RecyclerView ivRecycler;

  @NonNull
  public final SmartRefreshLayout ivRefresh;

  @NonNull
  public final FlexboxLayout ivScFa;

  @NonNull
  public final FlexboxLayout ivTone1;

  @NonNull
  public final FlexboxLayout ivTone2;

  @NonNull
  public final FlexboxLayout ivWx1;

  @NonNull
  public final FlexboxLayout ivWx2;

  @NonNull
  public final FlexboxLayout ivYuyi;

  @NonNull
  public final EditText pin1;

  @NonNull
  public final EditText pin2;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null here.
   */
  private ActivityNameListBinding(@NonNull DrawerLayout rootView, @NonNull FlexboxLayout ivAnimal,
      @NonNull View ivBarLeft, @NonNull RounTextView ivChoose, @NonNull DrawerLayout ivDrawer,
      @NonNull FlexboxLayout ivEmotionFa, @NonNull FlexboxLayout ivJinFa,
      @NonNull LoadingLayout ivLoading, @NonNull TextView ivNew, @NonNull RecyclerView ivRecycler,
      @NonNull SmartRefreshLayout ivRefresh, @NonNull FlexboxLayout ivScFa,
      @NonNull FlexboxLayout ivTone1, @NonNull FlexboxLayout ivTone2, @NonNull FlexboxLayout ivWx1,
      @NonNull FlexboxLayout ivWx2, @NonNull FlexboxLayout ivYuyi, @NonNull EditText pin1,
      @NonNull EditText pin2) {
    this.rootView = rootView;
    this.ivAnimal = ivAnimal;
    this.ivBarLeft = ivBarLeft;
    this.ivChoose = ivChoose;
    this.ivDrawer = ivDrawer;
    this.ivEmotionFa = ivEmotionFa;
    this.ivJinFa = ivJinFa;
    this.ivLoading = ivLoading;
    this.ivNew = ivNew;
    this.ivRecycler = ivRecycler;
    this.ivRefresh = ivRefresh;
    this.ivScFa = ivScFa;
    this.ivTone1 = ivTone1;
    this.ivTone2 = ivTone2;
    this.ivWx1 = ivWx1;
    this.ivWx2 = ivWx2;
    this.ivYuyi = ivYuyi;
    this.pin1 = pin1;
    this.pin2 = pin2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view; adding happens below only on request.
    View root = inflater.inflate(R.layout.activity_name_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, and later lookups are skipped. Example: if iv_animal and iv_bar_left are found but
    // iv_choose is not, control leaves with id equal to R.id.iv_choose, and iv_emotion_fa onward
    // is never searched.
    missingId: {
      id = R.id.iv_animal;
      // The result is assigned to the declared type, so a view with this ID but of another class
      // throws ClassCastException rather than counting as missing.
      FlexboxLayout ivAnimal = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimal == null) {
        break missingId;
      }

      id = R.id.iv_bar_left;
      View ivBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBarLeft == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      RounTextView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // The drawer is the root, not a child, so it is taken by cast; a root of another ViewGroup
      // type throws ClassCastException here.
      DrawerLayout ivDrawer = (DrawerLayout) rootView;

      id = R.id.iv_emotion_fa;
      FlexboxLayout ivEmotionFa = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionFa == null) {
        break missingId;
      }

      id = R.id.iv_jin_fa;
      FlexboxLayout ivJinFa = ViewBindings.findChildViewById(rootView, id);
      if (ivJinFa == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      LoadingLayout ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_new;
      TextView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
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

      id = R.id.iv_sc_fa;
      FlexboxLayout ivScFa = ViewBindings.findChildViewById(rootView, id);
      if (ivScFa == null) {
        break missingId;
      }

      id = R.id.iv_tone1;
      FlexboxLayout ivTone1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTone1 == null) {
        break missingId;
      }

      id = R.id.iv_tone2;
      FlexboxLayout ivTone2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTone2 == null) {
        break missingId;
      }

      id = R.id.iv_wx1;
      FlexboxLayout ivWx1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWx1 == null) {
        break missingId;
      }

      id = R.id.iv_wx2;
      FlexboxLayout ivWx2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWx2 == null) {
        break missingId;
      }

      id = R.id.iv_yuyi;
      FlexboxLayout ivYuyi = ViewBindings.findChildViewById(rootView, id);
      if (ivYuyi == null) {
        break missingId;
      }

      id = R.id.pin1;
      EditText pin1 = ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missingId;
      }

      id = R.id.pin2;
      EditText pin2 = ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missingId;
      }

      // Reached only when all seventeen child lookups succeed; the root is cast again and passed
      // alongside ivDrawer, so both hold the same object.
      return new ActivityNameListBinding((DrawerLayout) rootView, ivAnimal, ivBarLeft, ivChoose,
          ivDrawer, ivEmotionFa, ivJinFa, ivLoading, ivNew, ivRecycler, ivRefresh, ivScFa, ivTone1,
          ivTone2, ivWx1, ivWx2, ivYuyi, pin1, pin2);
    }
    // getResourceName turns the numeric ID into its full resource name, so in the example above
    // the message ends with id/iv_choose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
