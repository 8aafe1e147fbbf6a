// Stand-in for LitePal (org.litepal), which the registry does not serve: the base class of mapped
// models. save() inserts a new row.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Inserts the object as a new row, then sets its id field.
     *
     * @return true when a row was written
     */
    public boolean save() {
        return LitePal.saveObject(this) > 0;
    }
}
