package com.taltatia.take.name.variety.model.index;

/**
 * A shortcut on the home tab. href is opened through RouteLink.
 */
public class HomeTabsModel {

    private String name;
    public String img;
    public String href;

    public String getName() {
        return name;
    }
}
