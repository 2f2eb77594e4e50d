package com.lc.ff51book.conn;

import com.lc.ff51book.entity.MultipleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the result type of the goods-type requests (NearByGoodsTypeGet).
 */
public class GoodsTypeGet {

    public static class Info {
        public List<MultipleView> multipleViews = new ArrayList<>();
    }
}
