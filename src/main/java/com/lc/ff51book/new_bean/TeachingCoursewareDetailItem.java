/*
 * Serializable courseware file with id, title, attachment, category id and a selection flag.
 */
package com.lc.ff51book.new_bean;

import java.io.Serializable;

public class TeachingCoursewareDetailItem implements Serializable {

    public String courseware_id;
    public String title;
    public String enclosure;
    public String courseware_classify_id;
    public boolean isSelect;
}
