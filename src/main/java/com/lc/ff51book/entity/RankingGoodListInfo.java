/*
 * One page of GoodItem entries in list, which starts empty, with code, message and page counters.
 */
package com.lc.ff51book.entity;

import java.util.ArrayList;
import java.util.List;

public class RankingGoodListInfo {
    public List<GoodItem> list = new ArrayList<>();

    public int code;
    public int current_page;
    public int per_page;
    public int total;
    public String message;
}
