package com.lc.ff51book.listener;

import android.view.View;

/**
 * A tap on a list item: its position, its view and its data.
 */
public interface OnItemClickListener {
    void onItemClick(int position, View view, Object item);
}
