/*
 * Groups several FastBean lists, starting with an empty list rather than null.
 */
package com.lc.ff51book.book.bean;

import java.util.ArrayList;
import java.util.List;

public class FastItem {
    public List<FastBean> list = new ArrayList<>();

}
