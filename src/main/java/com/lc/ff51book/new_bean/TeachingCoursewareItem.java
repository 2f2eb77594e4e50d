/*
 * Serializable courseware category with its id, parent id and title.
 */
package com.lc.ff51book.new_bean;

import java.io.Serializable;

public class TeachingCoursewareItem implements Serializable {

    public String courseware_classify_id;
    public String parent_id;
    public String title;
}
