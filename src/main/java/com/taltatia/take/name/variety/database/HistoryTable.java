/*
 * Keeps a history of names in its own LitePal table, with the same row layout and the same save,
 * duplicate check, read and delete logic as CollectTable. Each row holds a surname, the name's
 * characters joined by commas and the matching comma-joined ping values. Both save methods convert
 * to that form before checking for an existing row with the same surname and name.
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

public class HistoryTable extends LitePalSupport {

    /**
     * LitePal assigns this when save() inserts the row, and it is the key deleteId expects.
     */
    private long id;
    //姓
    private String surname;
    //名字
    private String name;
    //拼音
    private String ping;

    public static void saveModel(NameListModel model, String surname) {
        HistoryTable table = new HistoryTable();
        table.surname = surname;
        // Joining keeps each row to one string column, and getDataList reverses the join with
        // TextUtils.split.
        String nameStr = TextUtils.join(",", model.getMing());
        //判断数据库是否存在
        HistoryTable dbTable = LitePal.where("surname = ? and name = ?", surname, nameStr).findFirst(HistoryTable.class);
        if (dbTable != null) {
            return;
        }
        table.name = nameStr;
        table.ping = TextUtils.join(",", model.getPing());
        // This line runs only when no matching row was found, so each surname and name pair is
        // stored at most once through these methods.
        table.save();
    }


    /**
     * 保存网页中的姓名，名字按字以逗号分隔
     */
    public static void saveWebModel(CollectNameModel model) {
        HistoryTable table = new HistoryTable();
        table.surname = model.surname;
        // Splitting by char gives the same stored form as saveModel, so surname 李 with name "思远"
        // is stored as 李 and "思,远".
        char[] chars = model.name.toCharArray();
        String nameStr = "";
        for (int i = 0; i < chars.length; i++) {
            if (i != 0) {
                nameStr = nameStr + ",";
            }
            nameStr = nameStr + chars[i];
        }
        //判断数据库是否存在
        HistoryTable dbTable = LitePal.where("surname = ? and name = ?", model.surname, nameStr).findFirst(HistoryTable.class);
        if (dbTable != null) {
            return;
        }
        table.name = nameStr;
        table.ping = model.ping;
        table.save();
    }

    public static List<NameCollectModel> getDataList() {
        List<HistoryTable> all = LitePal.findAll(HistoryTable.class);
        //判断表中数据
        if (all == null || all.size() == 0) {
            // When no history exists this returns null rather than an empty list.
            return null;
        }
        List<NameCollectModel> models = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            HistoryTable table = all.get(i);
            NameCollectModel model = new NameCollectModel();
            model.setSurname(table.getSurname());
            // The characters come back in the order they were joined, so a stored name of "思,远"
            // yields [思, 远].
            model.setName(Arrays.asList(TextUtils.split(table.getName(), ",")));
            model.setPing(Arrays.asList(TextUtils.split(table.getPing(), ",")));
            model.setId(table.getId());
            models.add(model);
        }
        return models;
    }


    public static void deleteId(long id){
        // Removes the row whose key is id, the value that getDataList puts into each
        // NameCollectModel.
        LitePal.delete(HistoryTable.class, id);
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
