package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;

/**
 * Stand-in for ActiveAndroid (com.michaelpardo:activeandroid, not served): opens the app's
 * SQLite database "Application.db" on SQLiteOpenHelper, creates one table a registered Model class
 * (named by @Table, an "Id" key plus one TEXT column a @Column field) and runs the transactions
 * the app wraps around its saves.
 */
public final class ActiveAndroid {

    private static final String DB_NAME = "Application.db";
    private static final int DB_VERSION = 1;

    private static SQLiteOpenHelper sHelper;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(final Configuration configuration) {
        if (sHelper != null) {
            return;
        }
        sHelper = new SQLiteOpenHelper(configuration.context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db, configuration);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                createTables(db, configuration);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                // 新加入的Model类在已有的库里也要有表
                createTables(db, configuration);
            }
        };
        sHelper.getWritableDatabase();
    }

    /**
     * Every column is created as TEXT, and this runs on every open; real ActiveAndroid maps each
     * field type to an SQLite type, creates tables only in onCreate, and runs migration scripts on
     * upgrade.
     */
    private static void createTables(SQLiteDatabase db, Configuration configuration) {
        for (Class<? extends Model> modelClass : configuration.modelClasses) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(Model.tableName(modelClass))
                    .append(" (").append(Model.ID_COLUMN).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : Model.columnFields(modelClass)) {
                sql.append(", ").append(Model.columnName(field)).append(" TEXT");
            }
            sql.append(")");
            db.execSQL(sql.toString());
        }
    }

    static synchronized SQLiteDatabase getDatabase() {
        return sHelper.getWritableDatabase();
    }

    public static synchronized void dispose() {
        if (sHelper != null) {
            sHelper.close();
            sHelper = null;
        }
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }
}
