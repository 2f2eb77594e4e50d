/*
 * Adapter item for a selectable shop entry with a numeric id, a name, a number and a selection
 * flag, all set by its one constructor.
 */
package com.lc.ff51book.entity;

import com.zcx.helper.adapter.Item;

public class MultipleShopView extends Item {
    public int id;
    public String number;
    public String name;

    public boolean isSelect;

    /**
     * The parameter order puts name before number, which differs from the field order.
     */
    public MultipleShopView(int id, String name, String number, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.isSelect = isSelect;
    }
}
