package com.lc.ff51book.listener;

/**
 * A tap passed up from a nested list: the position, a tag naming the entry and its data.
 */
public interface OnCustomListen {
    void setListen(int position, String tag, Object entry);
}
