/*
 * Picker entry whose shown text is name; code, id and the isChoose flag are carried alongside.
 */
package com.lc.ff51book.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class SelectCityItem implements IPickerViewData {
    public String name;
    public String code;
    public String id;
    public boolean isChoose;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
