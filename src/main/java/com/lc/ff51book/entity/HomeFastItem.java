/*
 * Two lists of classify beans, top and bottom, both starting empty.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeFastItem {
    public List<HomeClassifyBean> top = new ArrayList<>();
    public List<HomeClassifyBean> bottom = new ArrayList<>();
}
