/*
 * Binds NameListActivity's view fields by resource id, either from a given root view or from the
 * activity window's decor view. Each lookup goes through ButterKnife's Utils, which checks that
 * the view exists and, for typed fields, that its type matches, passing the field name for the
 * error. unbind releases the activity and sets every bound field to null. A second unbind throws
 * because the target is already gone.
 */
package com.taltatia.take.name.ui.name;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;
import com.taltatia.take.name.common.custom.view.text.RounTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NameListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is held until unbind and then set to null, which marks the
   * binding as cleared.
   */
  private NameListActivity target;

  public NameListActivity_ViewBinding(NameListActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NameListActivity_ViewBinding(NameListActivity target, View source) {
    this.target = target;

    // This field is bound as a plain View with no type check, unlike the typed fields below.
    target.ivBarLeft = Utils.findRequiredView(source, R.id.iv_bar_left, "field 'ivBarLeft'");
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", RounTextView.class);
    target.ivDrawer = Utils.findRequiredViewAsType(source, R.id.iv_drawer, "field 'ivDrawer'", DrawerLayout.class);
    target.ivRecycler = Utils.findRequiredViewAsType(source, R.id.iv_recycler, "field 'ivRecycler'", RecyclerView.class);
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'ivRefresh'", SmartRefreshLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", LoadingLayout.class);
    target.ivEmotionFa = Utils.findRequiredViewAsType(source, R.id.iv_emotion_fa, "field 'ivEmotionFa'", FlexboxLayout.class);
    target.ivTone1 = Utils.findRequiredViewAsType(source, R.id.iv_tone1, "field 'ivTone1'", FlexboxLayout.class);
    target.ivTone2 = Utils.findRequiredViewAsType(source, R.id.iv_tone2, "field 'ivTone2'", FlexboxLayout.class);
    target.ivScFa = Utils.findRequiredViewAsType(source, R.id.iv_sc_fa, "field 'ivScFa'", FlexboxLayout.class);
    target.ivWx1 = Utils.findRequiredViewAsType(source, R.id.iv_wx1, "field 'ivWx1'", FlexboxLayout.class);
    target.ivWx2 = Utils.findRequiredViewAsType(source, R.id.iv_wx2, "field 'ivWx2'", FlexboxLayout.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", TextView.class);
    target.ivJinFa = Utils.findRequiredViewAsType(source, R.id.iv_jin_fa, "field 'ivJinFa'", FlexboxLayout.class);
    target.ivAnimal = Utils.findRequiredViewAsType(source, R.id.iv_animal, "field 'ivAnimal'", FlexboxLayout.class);
    target.ivYuYi = Utils.findRequiredViewAsType(source, R.id.iv_yuyi, "field 'ivYuYi'", FlexboxLayout.class);
    target.ivPin1 = Utils.findRequiredViewAsType(source, R.id.pin1, "field 'ivPin1'", EditText.class);
    target.ivPin2 = Utils.findRequiredViewAsType(source, R.id.pin2, "field 'ivPin2'", EditText.class);
  }

  @Override
  public void unbind() {
    NameListActivity target = this.target;
    // Reading target into a local before clearing it lets the fields below be nulled even after
    // this.target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBarLeft = null;
    target.ivChoose = null;
    target.ivDrawer = null;
    target.ivRecycler = null;
    target.ivRefresh = null;
    target.ivLoading = null;
    target.ivEmotionFa = null;
    target.ivTone1 = null;
    target.ivTone2 = null;
    target.ivScFa = null;
    target.ivWx1 = null;
    target.ivWx2 = null;
    target.ivNew = null;
    target.ivJinFa = null;
    target.ivAnimal = null;
    target.ivYuYi = null;
    target.ivPin1 = null;
    target.ivPin2 = null;
  }
}
