/*
 * Keeps promotions as full and sub string pairs in a list that starts empty; Promotion is static
 * nested and Serializable.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodPromotionItem extends Item {
    public List<GoodPromotionItem.Promotion> list = new ArrayList<>();

    public static class Promotion implements Serializable {
        public String full;
        public String sub;
    }
}
