// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zcx.helper.util.UtilApp;

/**
 * A database named by @SQLiteInit, opened on construction: its tables are created when the file
 * is new and made again when the version changes.
 */
public abstract class SQLite {

    protected abstract SQLiteTable[] createSQLiteTables();

    public SQLite() {
        SQLiteInit init = getClass().getAnnotation(SQLiteInit.class);
        SQLiteTable[] tables = createSQLiteTables();
        new SQLiteOpenHelper(UtilApp.app(), init.name(), null, init.version()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (SQLiteTable table : tables) {
                    table.create(db);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                for (SQLiteTable table : tables) {
                    db.execSQL("DROP TABLE IF EXISTS " + table.name());
                }
                onCreate(db);
            }
        }.getWritableDatabase();
    }
}
