/*
 * Extends the downloader's record database with a history table kept in the same file. onCreate
 * builds the parent's tables first, saving a course keeps the first row stored for each url,
 * reading maps every row to a bean by column position, and clearing wipes both the history and the
 * parent's records.
 */
package com.lc.ff51book.video;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ares.downloader.jarvis.core.DownloadRecordDBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The downloader's record database plus the list of downloaded courses (url, title, picture,
 * course id, course type), one row per url.
 */
public class DownloadHistoryDBHelper extends DownloadRecordDBHelper {

    private static final String HISTORY = "download_history";

    public DownloadHistoryDBHelper(Context context) {
        super(context, "download_history.db", 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        super.onCreate(db);
        // IF NOT EXISTS lets this run safely when the table is already there, and the url primary
        // key keeps one row per url.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + HISTORY + " (url TEXT PRIMARY KEY, title TEXT, pic TEXT, course_id TEXT, course_type INTEGER)");
    }

    /** Adds the course to the list unless its url is already there. */
    public void isHave(String url, String title, String pic, String course_id, int type) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("title", title);
        values.put("pic", pic);
        values.put("course_id", course_id);
        values.put("course_type", type);
        // CONFLICT_IGNORE leaves an existing row untouched, so a later call for the same url with
        // a new title does not update it.
        getWritableDatabase().insertWithOnConflict(HISTORY, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public List<MyLocalFileRecordBean> getMyRecordList() {
        List<MyLocalFileRecordBean> list = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor c = getReadableDatabase().query(HISTORY, new String[]{"url", "title", "pic", "course_id", "course_type"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                MyLocalFileRecordBean bean = new MyLocalFileRecordBean();
                // Indexes 0 to 4 follow the order of the column array in the query above.
                bean.setUrl(c.getString(0));
                bean.setTitle(c.getString(1));
                bean.setPic(c.getString(2));
                bean.setCoures_id(c.getString(3));
                bean.setCourse_type(c.getInt(4));
                list.add(bean);
            }
        }
        return list;
    }

    /** Forgets every downloaded course and every download record. */
    public void clearDownloadAll() {
        getWritableDatabase().delete(HISTORY, null, null);
        // deleteAll comes from the parent helper and clears its download records.
        deleteAll();
    }
}
