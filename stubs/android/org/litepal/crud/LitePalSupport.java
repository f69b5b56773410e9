// A small replacement for LitePal (org.litepal), written for this app: only the members the app calls.
// Base of the beans stored in SQLite: save() inserts the bean as a new row (or rewrites its row once it
// has one), updateAll(...) rewrites the rows matching a where clause with this bean's values.
package org.litepal.crud;

public class LitePalSupport {

    /** The row id once saved or read; transient so it is neither a column nor sent as JSON. */
    transient long baseObjId;

    public boolean save() {
        // Failures may throw here; LitePal's save() catches them and returns false.
        return LitePalStore.save(this);
    }

    /** conditions: a where clause with ? marks, then one value per mark. Returns the rows changed. */
    public int updateAll(String... conditions) {
        return LitePalStore.updateAll(this, conditions);
    }
}
