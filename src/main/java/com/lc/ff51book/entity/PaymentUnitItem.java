/*
 * Picker entry whose shown text is its title; id and isChoose are carried alongside.
 */
package com.lc.ff51book.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class PaymentUnitItem implements IPickerViewData {
    public boolean isChoose;
    public String id;
    public String title;

    @Override
    public String getPickerViewText() {
        return title;
    }
}
