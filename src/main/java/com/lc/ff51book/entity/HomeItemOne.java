/*
 * Titled and typed list of item beans that starts empty.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeItemOne {

    public String title;
    public int type;
    public List<HomeItemOneBean> list = new ArrayList<>();
}
