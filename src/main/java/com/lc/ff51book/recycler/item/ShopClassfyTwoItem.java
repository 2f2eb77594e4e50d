/*
 * Row data wrapping a list of Child entries, empty at creation; each Child holds a title, store
 * id, id and a ShopClassfyOneItem, and is Serializable.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopClassfyTwoItem extends Item {
    public List<ShopClassfyTwoItem.Child> list = new ArrayList<>();

    public static class Child implements Serializable {
        public String title;
        public String store_id;
        public String id;
        public ShopClassfyOneItem titleItem;
    }
}
