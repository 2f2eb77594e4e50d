// Replacement of the Jarvis downloader (com.ares.downloader.jarvis, not served): SQLite record of each url's file length and downloaded length, written from the app's calls.
package com.ares.downloader.jarvis.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app extends this with its own tables (calling super.onCreate) and hands an instance to
 * {@link com.ares.downloader.jarvis.Jarvis#setDownloadRecordDBHelper}.
 */
public class DownloadRecordDBHelper extends SQLiteOpenHelper {

    public static final String TABLE = "jarvis_download_record";

    public DownloadRecordDBHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (url TEXT PRIMARY KEY, file_length INTEGER, downloaded_length INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    public void getFileLengthRecord(String url, DataCallBack<Long> callBack) {
        callBack.onData(read(url, "file_length"));
    }

    public void getDownloadedFileLength(String url, DataCallBack<Long> callBack) {
        callBack.onData(read(url, "downloaded_length"));
    }

    public long read(String url, String column) {
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{column}, "url = ?", new String[]{url}, null, null, null)) {
            return c.moveToFirst() ? c.getLong(0) : 0L;
        }
    }

    public void save(String url, long fileLength, long downloadedLength) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("file_length", fileLength);
        values.put("downloaded_length", downloadedLength);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String url) {
        getWritableDatabase().delete(TABLE, "url = ?", new String[]{url});
    }

    public void deleteAll() {
        getWritableDatabase().delete(TABLE, null, null);
    }
}
