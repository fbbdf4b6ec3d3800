package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ActiveAndroid's Model: a row of the table named by the subclass's @Table. save()
 * inserts the row (or updates it once it has an Id), delete() removes it. The @Column fields are
 * read and written by reflection; the app's models only have String columns, stored as TEXT.
 */
public abstract class Model {

    static final String ID_COLUMN = "Id";

    /**
     * The Id has no public getId() here, unlike the real Model.
     */
    private Long mId = null;

    public final Long save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(getClass())) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(columnName(field));
                } else {
                    values.put(columnName(field), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String table = tableName(getClass());
        if (mId == null) {
            mId = ActiveAndroid.getDatabase().insert(table, null, values);
        } else {
            ActiveAndroid.getDatabase().update(table, values, ID_COLUMN + "=?", new String[]{mId.toString()});
        }
        return mId;
    }

    public final void delete() {
        ActiveAndroid.getDatabase().delete(tableName(getClass()), ID_COLUMN + "=?", new String[]{String.valueOf(mId)});
    }

    /**
     * Fills this object from the cursor's current row.
     */
    final void loadFromCursor(Cursor cursor) {
        // Every column is read with getString and set as it is, so only String fields load; real
        // ActiveAndroid converts each column to its field's type.
        mId = cursor.getLong(cursor.getColumnIndexOrThrow(ID_COLUMN));
        try {
            for (Field field : columnFields(getClass())) {
                field.set(this, cursor.getString(cursor.getColumnIndexOrThrow(columnName(field))));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    static String tableName(Class<?> modelClass) {
        Table table = modelClass.getAnnotation(Table.class);
        return table != null ? table.name() : modelClass.getSimpleName();
    }

    static String columnName(Field field) {
        return field.getAnnotation(Column.class).name();
    }

    static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
