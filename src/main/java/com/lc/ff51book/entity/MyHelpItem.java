/*
 * Title paired with an icon id, both set by the constructor.
 */
package com.lc.ff51book.entity;

public class MyHelpItem {
    public String title;
    public int iconId;

    public MyHelpItem(String title,int iconId){
        this.title = title;
        this.iconId = iconId;
    }
}
