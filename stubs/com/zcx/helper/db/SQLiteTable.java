// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.db;

import android.database.sqlite.SQLiteDatabase;

import com.zcx.helper.entity.AppEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;

/** A table named by @SQLiteTableInit whose columns are the public fields of its row type T. */
public abstract class SQLiteTable<T extends AppEntity> {

    String name() {
        return getClass().getAnnotation(SQLiteTableInit.class).name();
    }

    void create(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name()).append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        Class<?> row = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        for (Field f : row.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                sql.append(", ").append(f.getName()).append(" TEXT");
            }
        }
        db.execSQL(sql.append(")").toString());
    }
}
