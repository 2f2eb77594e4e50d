/*
 * Maps course classification codes to their display titles.
 */
package com.lc.ff51book.configs;

/**
 * 课程分类type
 */
public class CourseClassifyType {
    public static final String TYPE01 = "1";//云课堂
    public static final String TYPE02 = "2";//优质课堂


    /**
     * 是哪种内容分类
     */
    public static String getTitle(String classify_type) {
        // "1" gives "云课堂" and "2" gives "优质课堂"; null throws NullPointerException, and any other
        // code falls through to an empty string.
        switch (classify_type) {
            case TYPE01:
                return "云课堂";
            case TYPE02:
                return "优质课堂";
        }
        return "";
    }
}
