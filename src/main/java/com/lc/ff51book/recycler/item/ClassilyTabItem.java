/*
 * Groups ClassilyItem entries with a callback for item taps; the list starts empty and the
 * callback stays null until assigned.
 */
package com.lc.ff51book.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassilyTabItem extends Item {
    public OnItemClickCallBack onItemClickCallBack;
    public List<ClassilyItem> list = new ArrayList<>();

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem item);
    }
}
