/*
 * Maps article classification codes to their display titles.
 */
package com.lc.ff51book.configs;

/**
 * 文章分类type
 */
public  class ArticleClassifyType {
    public static final String TYPE01 = "26";//鉴别常识
    public static final String TYPE02 = "27";//品阅经典


    /**
     * 是哪种内容分类
     */
    public static String getTitle(String classify_type) {
        // "26" gives "鉴别常识" and "27" gives "品阅经典"; null throws NullPointerException, and any other
        // code falls through to an empty string.
        switch (classify_type) {
            case TYPE01:
                return "鉴别常识";
            case TYPE02:
                return "品阅经典";
        }
        return "";
    }
}
