/*
 * Stores collected names in a LitePal table with one row for each surname and name pair, keeping
 * the name characters and the ping values each as a comma-joined string. saveModel and
 * saveWebModel build that joined form from two different sources, skip the insert when a row with
 * the same surname and joined name already exists, and otherwise save. getDataList splits rows
 * back into lists, and deleteId removes a row by its id.
 */
package com.taltatia.take.name.variety.database;

import android.text.TextUtils;

import com.taltatia.take.name.common.custom.view.web.model.CollectNameModel;
import com.taltatia.take.name.variety.model.name.NameCollectModel;
import com.taltatia.take.name.variety.model.name.NameListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

public class CollectTable extends LitePalSupport {
    /**
     * LitePal fills this key in on save, and getDataList copies it into each model so that
     * deleteId can be called with it later.
     */
    private long id;
    //姓
    private String surname;
    //名字
    private String name;
    //拼音
    private String ping;

    public static void saveModel(NameListModel model, String surname) {
        CollectTable table = new CollectTable();
        table.surname = surname;
        // For example, a ming list of 子 and 涵 becomes "子,涵", the same form saveWebModel builds, so
        // the duplicate check matches rows saved through either path.
        String nameStr = TextUtils.join(",", model.getMing());
        //判断数据库是否存在
        CollectTable dbTable = LitePal.where("surname = ? and name = ?", surname, nameStr).findFirst(CollectTable.class);
        // Only surname and name are compared, so a later save that differs only in its ping values
        // is dropped.
        if (dbTable != null) {
            return;
        }
        table.name = nameStr;
        table.ping = TextUtils.join(",", model.getPing());
        table.save();
    }

    /**
     * 保存网页中的姓名，名字按字以逗号分隔
     */
    public static void saveWebModel(CollectNameModel model) {
        CollectTable table = new CollectTable();
        table.surname = model.surname;
        // Each char becomes one comma-separated element, so "子涵" gives "子,涵" and an empty name
        // gives "".
        char[] chars = model.name.toCharArray();
        String nameStr = "";
        for (int i = 0; i < chars.length; i++) {
            if (i != 0) {
                nameStr = nameStr + ",";
            }
            nameStr = nameStr + chars[i];
        }
        //判断数据库是否存在
        CollectTable dbTable = LitePal.where("surname = ? and name = ?", model.surname, nameStr).findFirst(CollectTable.class);
        if (dbTable != null) {
            return;
        }
        table.name = nameStr;
        // model.ping is stored as given, not re-joined, so it has to be in the comma-separated
        // form already for getDataList to split it into elements.
        table.ping = model.ping;
        table.save();
    }

    public static List<NameCollectModel> getDataList() {
        List<CollectTable> all = LitePal.findAll(CollectTable.class);
        //判断表中数据
        if (all == null || all.size() == 0) {
            // An empty table returns null, not an empty list, so callers must check for null.
            return null;
        }
        List<NameCollectModel> models = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            CollectTable table = all.get(i);
            NameCollectModel model = new NameCollectModel();
            model.setSurname(table.getSurname());
            model.setName(Arrays.asList(TextUtils.split(table.getName(), ",")));
            model.setPing(Arrays.asList(TextUtils.split(table.getPing(), ",")));
            model.setId(table.getId());
            models.add(model);
        }
        return models;
    }

    public static void deleteId(long id){
        LitePal.delete(CollectTable.class, id);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPing() {
        return ping;
    }

    public void setPing(String ping) {
        this.ping = ping;
    }
}
