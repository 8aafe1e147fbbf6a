// Stand-in for LitePal (org.litepal), which the registry does not serve: the query returned by
// LitePal.where(...). Only findFirst is provided.
package org.litepal;

public class FluentQuery {
    private final String conditions;
    private final String[] args;

    FluentQuery(String conditions, String[] args) {
        this.conditions = conditions;
        this.args = args;
    }

    /**
     * First row (lowest id) matching the conditions, or null.
     */
    public <T> T findFirst(Class<T> modelClass) {
        java.util.List<T> list = LitePal.query(modelClass, conditions, args, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
