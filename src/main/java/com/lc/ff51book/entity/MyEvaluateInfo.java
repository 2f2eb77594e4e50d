/*
 * Paged list of the user's evaluations. Each entry pairs a goods item, a time item and a comment
 * item. The list starts empty, and code, message and paging counts sit beside it.
 */
package com.lc.ff51book.entity;

import com.lc.ff51book.recycler.item.GoodDeatilsComentItem;
import com.lc.ff51book.recycler.item.MyEvalauateTimeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyEvaluateInfo implements Serializable {

    public int total;

    public int per_page;

    public int current_page;

    public List<Evaluate> list = new ArrayList<>();

    public String message;

    public int code;

    public class Evaluate{
        public GoodItem goodItem;
        public MyEvalauateTimeItem myEvalauateTimeItem;
        public GoodDeatilsComentItem goodDeatilsComentItem;
    }
}
