/*
 * All values live in the "read_settings" preferences. Every accessor goes through prefs, which
 * also records the context in app, so code without a Context can reach the same file later.
 * Objects go through Java serialization and Base64 without line breaks, and a failure in either
 * direction yields null instead of an exception.
 */
package com.lc.ff51book.read.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The reader's saved settings and positions: numbers and flags, and Serializable objects stored
 * as Base64 text, all in one preferences file.
 */
public class SaveHelper {

    /** The application context of the last call, for savers without a context (Label.save). */
    public static Context app;

    public static SharedPreferences prefs(Context context) {
        // Falls back to the given context when it has no application context; app stays null until
        // some call has passed a context.
        app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences("read_settings", Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, int value) {
        // apply writes to disk asynchronously, but reads through the same preferences see the
        // value at once.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A key that was never saved reads as 0.
        return prefs(context).getInt(key, 0);
    }

    public static void saveObject(Context context, String key, Object value) {
        // serObject yields null for a null value or one that fails to serialise.
        prefs(context).edit().putString(key, serObject(value)).apply();
    }

    /** The object saved under key, or null. */
    public static Object getObject(Context context, String key) {
        // A missing key gives null text, which deserObject turns into null.
        return deserObject(prefs(context).getString(key, null));
    }

    public static String serObject(Object value) {
        if (value == null) return null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP keeps the text on one line; deserObject must decode with the same flag.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object deserObject(String text) {
        if (text == null) return null;
        try {
            // Any error in decoding, reading the stream or loading the class ends in null, the
            // same as a missing value.
            return new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
