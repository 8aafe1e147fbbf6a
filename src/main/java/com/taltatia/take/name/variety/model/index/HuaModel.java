/*
 * Plain data holder with public fields only: id, name, title, author, idea, content as a list of
 * strings, img and gender.
 */
package com.taltatia.take.name.variety.model.index;

import java.util.List;

public class HuaModel {
    public long id;
    public String name;
    public String title;
    public  String author,idea;
    public List<String>content;
    public String img;
    public String gender;
}
