/*
 * Holds a classification response with a level and first-level categories. Each ClassFyOneItem is
 * a non-static inner Item whose thumb starts as an empty string.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragmentInfo {
    public String message;
    public int code;

    public String level ;
    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();

    public class ClassFyOneItem extends Item{
        public String goods_classify_id;
        public String title;
        public String thumb = "";
        public String adv_id;
        public boolean isSelect;
    }
}
