/*
 * Inflates layout_name_ping into this LinearLayout and keeps its two TextViews, so callers can set
 * one character with setText and its pinyin with setPing.
 */
package com.taltatia.take.name.variety.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatia.take.name.R;

/**
 * One character of a name with its pinyin above it (layout_name_ping).
 */
public class NamePingView extends LinearLayout {

    private TextView ivPing;
    private TextView ivText;

    public NamePingView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout's views here, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_name_ping, this);
        ivPing = findViewById(R.id.iv_ping);
        ivText = findViewById(R.id.iv_text);
    }

    public void setPing(String ping) {
        ivPing.setText(ping);
    }

    public void setText(String text) {
        ivText.setText(text);
    }
}
