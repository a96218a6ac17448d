// Stands in for LitePal's DataSupport (org.litepal.crud): a model class that extends it is kept in
// a table of its own, one column for each field of a plain type (numbers, booleans, strings).
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Fields of any other type, such as a Date or an associated model, are not stored at all here,
 * while LitePal stores dates and association columns. Tables are also made lazily on first use and
 * are never altered after that, while LitePal builds them from its configured mapping and changes
 * them when the version goes up.
 */
public class DataSupport {

    private static final Map<SQLiteDatabase, Set<String>> created = new WeakHashMap<>();

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                Object value = field.get(this);
                String column = quote(field.getName());
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(column, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(column, ((Number) value).longValue());
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        // Always inserts a new row and leaves the model without an id, while LitePal's save
        // updates an object that was already saved and gives a new one its id.
        return table(getClass()).insert(quote(getClass().getSimpleName()), null, values) != -1;
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        String where = null;
        String[] args = null;
        if (ids != null && ids.length > 0) {
            StringBuilder marks = new StringBuilder();
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                marks.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids[i]);
            }
            where = "rowid in (" + marks + ")";
        }
        List<T> list = new ArrayList<>();
        List<Field> fields = columns(modelClass);
        Cursor cursor = table(modelClass).query(quote(modelClass.getSimpleName()), null, where, args, null, null, "rowid");
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                for (Field field : fields) {
                    int i = cursor.getColumnIndex(field.getName());
                    if (i >= 0 && !cursor.isNull(i)) {
                        field.set(row, read(cursor, i, field.getType()));
                    }
                }
                list.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * conditions, if given, are a where clause with ? marks followed by its values.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = null;
        if (conditions != null && conditions.length > 1) {
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return table(modelClass).delete(quote(modelClass.getSimpleName()), where, args);
    }

    private static Object read(Cursor cursor, int i, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(i);
        if (type == long.class || type == Long.class) return cursor.getLong(i);
        if (type == short.class || type == Short.class) return cursor.getShort(i);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(i);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(i) != 0;
        if (type == double.class || type == Double.class) return cursor.getDouble(i);
        if (type == float.class || type == Float.class) return cursor.getFloat(i);
        if (type == char.class || type == Character.class) return cursor.getString(i).charAt(0);
        return cursor.getString(i);
    }

    private static String quote(String name) {
        return '"' + name + '"';
    }

    private static boolean plain(Class<?> type) {
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class || type == Character.class;
    }

    /**
     * The fields of the model class and its superclasses below DataSupport, leaving out static,
     * transient and non-plain ones.
     */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int m = field.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !field.isSynthetic() && plain(field.getType())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * The database, with the model's table made if it is not there yet.
     */
    private static SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        synchronized (created) {
            Set<String> tables = created.get(db);
            if (tables == null) {
                created.put(db, tables = new HashSet<>());
            }
            if (tables.add(modelClass.getName())) {
                StringBuilder sql = new StringBuilder("create table if not exists ").append(quote(modelClass.getSimpleName())).append(" (");
                List<Field> fields = columns(modelClass);
                for (int i = 0; i < fields.size(); i++) {
                    Class<?> type = fields.get(i).getType();
                    String kind = type == String.class || type == char.class || type == Character.class ? "text"
                            : type == double.class || type == float.class || type == Double.class || type == Float.class ? "real" : "integer";
                    sql.append(i == 0 ? "" : ", ").append(quote(fields.get(i).getName())).append(' ').append(kind);
                }
                db.execSQL(sql.append(')').toString());
            }
        }
        return db;
    }
}
