// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The table name of a {@link SQLiteTable} and the key column of its inserts, queries, updates and deletes. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SQLiteTableInit {
    String name();

    String delete_field();

    String insert_filter();

    String query_field();

    String update_field();
}
