/*
 * Favourite name entry that the page sends with collect; it is parsed here and saved to the table.
 */
package com.taltatia.take.name.common.custom.view.web.model;

public class CollectNameModel {

    public String surname;
    public String name;
    public String ping;

}
