/*
 * An image-over-text item configured from attributes: the drawable, the text, the text colour, the
 * text size in pixels, the icon size and the gap below the icon. The attribute constructor stores
 * these, then initView inflates the layout and applies them. The context-only constructor calls
 * initView with every field still at its Java default: no image, a null text, a size of 0 px and a
 * colour of 0, and the icon keeps the size the layout gives it. The setters update both the stored
 * field and the view, and a badge shows message counts or strings.
 */
package com.taltatia.take.name.common.custom.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatia.take.name.R;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.imageload.GlideOptions;
import com.taltatia.take.name.common.custom.imageload.ImageLoader;
import com.taltatia.take.name.common.custom.view.text.RounTextView;

/**主要图片在上面 字在下面的样式
 */
public class UpDownItemView extends FrameLayout {
    ImageView icon;
    TextView text;
    RounTextView ivMsg;

    private float textSize;
    private int textColor;
    private int iconSize;
    private int srcId;
    private int marginSpace;
    private String st;

    public UpDownItemView(Context context) {
        super(context);
        initView(context);
    }

    public UpDownItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UpDownItemView);

        srcId = a.getResourceId(R.styleable.UpDownItemView_upSrc, 0);
        textColor= a.getColor(R.styleable.UpDownItemView_upTextColor,0xFF333333);
        // The default of 12 is treated as pixels, because initView applies it with
        // COMPLEX_UNIT_PX.
        textSize = a.getDimension(R.styleable.UpDownItemView_upTextSize, 12);
        // The default is 65 dp converted to pixels and rounded by adding 0.5: at a density of 2,
        // 65 * 2 + 0.5 = 130.5, which becomes 130.
        iconSize = a.getDimensionPixelSize(R.styleable.UpDownItemView_upIconSize, (int) (65 * getResources().getDisplayMetrics().density + 0.5f));
        st = a.getString(R.styleable.UpDownItemView_upText);
        marginSpace = a.getDimensionPixelOffset(R.styleable.UpDownItemView_upSpace,0);
        a.recycle();
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_first_grid_item, this);
        icon = findViewById(R.id.item_image);
        text = findViewById(R.id.item_text);
        ivMsg = findViewById(R.id.iv_msg);
        if(srcId!=0){
            icon.setImageResource(srcId);

        }
        // An iconSize of 0 leaves the layout's icon size and bottom margin untouched.
        if(iconSize!=0){
            // The cast requires item_image to sit directly in a ConstraintLayout, otherwise a
            // ClassCastException is thrown.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
            layoutParams.width = iconSize;
            layoutParams.height = iconSize;
            layoutParams.bottomMargin = marginSpace;
            icon.setLayoutParams(layoutParams);
        }
        text.setText(st);
        // The size is in pixels because getDimension returns pixels.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        text.setTextColor(textColor);
    }
    public void setImageSrc(String url){
        ImageLoader.getInstance().loadImage(getContext(),GlideOptions.Builder.newInstance().setUrl(AppConfig.getImagePath(url)).setImageView(icon).builder());
    }
    public void setTextColor(int color){
        this.textColor=color;
        text.setTextColor(textColor);
        invalidate();
    }
    /**
     * The argument is in pixels, not sp, matching how initView applies the attribute.
     */
    public void setTextSize(float textSize){
        this.textSize=textSize;
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);

    }
    public void setIconSizeWithSpace(int iconSize,int marginSpace){
        this.iconSize=iconSize;
        this.marginSpace=marginSpace;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
        layoutParams.width = iconSize;
        layoutParams.height = iconSize;
        layoutParams.bottomMargin = marginSpace;
        icon.setLayoutParams(layoutParams);
    }
    public void setSt(String st) {
        this.st = st;
        text.setText(st);
        invalidate();
    }
    public void setSelected(boolean selected){
        // Selection is passed on to the icon and the text, so their state-based drawables and
        // colours follow the item.
        super.setSelected(selected);
        icon.setSelected(selected);
        text.setSelected(selected);
    }
    public void setText(String str){
        this.st =str;
        text.setText(str);
    }
    /**
     * (消息显示)
     */
    public void setMsg(String number) {
        // A null or empty string hides the badge; any other text is shown as it is.
        if (TextUtils.isEmpty(number)) {
            ivMsg.setVisibility(View.GONE);
        } else {
            if (ivMsg.getVisibility() != View.VISIBLE) {
                ivMsg.setVisibility(View.VISIBLE);
            }
            ivMsg.setText(number);
        }
    }

    /**
     * 展示未读消息数量
     */
    public void showMsg(int msgCount) {
        boolean isShow = ivMsg.getVisibility() == View.VISIBLE;
        // Only 0 hides the badge, and counts of 100 or more show "99+": 5 shows "5", 100 shows
        // "99+", and a negative count such as -1 shows "-1".
        if (msgCount == 0) {
            if(isShow){
                ivMsg.setVisibility(View.GONE);
            }
        } else {
            if (!isShow) {
                ivMsg.setVisibility(View.VISIBLE);
            }
            if(msgCount<100){
                ivMsg.setText(String.valueOf(msgCount));
                return;
            }
            ivMsg.setText("99+");
        }
    }


}
