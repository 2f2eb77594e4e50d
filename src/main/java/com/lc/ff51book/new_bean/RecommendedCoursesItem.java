/*
 * Recommended course extending BaseItem with recommendation image and goods id.
 */
package com.lc.ff51book.new_bean;

import com.lc.ff51book.base.BaseItem;

public class RecommendedCoursesItem extends BaseItem {

    public String recomme_file;
    public String goods_id;
}
