package com.lc.ff51book.new_bean;

import com.lc.ff51book.base.BaseItem;

/**
 * Adds nothing of its own to BaseItem.
 */
public class HandsOnLessonsItem extends BaseItem {

}
