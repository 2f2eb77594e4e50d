package com.lc.ff51book.new_bean;

import com.lc.ff51book.base.BaseItem;

/**
 * Adds the lesson's number of videos to BaseItem.
 */
public class HandsOnLessonsItem extends BaseItem {

    public String num;
}
