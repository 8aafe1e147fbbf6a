package com.taltatia.take.name.common.custom.view.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base text view of RounTextView; attrs may be null.
 */
public class HackyTextView extends AppCompatTextView {

    public HackyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
