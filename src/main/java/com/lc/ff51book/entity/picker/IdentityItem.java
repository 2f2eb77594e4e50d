/*
 * Picker entry holding an id, a display title and a second title. The picker library reads only
 * the title, through getPickerViewText.
 */
package com.lc.ff51book.entity.picker;

import com.contrarywind.interfaces.IPickerViewData;

public class IdentityItem implements IPickerViewData {

    public String id = "";
    public String title = "";
    public String g_title = "";


    public IdentityItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * g_title stays an empty string when the two-argument constructor is used instead of this one.
     */
    public IdentityItem(String id, String title,String g_title){
        this.id = id;
        this.title = title;
        this.g_title = g_title;
    }



    @Override
    public String getPickerViewText() {
        return this.title;
    }

}
