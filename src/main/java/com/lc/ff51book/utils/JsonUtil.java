package com.lc.ff51book.utils;

import com.google.gson.Gson;

/**
 * JSON text to beans, with Gson.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
