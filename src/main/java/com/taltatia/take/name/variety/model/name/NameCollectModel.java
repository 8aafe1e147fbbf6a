package com.taltatia.take.name.variety.model.name;

import java.util.List;

/**
 * A saved name read back from CollectTable or HistoryTable. ping covers the surname characters
 * followed by the given-name characters; id is the table row id.
 */
public class NameCollectModel {

    private String surname;
    private List<String> name;   //名，每字一项
    private List<String> ping;
    private long id;

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public List<String> getName() {
        return name;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public List<String> getPing() {
        return ping;
    }

    public void setPing(List<String> ping) {
        this.ping = ping;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
