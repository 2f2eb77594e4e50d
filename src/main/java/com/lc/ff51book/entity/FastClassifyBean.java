/*
 * Classify entry with its own selection flag and a list of sub-classify entries, each carrying a
 * separate selection flag, so the two levels are marked independently.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class FastClassifyBean {

    public boolean isSelect;//判断是否被选择

    public String goods_classify_id;
    public String title;

    public List<SubClassify> type_list = new ArrayList<>();

    public static class SubClassify {
        public String goods_classify_id;
        public boolean isSelect;
        public String title;
    }
}
