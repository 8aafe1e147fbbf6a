package com.taltatia.take.name.variety.model.poetry;

import java.util.ArrayList;
import java.util.List;

/**
 * A poem from word/getPoetryOther. names is not sent by the server; the client fills it later
 * from getPoetryNames.
 */
public class PoetryListModel {

    private int id;
    private String title;
    private String author;
    private List<String> content;   //诗句，每行一项
    private List<String> names;     //诗里包含的名字

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Never null: a poem without lines gives an empty list.
     */
    public List<String> getContent() {
        if (content == null) content = new ArrayList<>();
        return content;
    }

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }
}
