/*
 * Supplies one tab's title and its normal and selected drawable ids.
 */
package com.taltatia.take.name.common.custom.view.navigation;

public interface CustomTabEntity {
    String getTabTitle();
    int getTabSelectedIcon();
    int getTabIcon();
}
