package com.taltatia.take.name.variety.model.news;

/**
 * A news summary; id opens the article through PageRouter.toContent.
 */
public class NewsListModel {
    public long id;
    public String title;
    public String content;  //摘要
    public String img;
}
