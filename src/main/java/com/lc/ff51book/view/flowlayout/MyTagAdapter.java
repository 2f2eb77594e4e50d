package com.lc.ff51book.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Makes the tag views of a MyTagFlowLayout from a list of data.
 */
public abstract class MyTagAdapter<T> {

    private final List<T> data;
    private MyTagFlowLayout layout;

    public MyTagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The view of one tag; position doubles as the layout position. */
    public abstract View getView(MyFlowLayout parent, int position, T t, int layoutPosition);

    /** Restyles a tag that became selected. */
    public void onSelected(int position, View view) {
    }

    /** Restyles a tag that is no longer selected. */
    public void unSelected(int position, View view) {
    }

    /** Rebuilds the tags after the data changed. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.refresh();
        }
    }

    void attach(MyTagFlowLayout layout) {
        this.layout = layout;
    }
}
