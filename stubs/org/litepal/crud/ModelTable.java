/*
 * Part of the stand-in for LitePal (org.litepal.guolindev:core, not served by any registry): the
 * table of one model class in Android's SQLite. The table is named after the class; its columns
 * are the class's instance fields (numbers, booleans, text, dates, byte arrays; static and
 * transient fields are left out) plus the row id "id". The table is created on first use, and
 * columns added later to the class are added to it. Values always travel as bound parameters.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Maps one model class onto a table of its own in the app's database, turning objects into rows
 * and rows back into objects by reflection. The query, save and delete paths share it, and each
 * first makes sure the table exists through of. When the version rises, LitePal also drops columns
 * for removed fields and changes column types. This one only adds the columns that are missing.
 */
public final class ModelTable {

    private static final String ID = "id";
    private static final Map<Class<?>, ModelTable> TABLES = new HashMap<>();

    private final Class<?> modelClass;
    private final String name;
    private final List<Field> columns = new ArrayList<>();
    /** A field of the model named "id", kept equal to the row id. */
    private Field idField;
    private boolean checked;

    private ModelTable(Class<?> modelClass) {
        this.modelClass = modelClass;
        this.name = modelClass.getSimpleName();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Fields of any other type, such as other model classes or collections, are
                // skipped. LitePal instead turns such associations into foreign-key columns or
                // join tables.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                if (field.getName().equalsIgnoreCase(ID)) {
                    if (field.getType() == long.class || field.getType() == Long.class
                            || field.getType() == int.class || field.getType() == Integer.class) {
                        idField = field;
                    }
                    continue;
                }
                columns.add(field);
            }
        }
    }

    /** The table of modelClass; made in db (or given its missing columns) on first use. */
    private static ModelTable of(Class<?> modelClass) {
        synchronized (LitePal.class) {
            ModelTable table = table(modelClass);
            if (!table.checked) {
                table.createIn(LitePal.getDatabase());
            }
            return table;
        }
    }

    /** Makes modelClass's table in db, or adds the columns it lacks. */
    public static void create(SQLiteDatabase db, Class<?> modelClass) {
        synchronized (LitePal.class) {
            table(modelClass).createIn(db);
        }
    }

    private static ModelTable table(Class<?> modelClass) {
        ModelTable table = TABLES.get(modelClass);
        if (table == null) {
            table = new ModelTable(modelClass);
            TABLES.put(modelClass, table);
        }
        return table;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private void createIn(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(name))
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns) {
            sql.append(", ").append(quote(field.getName())).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(name) + ")", null)) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase());
            }
        }
        for (Field field : columns) {
            if (!existing.contains(field.getName().toLowerCase())) {
                db.execSQL("ALTER TABLE " + quote(name) + " ADD COLUMN " + quote(field.getName()) + ' '
                        + sqlType(field.getType()));
            }
        }
        checked = true;
    }

    private static String quote(String identifier) {
        return '"' + identifier + '"';
    }

    // ---- rows ----

    static void save(LitePalSupport model) {
        ModelTable table = of(model.getClass());
        SQLiteDatabase db = LitePal.getDatabase();
        ContentValues values = table.values(model);
        if (model.baseObjId > 0) {
            int updated = db.update(quote(table.name), values, ID + " = ?", new String[]{String.valueOf(model.baseObjId)});
            if (updated > 0) {
                return;
            }
            values.put(ID, model.baseObjId);
        }
        long rowId = db.insertOrThrow(quote(table.name), null, values);
        table.setId(model, rowId);
    }

    static int delete(LitePalSupport model) {
        if (model.baseObjId <= 0) {
            return 0;
        }
        ModelTable table = of(model.getClass());
        int deleted = LitePal.getDatabase().delete(quote(table.name), ID + " = ?",
                new String[]{String.valueOf(model.baseObjId)});
        table.setId(model, 0);
        return deleted;
    }

    /** Rows of modelClass matching where (with ? placeholders for args), in row order. */
    public static <T> List<T> query(Class<T> modelClass, String where, String[] args) {
        ModelTable table = of(modelClass);
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(quote(table.name), null, where, args, null, null, ID)) {
            while (cursor.moveToNext()) {
                result.add(modelClass.cast(table.read(cursor)));
            }
        }
        return result;
    }

    private ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns) {
                String column = field.getName();
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Date) {
                    values.put(column, ((Date) value).getTime());
                } else if (value instanceof Character) {
                    values.put(column, value.toString());
                } else if (value instanceof byte[]) {
                    values.put(column, (byte[]) value);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(column, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(column, ((Number) value).longValue());
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private void setId(LitePalSupport model, long rowId) {
        model.baseObjId = rowId;
        if (idField == null) {
            return;
        }
        try {
            if (idField.getType() == int.class || idField.getType() == Integer.class) {
                idField.set(model, (int) rowId);
            } else {
                idField.set(model, rowId);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object read(Cursor cursor) {
        Object model = newInstance();
        try {
            for (Field field : columns) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0) {
                    continue;
                }
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                    continue;
                }
                if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == short.class || type == Short.class) {
                    field.set(model, cursor.getShort(index));
                } else if (type == byte.class || type == Byte.class) {
                    field.set(model, (byte) cursor.getInt(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else if (type == Date.class) {
                    field.set(model, new Date(cursor.getLong(index)));
                } else if (type == char.class || type == Character.class) {
                    String text = cursor.getString(index);
                    if (!text.isEmpty()) {
                        field.set(model, text.charAt(0));
                    }
                } else if (type == byte[].class) {
                    field.set(model, cursor.getBlob(index));
                } else {
                    field.set(model, cursor.getString(index));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (model instanceof LitePalSupport) {
            setId((LitePalSupport) model, cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
        }
        return model;
    }

    /**
     * A new model object: through its no-argument constructor, or else through the constructor
     * with the fewest parameters, given zeros, false and empty text (the fields are then set from
     * the row).
     */
    private Object newInstance() {
        Constructor<?> chosen = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (constructor.isSynthetic()) {
                continue;
            }
            if (chosen == null || constructor.getParameterTypes().length < chosen.getParameterTypes().length) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new IllegalStateException(modelClass.getName() + " has no constructor");
        }
        Class<?>[] types = chosen.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = defaultValue(types[i]);
        }
        try {
            chosen.setAccessible(true);
            return chosen.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + modelClass.getName(), e);
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class || type == Boolean.class) {
            return false;
        }
        if (type == char.class || type == Character.class) {
            return (char) 0;
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) 0;
        }
        if (type == short.class || type == Short.class) {
            return (short) 0;
        }
        if (type == int.class || type == Integer.class) {
            return 0;
        }
        if (type == long.class || type == Long.class) {
            return 0L;
        }
        if (type == float.class || type == Float.class) {
            return 0f;
        }
        if (type == double.class || type == Double.class) {
            return 0d;
        }
        if (type == String.class || type == CharSequence.class) {
            return "";
        }
        return null;
    }
}
