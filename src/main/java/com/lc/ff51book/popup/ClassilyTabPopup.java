/*
 * Keeps the MultipleView list it was loaded with and shows each item's name as a row, with
 * isSelect deciding the highlight. A pick changes that same list so only the picked item is
 * selected, rebuilds the rows and then reports the item, so load must run before any pick.
 */
package com.lc.ff51book.popup;

import android.content.Context;

import com.lc.ff51book.entity.MultipleView;

import java.util.List;

/**
 * Sort-order drop-down of the goods list ("综合" and the other orders); the pick becomes the only
 * selected order and is reported.
 */
public class ClassilyTabPopup extends TextListPopup {

    /**
     * Empty default body, so callers override only what they need.
     */
    public static class OnItemClickCallBack {
        public void onItemClick(MultipleView multipleView) {
        }
    }

    private final OnItemClickCallBack callBack;
    private List<MultipleView> list;

    public ClassilyTabPopup(Context context, OnItemClickCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void load(List<MultipleView> list) {
        this.list = list;
        String[] labels = new String[list.size()];
        boolean[] selected = new boolean[list.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = list.get(i).name;
            selected[i] = list.get(i).isSelect;
        }
        setRows(labels, selected);
    }

    @Override
    protected void onPick(int position) {
        // Every flag is cleared first so exactly one item ends selected: picking position 2 of
        // [true, false, false] leaves [false, false, true].
        for (MultipleView v : list) v.isSelect = false;
        list.get(position).isSelect = true;
        // Rebuilds the rows from the changed list so the highlight follows the pick the next time
        // the popup is shown.
        load(list);
        callBack.onItemClick(list.get(position));
    }
}
