/*
 * One tab of the bottom bar: an image, a title and a count badge from
 * layout_bottom_navigation_item. It keeps a normal and a selected color and icon; setSelect swaps
 * between them, while the normal setters repaint only when unselected and the selected ones are
 * just stored for the next switch. showMsg and addMsg share count to drive the badge.
 */
package com.taltatia.take.name.common.custom.view.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatia.take.name.R;

public class BottomItemView extends BottomBaseItemView {

    private ImageView ivImage;
    private TextView ivText;
    private TextView ivMsg;
    private int color = 0xff333333;
    private int selectColor = 0xff0000;
    private boolean isSelect = false;
    private int icon;
    private int selectIcon;
    /**
     * Badge count as last passed to showMsg, including zero or negative values; addMsg increments
     * it.
     */
    private int count = 0;


    public BottomItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_navigation_item,this,true);
        ivImage = this.findViewById(R.id.image);
        ivText = this.findViewById(R.id.text);
        ivMsg = this.findViewById(R.id.msg);
        // Green stays until setTextColor is called while unselected.
        ivText.setTextColor(Color.GREEN);
    }

    @Override
    public void setTitle(String title) {
        ivText.setText(title);
    }

    @Override
    public void setImageSize(int size) {
        // The cast requires the image to sit in a ConstraintLayout; size is in pixels and sets
        // width and height alike.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)ivImage.getLayoutParams();
        params.width = size;
        params.height = size;
        ivImage.setLayoutParams(params);
    }

    @Override
    public void setTextSize(float size) {
        // Pixels, not sp, matching the pixel dimension BottomNavigationView passes.
        ivText.setTextSize(TypedValue.COMPLEX_UNIT_PX,size);
    }

    @Override
    public void setTextColor(int color) {
        this.color = color;
        if(!isSelect){
            ivText.setTextColor(color);
        }
    }

    @Override
    public void setSelect(boolean select) {
        // Returns early when nothing changes, so a first setSelect(false) repaints nothing;
        // setIcon has already shown the normal icon.
        if(isSelect == select){
            return;
        }
        if(select) {
            ivText.setTextColor(selectColor);
            ivImage.setImageDrawable(getResources().getDrawable(selectIcon,null));
        }else{
            ivText.setTextColor(color);
            ivImage.setImageDrawable(getResources().getDrawable(icon,null));
        }
        this.isSelect = select;
    }

    @Override
    public boolean getSelect() {
        return isSelect;
    }

    @Override
    public void setTextSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    @Override
    public void setMsgMarginLeft(int leftMargin) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)ivMsg.getLayoutParams();
        params.leftMargin = leftMargin;
        ivMsg.setLayoutParams(params);
    }

    @Override
    public void setIcon(int icon) {
        this.icon = icon;
        if(!isSelect) {
            ivImage.setImageDrawable(getResources().getDrawable(icon, null));
        }
    }

    @Override
    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    @Override
    public void hideMsg() {
        if (ivMsg.getVisibility() != GONE){
            ivMsg.setVisibility(GONE);
        }
    }

    @Override
    public void showMsg(int count) {
        String txt = String.valueOf(count);
        // Worked values: 0 gives empty text and hides the badge, 5 shows 5, 150 shows 99+, and -3
        // stores -3 but stays hidden.
        if(count == 0){
            txt = "";
        }else if(count >= 100){
            txt = "99+";
        }
        this.ivMsg.setText(txt);
        this.count = count;
        if(count<=0){
            hideMsg();
        }else {
            if(ivMsg.getVisibility() != VISIBLE) {
                this.ivMsg.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void addMsg() {
        // Pre-increment so the stored and shown counts match; from 99 the badge turns to 99+.
        showMsg(++count);
    }

}
