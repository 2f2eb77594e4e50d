package com.lc.ff51book.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lc.ff51book.conn.Conn;

/**
 * Image addresses: the server sends paths relative to the image host.
 */
public class MyImageUtil {

    /** A relative path gets the image host in front; a full url stays. */
    public static String getImageUrl(String url) {
        if (TextUtil.isNull(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return Conn.IMAGE_URL + (url.startsWith("/") ? url.substring(1) : url);
    }

    /** The cover picture the video host cuts from the video at ten seconds. */
    public static String getOssVideoSnapshot(String videoUrl) {
        return getImageUrl(videoUrl) + "?x-oss-process=video/snapshot,t_10000,m_fast";
    }

    /** The file path behind a file or content uri, null if it has none. */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }
}
