// A small replacement for LitePal (org.litepal), written for this app: only the members the app calls.
// A query being put together: where clause and values, order, limit; find runs it.
package org.litepal;

import org.litepal.crud.LitePalStore;

import java.util.List;

public class FluentQuery {

    private final String[] mConditions;
    private String mOrderBy;
    private int mLimit;

    FluentQuery(String[] conditions) {
        mConditions = conditions;
    }

    public FluentQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        // Zero means all rows here; in LitePal, limit(0) finds none.
        mLimit = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalStore.find(modelClass, mConditions, mOrderBy, mLimit);
    }
}
