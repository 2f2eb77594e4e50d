/*
 * Serializable education activity with id, title, intro and file.
 */
package com.lc.ff51book.new_bean;

import java.io.Serializable;

public class HWEduItem implements Serializable {
    public String educate_activity_id;
    public String activity_title;
    public String activity_intro;
    public String file;

}
