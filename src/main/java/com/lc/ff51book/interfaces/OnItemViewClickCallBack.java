package com.lc.ff51book.interfaces;

/**
 * A choice made in a picker: its position, its text and its data.
 */
public interface OnItemViewClickCallBack {
    void onItemViewClickCallBack(int position, String content, Object bean);
}
