/*
 * Connects TabPredictFragment's view fields to the views of its inflated layout and later releases
 * them. The constructor finds each view by id, checks its type and assigns it to the matching
 * field. unbind then sets every one of those fields back to null, so the fragment no longer
 * references the old view tree. The binding can be cleared only once.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;

public class TabPredictFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null means the bindings are already cleared.
     */
    private TabPredictFragment target;

    public TabPredictFragment_ViewBinding(TabPredictFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has the wrong type.
        // The quoted text names the field in that error.
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", TextView.class);
        target.ivHaveBirth = Utils.findRequiredViewAsType(source, R.id.iv_have_birth, "field 'ivHaveBirth'", TextView.class);
        target.ivNoBirth = Utils.findRequiredViewAsType(source, R.id.iv_no_birth, "field 'ivNoBirth'", TextView.class);
        target.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'ivBoy'", TextView.class);
        target.ivGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'ivGirl'", TextView.class);
        target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
        target.ivSurname = Utils.findRequiredViewAsType(source, R.id.iv_surname, "field 'ivSurname'", TextView.class);
        target.ivHaveLayout = Utils.findRequiredViewAsType(source, R.id.iv_have_layout, "field 'ivHaveLayout'", LinearLayout.class);
        target.ivToGet = Utils.findRequiredViewAsType(source, R.id.iv_to_get, "field 'ivToGet'", TextView.class);
        target.ivScroll = Utils.findRequiredViewAsType(source, R.id.iv_scroll, "field 'ivScroll'", NestedScrollView.class);
        // ivBar is bound as a plain View with no type check, so any view type with this id is
        // accepted.
        target.ivBar = Utils.findRequiredView(source, R.id.iv_bar, "field 'ivBar'");
    }

    @Override
    public void unbind() {
        TabPredictFragment target = this.target;
        // A second unbind call reaches this branch and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields are nulled, so a repeated call fails at the
        // check above.
        this.target = null;

        target.ivTime = null;
        target.ivHaveBirth = null;
        target.ivNoBirth = null;
        target.ivBoy = null;
        target.ivGirl = null;
        target.ivName = null;
        target.ivSurname = null;
        target.ivHaveLayout = null;
        target.ivToGet = null;
        target.ivScroll = null;
        target.ivBar = null;
    }
}
