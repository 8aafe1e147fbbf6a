/*
 * Plain holder for one tab's title and drawable ids, fixed in the constructor and returned
 * unchanged by the CustomTabEntity getters.
 */
package com.taltatia.take.name.common.custom.view.navigation;

public class MyCustomTabEntity implements CustomTabEntity{
    private String tabTitle;
    private int tabSelectedIcon;
    private int tabIcon;


    /**
     * The normal icon comes second and the selected icon third.
     */
    public MyCustomTabEntity(String tabTitle, int tabIcon, int tabSelectedIcon) {
        this.tabTitle = tabTitle;
        this.tabSelectedIcon = tabSelectedIcon;
        this.tabIcon = tabIcon;
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return tabSelectedIcon;
    }

    @Override
    public int getTabIcon() {
        return tabIcon;
    }

}
