/*
 * Builds its rows once, in the constructor, from each SubClassify's title and isSelect flag.
 * Unlike the sort popup it changes no selection itself; it only passes the picked index on,
 * leaving isSelect as it was.
 */
package com.lc.ff51book.popup;

import android.content.Context;

import com.lc.ff51book.entity.FastClassifyBean;

import java.util.List;

/**
 * All second-level categories of the selected parent in a drop-down, the selected one
 * highlighted; reports the picked position.
 */
public class FastClassifyBottomPopup extends TextListPopup {

    public static class OnItemClickCallBack {
        public void onItemClick(int position) {
        }
    }

    private final OnItemClickCallBack callBack;

    /**
     * The list is read only here, so later changes to it show only in a newly built popup.
     */
    public FastClassifyBottomPopup(Context context, OnItemClickCallBack callBack, List<FastClassifyBean.SubClassify> list) {
        super(context);
        this.callBack = callBack;
        String[] labels = new String[list.size()];
        boolean[] selected = new boolean[list.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = list.get(i).title;
            selected[i] = list.get(i).isSelect;
        }
        setRows(labels, selected);
    }

    @Override
    protected void onPick(int position) {
        // position is the index in the list given to the constructor.
        callBack.onItemClick(position);
    }
}
