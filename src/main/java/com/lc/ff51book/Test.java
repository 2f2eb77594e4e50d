package com.lc.ff51book;

/**
 * Text the test reader shows until its chapter has loaded.
 */
public class Test {
    public static String content = "章节内容加载中……";
}
