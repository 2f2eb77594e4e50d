/*
 * Title label with an optional id; the constructor sets only title, leaving id null.
 */
package com.lc.ff51book.entity;

public class ScreenTitleItem {
    public String title;
    public String id;

    public ScreenTitleItem(String title) {
        this.title = title;
    }
}
