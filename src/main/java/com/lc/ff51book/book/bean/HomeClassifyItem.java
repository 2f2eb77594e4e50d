/*
 * Holds a titled category section whose entries are nested lists of ClassifyBean.
 */
package com.lc.ff51book.book.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyItem {
    public 	String id;
    public String title;
    public List<List<ClassifyBean>> list = new ArrayList<>();
}
