package com.taltatia.take.name.common.custom.view.navigation;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

/**
 * One tab of the bottom bar. Normal and selected colors and icons are stored separately, and
 * setSelect switches between them.
 */
public interface BottomItem {
    /**
     *
     * @param title 标题
     */
    void setTitle(String title);

    /**
     *
     * @param icon 图标
     */
    void setIcon(@DrawableRes int icon);

    /**
     *
     * @param selectIcon 选中时的图标
     */
    void setSelectIcon(@DrawableRes int selectIcon);

    /**
     *
     * @param select 是否选中改变时会改变当前的颜色和图标
     */
    void setSelect(boolean select);

    boolean getSelect();

    /**
     *
     * @param color 改变当标题颜色
     */
    void setTextColor(@ColorInt int color);

    /**
     *
     * @param selectColor 选中时标题颜色
     */
    void setTextSelectColor(@ColorInt int selectColor);

    /**
     *
     * @param size 标题大小(px)
     */
    void setTextSize(float size);

    /**
     *
     * @param size 图片宽高(px)
     */
    void setImageSize(int size);

    /**
     *
     * @param leftMargin 消息角标距左边的距离(px)
     */
    void setMsgMarginLeft(int leftMargin);

    /**
     * In BottomItemView a count of zero or less hides the badge, and 100 or more shows "99+".
     */
    void showMsg(int count);

    /**
     * 消息数量加一
     */
    void addMsg();

    void hideMsg();
}
