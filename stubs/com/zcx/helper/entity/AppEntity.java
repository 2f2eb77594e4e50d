// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.entity;

/** Base of the rows of a {@link com.zcx.helper.db.SQLiteTable}. */
public class AppEntity {
}
