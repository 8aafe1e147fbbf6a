/*
 * Binds HomePersonActivity's five menu rows by id from a root view, which defaults to the window's
 * decor view, and clears them again on unbind.
 */
package com.taltatia.take.name.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.layout.MyListTabView;

public class HomePersonActivity_ViewBinding implements Unbinder {
    private HomePersonActivity target;

    public HomePersonActivity_ViewBinding(HomePersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomePersonActivity_ViewBinding(HomePersonActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not a MyListTabView, so the
        // layout must contain all five rows.
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", MyListTabView.class);
        target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", MyListTabView.class);
        target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", MyListTabView.class);
        target.ivQun = Utils.findRequiredViewAsType(source, R.id.iv_qun, "field 'ivQun'", MyListTabView.class);
        target.ivShang = Utils.findRequiredViewAsType(source, R.id.iv_shang, "field 'ivShang'", MyListTabView.class);
    }

    @Override
    public void unbind() {
        HomePersonActivity target = this.target;
        // target is nulled before the fields, so a second unbind throws rather than clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the activity's identity checks in onClick no longer match any
        // tapped view.
        target.ivCollect = null;
        target.ivHistory = null;
        target.ivService = null;
        target.ivQun = null;
        target.ivShang = null;
    }
}
