// A small replacement for LitePal (org.litepal), written for this app: only the members the app calls.
// The storage under LitePal and LitePalSupport: one SQLite table per bean class (named after the class,
// an "id" key plus one column per field, made and widened by reflection), rows read and written with
// every value passed as a parameter.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePalStore {

    private static final String DB_NAME = "litepal.db";
    private static Context sContext;
    private static SQLiteDatabase sDb;
    private static final Set<Class<?>> sReady = new HashSet<>();

    private LitePalStore() {
    }

    public static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sDb != null) {
            sDb.close();
        }
        sDb = null;
        sReady.clear();
    }

    private static synchronized SQLiteDatabase db() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(context) has not been called");
        }
        if (sDb == null || !sDb.isOpen()) {
            sDb = sContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            sReady.clear();
        }
        return sDb;
    }

    static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase();
    }

    /** The stored fields: every non-static, non-transient field of a supported type, LitePalSupport's own excluded. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Unlike LitePal, which writes the row id into a model's own id field on save and
                // find, a field named id is never stored or filled here, so it keeps its default
                // value.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || sqlType(f.getType()) == null
                        || "id".equalsIgnoreCase(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class
                || t == java.util.Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        return null;
    }

    /** Opens the database and makes sure the table of this class has all its columns. */
    static synchronized SQLiteDatabase ready(Class<?> type) {
        SQLiteDatabase db = db();
        if (sReady.contains(type)) {
            return db;
        }
        // Unlike LitePal, which builds only the tables named in litepal.xml and alters them only
        // when its version rises, this creates a class's table on first use and adds each new
        // field as a column at once, never dropping or retyping one.
        String table = table(type);
        List<Field> fields = fields(type);
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table)
                .append("\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields) {
            create.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
        }
        db.execSQL(create.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            int nameIndex = c.getColumnIndex("name");
            while (c.moveToNext()) {
                existing.add(c.getString(nameIndex).toLowerCase());
            }
        }
        for (Field f : fields) {
            if (!existing.contains(f.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
            }
        }
        sReady.add(type);
        return db;
    }

    static ContentValues values(Object bean) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(bean.getClass())) {
                Object v = f.get(bean);
                String name = f.getName();
                if (v == null) {
                    values.putNull(name);
                } else if (v instanceof Boolean) {
                    values.put(name, ((Boolean) v) ? 1 : 0);
                } else if (v instanceof java.util.Date) {
                    values.put(name, ((java.util.Date) v).getTime());
                } else if (v instanceof Character) {
                    values.put(name, v.toString());
                } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
                    values.put(name, ((Number) v).intValue());
                } else if (v instanceof Long) {
                    values.put(name, (Long) v);
                } else if (v instanceof Float || v instanceof Double) {
                    values.put(name, ((Number) v).doubleValue());
                } else {
                    values.put(name, v.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void set(Object bean, Field f, Cursor c, int i) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (c.isNull(i)) {
            if (!t.isPrimitive()) {
                f.set(bean, null);
            }
            return;
        }
        if (t == String.class) {
            f.set(bean, c.getString(i));
        } else if (t == int.class || t == Integer.class) {
            f.set(bean, c.getInt(i));
        } else if (t == long.class || t == Long.class) {
            f.set(bean, c.getLong(i));
        } else if (t == short.class || t == Short.class) {
            f.set(bean, c.getShort(i));
        } else if (t == byte.class || t == Byte.class) {
            f.set(bean, (byte) c.getInt(i));
        } else if (t == boolean.class || t == Boolean.class) {
            f.set(bean, c.getInt(i) != 0);
        } else if (t == float.class || t == Float.class) {
            f.set(bean, c.getFloat(i));
        } else if (t == double.class || t == Double.class) {
            f.set(bean, c.getDouble(i));
        } else if (t == char.class || t == Character.class) {
            String s = c.getString(i);
            if (!s.isEmpty()) {
                f.set(bean, s.charAt(0));
            }
        } else if (t == java.util.Date.class) {
            f.set(bean, new java.util.Date(c.getLong(i)));
        }
    }

    private static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    private static String where(String[] conditions) {
        return conditions != null && conditions.length > 0 ? conditions[0] : null;
    }

    /** Rows of the class matching conditions ({where, args...}), in this order, at most limit (0: all). */
    public static <T> List<T> find(Class<T> type, String[] conditions, String orderBy, int limit) {
        SQLiteDatabase db = ready(type);
        List<T> result = new ArrayList<>();
        List<Field> fields = fields(type);
        try (Cursor c = db.query("\"" + table(type) + "\"", null, where(conditions),
                conditions != null ? args(conditions) : null, null, null, orderBy,
                limit > 0 ? String.valueOf(limit) : null)) {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            int idIndex = c.getColumnIndex("id");
            while (c.moveToNext()) {
                T bean = constructor.newInstance();
                for (Field f : fields) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0) {
                        set(bean, f, c, i);
                    }
                }
                if (bean instanceof LitePalSupport) {
                    ((LitePalSupport) bean).baseObjId = c.getLong(idIndex);
                }
                result.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + type.getName(), e);
        }
        return result;
    }

    /** Deletes the rows of the class matching conditions ({where, args...}; none: all rows). */
    public static int deleteAll(Class<?> type, String... conditions) {
        SQLiteDatabase db = ready(type);
        return db.delete("\"" + table(type) + "\"", where(conditions), conditions != null ? args(conditions) : null);
    }

    static boolean save(LitePalSupport bean) {
        SQLiteDatabase db = ready(bean.getClass());
        String table = "\"" + table(bean.getClass()) + "\"";
        ContentValues values = values(bean);
        if (bean.baseObjId > 0
                && db.update(table, values, "id = ?", new String[]{String.valueOf(bean.baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        bean.baseObjId = id;
        return true;
    }

    static int updateAll(LitePalSupport bean, String... conditions) {
        SQLiteDatabase db = ready(bean.getClass());
        // Every stored field is written, nulls, zeros and false included, unlike LitePal's
        // updateAll, which leaves out fields holding default values unless setToDefault names
        // them.
        return db.update("\"" + table(bean.getClass()) + "\"", values(bean), where(conditions),
                conditions != null ? args(conditions) : null);
    }
}
