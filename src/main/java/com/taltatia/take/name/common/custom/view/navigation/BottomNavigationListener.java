package com.taltatia.take.name.common.custom.view.navigation;

/**
 * When a listener is set, the tab switch happens only if the callback calls executor.next().
 */
public interface BottomNavigationListener {
    /**
     *当切换时回调
     * @param item 被点击的view
     * @param pos 切换后的坐标
     * @param executor 执行器用来执行相关的操作
     */
    void onSelectItem(BottomBaseItemView item, int pos, Executor executor);
}
