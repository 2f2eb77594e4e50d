/*
 * One titled column of courses; the constructor leaves type at 0.
 */
package com.lc.ff51book.new_bean;

import java.util.List;

public class CourseHomeColumnItem {
    public int type;
    public String title;
    public List<CourseDataItem> list;

    public CourseHomeColumnItem(List<CourseDataItem> list, String title) {
        this.list = list;
        this.title = title;
    }
}
