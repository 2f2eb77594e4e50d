package com.lc.ff51book.book.adapter;

import android.content.Context;

import com.lc.ff51book.book.adapter.deleadapter.HomeBookListAdapter;

/**
 * The book list of the book list screens: the same rows as the home book list (HomeBookListAdapter).
 */
public class BookListAdapter extends HomeBookListAdapter {

    public BookListAdapter(Context context) {
        super(context);
    }
}
