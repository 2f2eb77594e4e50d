/*
 * Declares the app's SQLite database, named ishop.db at version 1. Its only table is the shared
 * static CarTable instance, which createSQLiteTables returns.
 */
package com.lc.ff51book.db;

import com.zcx.helper.db.SQLite;
import com.zcx.helper.db.SQLiteInit;
import com.zcx.helper.db.SQLiteTable;

@SQLiteInit(name = "ishop.db", version = 1)
public class BaseDB extends SQLite {
    public static CarTable baseTable = new CarTable();
    @Override
    protected SQLiteTable[] createSQLiteTables() {
        return new SQLiteTable[]{
                baseTable
        };
    }
}
