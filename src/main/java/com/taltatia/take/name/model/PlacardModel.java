/*
 * Data holder for one posted name: id, surname, given name, birth time in milliseconds, gender
 * code and like count. likes is the only field with a setter, and surname and name can only be
 * read.
 */
package com.taltatia.take.name.model;

/**
 * A posted name on the placard board.
 */
public class PlacardModel {

    public long id;
    private String surname;
    private String name;
    public long time;     //出生时间(毫秒)
    public int gender;    //1 男 2 女
    public int likes;

    public long getId() {
        return id;
    }

    public String getSurname() {
        return surname;
    }

    public String getName() {
        return name;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
