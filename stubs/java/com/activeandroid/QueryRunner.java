package com.activeandroid;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the ActiveAndroid stand-in: runs the SELECT that query.From builds and makes one Model
 * object a row.
 */
public final class QueryRunner {

    private QueryRunner() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Model> List<T> query(Class<? extends Model> type, String where, String[] args, String limit) {
        List<T> rows = new ArrayList<>();
        Cursor cursor = ActiveAndroid.getDatabase().query(Model.tableName(type), null, where, args,
                null, null, Model.ID_COLUMN, limit);
        try {
            while (cursor.moveToNext()) {
                // A new object is made for each row; unlike ActiveAndroid, no cache hands back a
                // model already loaded for that id.
                Model row = type.getDeclaredConstructor().newInstance();
                row.loadFromCursor(cursor);
                rows.add((T) row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }
}
