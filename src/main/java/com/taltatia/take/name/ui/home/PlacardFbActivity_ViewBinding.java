/*
 * Binds PlacardFbActivity's six text views by id from a root view, which is the window's decor
 * view unless another is given. unbind nulls them again.
 */
package com.taltatia.take.name.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taltatia.take.name.R;

public class PlacardFbActivity_ViewBinding implements Unbinder {
    private PlacardFbActivity target;

    public PlacardFbActivity_ViewBinding(PlacardFbActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlacardFbActivity_ViewBinding(PlacardFbActivity target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing from the inflated layout or the view is not a
        // TextView, so the layout must provide all six.
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", TextView.class);
        target.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'ivBoy'", TextView.class);
        target.ivGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'ivGirl'", TextView.class);
        target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", TextView.class);
        target.ivSurname = Utils.findRequiredViewAsType(source, R.id.iv_surname, "field 'ivSurname'", TextView.class);
        target.ivToGet = Utils.findRequiredViewAsType(source, R.id.iv_to_get, "field 'ivToGet'", TextView.class);
    }

    @Override
    public void unbind() {
        PlacardFbActivity target = this.target;
        // Nulling target before the fields turns a repeated unbind into an IllegalStateException
        // instead of a second pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTime = null;
        target.ivBoy = null;
        target.ivGirl = null;
        target.ivName = null;
        target.ivSurname = null;
        target.ivToGet = null;
    }
}
