/*
 * Binds the views of one layout_my_list_tab row, whose root is a RelativeLayout. The row holds a
 * rounded avatar, hint text, an icon, a RounTextView badge, a right-hand image and a label.
 * inflate creates the tree and passes it to bind. bind finds the children by ID, uses the root
 * itself for tabRelative, and throws at the first absent child. Because the root is stored twice,
 * getRoot() and tabRelative are the same object.
 */
package com.taltatia.take.name.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.text.RounTextView;

public final class LayoutMyListTabBinding implements ViewBinding {
  /**
   * Identical to tabRelative, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView tabAva;

  @NonNull
  public final TextView tabHint;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final RounTextView tabMsg;

  /**
   * Not found by ID. bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout tabRelative;

  @NonNull
  public final ImageView tabRight;

  @NonNull
  public final TextView tabText;

  private LayoutMyListTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView tabAva, @NonNull TextView tabHint, @NonNull ImageView tabImg,
      @NonNull RounTextView tabMsg, @NonNull RelativeLayout tabRelative, @NonNull ImageView tabRight,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabAva = tabAva;
    this.tabHint = tabHint;
    this.tabImg = tabImg;
    this.tabMsg = tabMsg;
    this.tabRelative = tabRelative;
    this.tabRight = tabRight;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the row gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView attaches the row afterward
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_my_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyListTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first child that was missing.
    missingId: {
      id = R.id.tab_ava;
      RoundedImageView tabAva = ViewBindings.findChildViewById(rootView, id);
      if (tabAva == null) {
        break missingId;
      }

      id = R.id.tab_hint;
      TextView tabHint = ViewBindings.findChildViewById(rootView, id);
      if (tabHint == null) {
        break missingId;
      }

      id = R.id.tab_img;
      ImageView tabImg = ViewBindings.findChildViewById(rootView, id);
      if (tabImg == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      RounTextView tabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabMsg == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById only searches below
      // rootView. A root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout tabRelative = (RelativeLayout) rootView;

      id = R.id.tab_right;
      ImageView tabRight = ViewBindings.findChildViewById(rootView, id);
      if (tabRight == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Reached only after all six ID lookups succeed. The root is cast a second time for the
      // rootView field.
      return new LayoutMyListTabBinding((RelativeLayout) rootView, tabAva, tabHint, tabImg, tabMsg,
          tabRelative, tabRight, tabText);
    }
    // Example: if tab_msg is absent, id is R.id.tab_msg, the root cast for tabRelative is never
    // reached, and the message carries tab_msg's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
