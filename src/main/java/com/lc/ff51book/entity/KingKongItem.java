/*
 * Entry with type, name, image and title strings.
 */
package com.lc.ff51book.entity;

public class KingKongItem {

    public String type;
    public String name;
    public String img;
    public String title;
}
