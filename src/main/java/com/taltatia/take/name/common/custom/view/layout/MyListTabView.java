/*
 * A list row with an optional icon, a title, a hint, a badge and an avatar. The attribute
 * constructor reads the icon, the text, the avatar and the background, inflates the layout through
 * initView, then initSet applies those values. The context-only constructor inflates without
 * initSet, so the icon's visibility and the background then come from the layout as it is. The
 * setters show or hide the hint and the badge depending on their content. The URL setters pass the
 * URL through AppConfig.getImagePath and load it with the app's ImageLoader.
 */
package com.taltatia.take.name.common.custom.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taltatia.take.name.R;
import com.taltatia.take.name.common.config.AppConfig;
import com.taltatia.take.name.common.custom.imageload.GlideOptions;
import com.taltatia.take.name.common.custom.imageload.ImageLoader;
import com.taltatia.take.name.common.custom.view.text.RounTextView;

public class MyListTabView extends FrameLayout {
    ImageView ivImg;
    TextView ivText,ivHint;
    RounTextView ivMsg;
    RoundedImageView ivAva;
    RelativeLayout ivRelative;
    private int avaSrc,icon,back;
    private String text,hint,msg;
    private int textColor,textSize,hintColor,hintSize;
    public MyListTabView(Context context) {
        super(context);
        initView(context);
    }

    public MyListTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.MyListTabView);
        icon = typedArray.getResourceId(R.styleable.MyListTabView_tab_icon,0);
        text = typedArray.getString(R.styleable.MyListTabView_tab_text);
        avaSrc = typedArray.getResourceId(R.styleable.MyListTabView_tab_ava,0);
        // When no background is given, the row falls back to the bottom_grey_xian drawable.
        back=typedArray.getResourceId(R.styleable.MyListTabView_tab_back,R.drawable.bottom_grey_xian);
        typedArray.recycle();
        initView(context);
        initSet(context);
    }

    private void initSet(Context context){
        // A zero icon id hides the icon, so the title is not offset by an empty image.
        if (icon != 0) {
            ivImg.setImageResource(icon);
            ivImg.setVisibility(VISIBLE);
        } else {
            ivImg.setVisibility(GONE);
        }
        // The avatar is only shown when an id was given; otherwise its visibility stays as the
        // layout sets it.
        if (avaSrc != 0) {
            ivAva.setImageResource(avaSrc);
            ivAva.setVisibility(VISIBLE);
        }
        ivText.setText(text);
        ivRelative.setBackgroundResource(back);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_my_list_tab,this);
        ivImg = findViewById(R.id.tab_img);
        ivText = findViewById(R.id.tab_text);
        ivHint = findViewById(R.id.tab_hint);
        ivMsg = findViewById(R.id.tab_msg);
        ivAva = findViewById(R.id.tab_ava);
        ivRelative = findViewById(R.id.tab_relative);
    }
    public void setIvImg(String url){
        // The image view is made visible before the load starts, so it takes space even while the
        // image is still loading.
        ivImg.setVisibility(VISIBLE);
        ImageLoader.getInstance().loadImage(getContext(),new GlideOptions.Builder().setUrl(AppConfig.getImagePath(url)).setImageView(ivImg).builder());
    }

    public void setAva(String url){
        ivAva.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadImage(getContext(),new GlideOptions.Builder().setUrl(AppConfig.getImagePath(url)).setImageView(ivAva).builder());
    }
    public void setAva(int icon){
        ivAva.setVisibility(View.VISIBLE);
        ivAva.setImageResource(icon);
    }
    public void setHintText(String hintStr){
        // A null or empty hint hides the hint view; otherwise the hint is shown with the given
        // text.
        if (TextUtils.isEmpty(hintStr)) {
            ivHint.setVisibility(View.GONE);
        } else {
            ivHint.setText(hintStr);
            if (ivHint.getVisibility() != View.VISIBLE)
                ivHint.setVisibility(View.VISIBLE);
        }
    }
    public void setTabTitle(String text){
        ivText.setText(text);
    }
    public void setMsg(int msg){
        // A count of zero or less hides the badge, and counts above 99 are shown as "99+": 42
        // shows "42", and 150 shows "99+".
        if(msg<1){
            ivMsg.setVisibility(View.GONE);
        }else{
            if (msg > 99) {
                ivMsg.setText("99+");
            } else {
                ivMsg.setText(String.valueOf(msg));
            }
            if (ivMsg.getVisibility() != View.VISIBLE) {
                ivMsg.setVisibility(View.VISIBLE);
            }
        }

    }
    public void setMsg(String text){
        // This string version shows the text exactly as given and hides the badge only for null or
        // empty text.
        if (TextUtils.isEmpty(text)) {
            if (ivMsg.getVisibility() != View.GONE) {
                ivMsg.setVisibility(View.GONE);
            }
        } else {
            ivMsg.setText(text);
            if (ivMsg.getVisibility() != View.VISIBLE) {
                ivMsg.setVisibility(View.VISIBLE);
            }
        }
    }
}
