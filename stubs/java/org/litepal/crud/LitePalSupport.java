// Stand-in for LitePal (org.litepal), which the registry does not serve: the base class of mapped
// models. save() inserts a new row, or updates the row when the object already has an id.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Inserts the object (id <= 0) or updates its row (id > 0), then sets its id field.
     *
     * @return true when a row was written
     */
    public boolean save() {
        return LitePal.saveObject(this) > 0;
    }
}
