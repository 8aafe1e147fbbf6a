/*
 * Compound view that inflates an image-plus-label layout into itself and styles it from XML
 * attributes or from field defaults. Each constructor sets the fields first and then calls init.
 * init finds the two children, applies size, text, color and image, and sets the initial selected
 * state. setSelected keeps the image child's selected state matched to the container's.
 */
package com.taltatia.take.name.common.custom.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.utils.SizeUtil;

public class CheckTextView extends LinearLayout {

    private int fontColor = Color.BLACK;
    private int imgSrc;
    private String fontText = "选项";
    private int fontSize;
    private boolean isSelect;

    private ImageView ivImg;
    private TextView ivText;

    public CheckTextView(Context context) {
        super(context);
        init();
    }

    public CheckTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attribute values overwrite the field defaults. The text attribute replaces the default
        // label even when it is absent. A missing size falls back to 16dp converted to pixels.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckTextView);
        fontColor = a.getColor(R.styleable.CheckTextView_checkColor, ContextCompat.getColor(context, R.color.text_color));
        fontSize = (int) a.getDimension(R.styleable.CheckTextView_checkSize, SizeUtil.dp2px(16.0F));
        fontText = a.getString(R.styleable.CheckTextView_checkText);
        isSelect = a.getBoolean(R.styleable.CheckTextView_checkSelect,false);
        imgSrc = a.getResourceId(R.styleable.CheckTextView_checkImg, 0);
        a.recycle();
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_check_text_view, this);
        ivImg = this.findViewById(R.id.lv_img);
        ivText = this.findViewById(R.id.lv_text);
        // A size of 0 only comes from the one-argument constructor or an explicit zero attribute,
        // so 16dp is applied directly in that case.
        if (fontSize != 0) {
            ivText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        } else {
            ivText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        ivText.setText(fontText);
        ivText.setTextColor(fontColor);
        // Resource id 0 means no image attribute was given, so the layout's own drawable is kept.
        if(imgSrc!=0){
            ivImg.setImageResource(imgSrc);
        }
        // This runs after both children are found, because the override below forwards the state
        // to ivImg.
        setSelected(isSelect);
    }

    public void setIvText(String fontText) {
        this.fontText = fontText;
        ivText.setText(fontText);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.isSelect = selected;
        ivImg.setSelected(selected);
    }
}
