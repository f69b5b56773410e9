// A small replacement for LitePal (org.litepal), written for this app: only the members the app calls.
// Entry point: set up with the application context, then query and delete the stored beans.
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalStore;

public class LitePal {

    private LitePal() {
    }

    public static void initialize(Context context) {
        LitePalStore.initialize(context);
    }

    /** conditions: a where clause with ? marks, then one value per mark. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the rows matching conditions (a where clause and its values), or every row when none. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.deleteAll(modelClass, conditions);
    }
}
