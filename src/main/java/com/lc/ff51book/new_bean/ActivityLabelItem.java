/*
 * Serializable pair of an activity label id and its display title.
 */
package com.lc.ff51book.new_bean;

import java.io.Serializable;

public class ActivityLabelItem implements Serializable {
    public String educate_activity_label_id;
    public String title;
}
