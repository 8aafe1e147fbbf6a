/*
 * Base for tab views; subclasses need a public Context-only constructor, since
 * BottomNavigationView instantiates them reflectively.
 */
package com.taltatia.take.name.common.custom.view.navigation;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BottomBaseItemView extends FrameLayout implements BottomItem {
    public BottomBaseItemView(@NonNull Context context) {
        super(context);
    }
}
