/*
 * Maps activity classification codes to their display titles.
 */
package com.lc.ff51book.configs;

/**
 * 教育活动分类type
 */
public class ActivityClassifyType {
    public static final String TYPE01 = "0";//活动详情
    public static final String TYPE03 = "1";//线下活动
    public static final String TYPE02 = "3";//摆渡船阅读


    /**
     * 是哪种内容分类
     */
    public static String getTitle(String classify_type) {
        // Matches on the string value, so "3" yields "摆渡船阅读" even though its constant is TYPE02; a
        // null argument throws NullPointerException from the string switch.
        switch (classify_type) {
            case TYPE01:
                return "活动详情";
            case TYPE02:
                return "摆渡船阅读";
            case TYPE03:
                return "线下活动";
        }
        // Any unmatched code gives an empty title.
        return "";
    }
}
