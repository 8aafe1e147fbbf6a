/*
 * Connects TabBookFragment's six view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. The constructor must run before the fragment reads any
 * of these fields.
 */
package com.taltatia.take.name.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.layout.GridView;

public class TabBookFragment_ViewBinding implements Unbinder {
    private TabBookFragment target;

    public TabBookFragment_ViewBinding(TabBookFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type.
        target.ivTangLv = Utils.findRequiredViewAsType(source, R.id.iv_tang_lv, "field 'ivTangLv'", GridView.class);
        target.ivSongLv = Utils.findRequiredViewAsType(source, R.id.iv_song_lv, "field 'ivSongLv'", GridView.class);
        target.ivSj = Utils.findRequiredViewAsType(source, R.id.iv_sj, "field 'ivSj'", LinearLayout.class);
        target.ivTs = Utils.findRequiredViewAsType(source, R.id.iv_ts, "field 'ivTs'", LinearLayout.class);
        target.ivSc = Utils.findRequiredViewAsType(source, R.id.iv_sc, "field 'ivSc'", LinearLayout.class);
        target.ivSs = Utils.findRequiredViewAsType(source, R.id.iv_ss, "field 'ivSs'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TabBookFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivTangLv = null;
        target.ivSongLv = null;
        target.ivSj = null;
        target.ivTs = null;
        target.ivSc = null;
        target.ivSs = null;
    }
}
