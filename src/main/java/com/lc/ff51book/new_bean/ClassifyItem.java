/*
 * Category tree node extending Item. It holds titles, several kinds of category id, a selection
 * flag, and a child list of the same type that starts empty rather than null.
 */
package com.lc.ff51book.new_bean;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassifyItem extends Item {
    public String classify_title;

    public String title;


    /**
     * 听书分类id
     */
    public String listen_type_id;

    /**
     * 课程分类id
     */
    public String course_type_id;

    /**
     * 教育分类
     */
    public String educate_activity_classify_id;

    /**
     * 文章分类id
     */
    public String article_classify_id;

    public boolean isSelect;

    public List<ClassifyItem> list = new ArrayList<>();
}
