package com.taltatia.take.name.variety.model.name;

/**
 * The naming request entered on the home tab, kept in AppCache as Gson JSON.
 */
public class NamePredictModel {

    private String name;     //姓氏
    private boolean birth;   //是否已出生
    private long time;       //出生时间(毫秒)
    private int gender;      //1 男 2 女

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isBirth() {
        return birth;
    }

    public void setBirth(boolean birth) {
        this.birth = birth;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
