/*
 * Assigns each of TabHomeFragment's fifteen view fields from the layout by id, and nulls them all
 * on unbind. Field names mirror the ids except that ivAi is bound to R.id.iv_to_ai. The fragment's
 * setEventListener, onClick and resultPage all read these fields, so binding has to come before
 * them, and after unbind the fields are null.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.layout.GridView;
import com.taltatia.take.name.common.custom.view.loading.LoadingLayout;

public class TabHomeFragment_ViewBinding implements Unbinder {
    private TabHomeFragment target;

    public TabHomeFragment_ViewBinding(TabHomeFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view is
        // of another class.
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", TextView.class);
        target.ivHaveBirth = Utils.findRequiredViewAsType(source, R.id.iv_have_birth, "field 'ivHaveBirth'", TextView.class);
        target.ivNoBirth = Utils.findRequiredViewAsType(source, R.id.iv_no_birth, "field 'ivNoBirth'", TextView.class);
        target.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'ivBoy'", TextView.class);
        target.ivGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'ivGirl'", TextView.class);
        // ivName is looked up as a TextView, so any TextView subclass in the layout, including an
        // EditText, satisfies this binding.
        target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
        target.ivHaveLayout = Utils.findRequiredViewAsType(source, R.id.iv_have_layout, "field 'ivHaveLayout'", LinearLayout.class);
        target.ivToGet = Utils.findRequiredViewAsType(source, R.id.iv_to_get, "field 'ivToGet'", TextView.class);
        target.ivTabs = Utils.findRequiredViewAsType(source, R.id.iv_tabs, "field 'ivTabs'", GridView.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", LoadingLayout.class);
        target.ivRecycler = Utils.findRequiredViewAsType(source, R.id.iv_recycler, "field 'ivRecycler'", RecyclerView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", TextView.class);
        target.ivFixed = Utils.findRequiredViewAsType(source, R.id.iv_fixed, "field 'ivFixed'", EditText.class);
        target.ivGe = Utils.findRequiredViewAsType(source, R.id.iv_ge, "field 'ivGe'", TextView.class);
        target.ivAi = Utils.findRequiredViewAsType(source, R.id.iv_to_ai, "field 'ivAi'", TextView.class);
    }

    @Override
    public void unbind() {
        TabHomeFragment target = this.target;
        // Clearing happens once: the target reference is dropped first, so a repeated unbind
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field is nulled, so the fragment keeps no view references after unbind.
        target.ivTime = null;
        target.ivHaveBirth = null;
        target.ivNoBirth = null;
        target.ivBoy = null;
        target.ivGirl = null;
        target.ivName = null;
        target.ivHaveLayout = null;
        target.ivToGet = null;
        target.ivTabs = null;
        target.ivLoading = null;
        target.ivRecycler = null;
        target.ivMore = null;
        target.ivFixed = null;
        target.ivGe = null;
        target.ivAi = null;
    }
}
