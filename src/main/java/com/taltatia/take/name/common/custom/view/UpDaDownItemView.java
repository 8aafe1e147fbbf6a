/*
 * A vertical, horizontally centred item that inflates an image above a text and offers setters for
 * each. Both constructors go through init, so the two child views are looked up before any setter
 * can use them.
 */
package com.taltatia.take.name.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatia.take.name.R;

public class UpDaDownItemView extends LinearLayout {

    ImageView ivImg;

    TextView ivText;

    public UpDaDownItemView(Context context) {
        super(context);
        init(context);
    }

    public UpDaDownItemView(Context context,AttributeSet attributeSet){
        super(context, attributeSet);
        init(context);
    }

    private void init(Context context){
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_up_da_down_item, this);
        ivImg= findViewById(R.id.up_img);
        ivText = findViewById(R.id.up_text);


    }

    /**
     * res is a drawable resource id that is passed straight to the image view.
     */
    public void setImage(int res){
        ivImg.setImageResource(res);
    }

    public void setText(String title){
        ivText.setText(title);
    }
}
