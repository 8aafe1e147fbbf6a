/*
 * Binds HomeActivity's navigation view by looking it up by id in a root view, which defaults to
 * the window's decor view. unbind clears the field again.
 */
package com.taltatia.take.name.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.custom.view.navigation.BottomNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    public HomeActivity_ViewBinding(HomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        // Throws if iv_navigation is missing or is not a BottomNavigationView.
        target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // Nulling target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNavigation = null;
    }
}
