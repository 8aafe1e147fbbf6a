/*
 * Data holder for the home index: a list of tabs and a list of news entries. Both are public
 * fields with getters and stay null if never set.
 */
package com.taltatia.take.name.variety.model.index;

import com.taltatia.take.name.variety.model.news.NewsListModel;

import java.util.List;

public class HomeIndexModel {

    public List<HomeTabsModel> tabs;

    public List<NewsListModel> news;

    public List<HomeTabsModel> getTabs() {
        return tabs;
    }

    public List<NewsListModel> getNews() {
        return news;
    }
}
