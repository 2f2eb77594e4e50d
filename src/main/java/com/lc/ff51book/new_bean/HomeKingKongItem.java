/*
 * Home shortcut entry whose string fields start as empty strings instead of null.
 */
package com.lc.ff51book.new_bean;

import java.io.Serializable;

public class HomeKingKongItem implements Serializable {
    public String img = "";
    public String name = "";
    public String title = "";
    public String course_type_id = "";

    public int type;
}
