/*
 * Pairs an int id with a name so the row a picker returns can be mapped back to its id; the
 * constructor overwrites the empty default name.
 */
package com.lc.ff51book.entity.picker;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Picker row whose displayed text is name.
 */
public class PayTypeItem implements IPickerViewData {

    public int id;
    public String name = "";

    public PayTypeItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
