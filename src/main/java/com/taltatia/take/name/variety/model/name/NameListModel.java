package com.taltatia.take.name.variety.model.name;

import java.util.List;

/**
 * One generated name from word/getNameList. name and ping pair up by index (surname first);
 * ming holds only the given-name characters.
 */
public class NameListModel {

    private List<String> name;      //全名，每字一项
    private List<String> ping;      //拼音，与name等长
    private List<String> ming;      //名（不含姓）
    private List<String> attrs;     //五行
    private int likes;
    private boolean zan;            //本地点赞标记，服务器可不返回

    public List<String> getName() {
        return name;
    }

    public List<String> getPing() {
        return ping;
    }

    public List<String> getMing() {
        return ming;
    }

    public List<String> getAttrs() {
        return attrs;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public boolean isZan() {
        return zan;
    }

    public void setZan(boolean zan) {
        this.zan = zan;
    }
}
