/*
 * Fills the flow layout with one view per adapter item and hands each tap to the listener with
 * that tag's view and position. setAdapter links the adapter back to this layout, so the adapter's
 * notifyDataChanged calls refresh, which discards all tags and builds them again.
 */
package com.lc.ff51book.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flow of tags made by a MyTagAdapter; a tap on a tag goes to the OnTagClickListener.
 */
public class MyTagFlowLayout extends MyFlowLayout {

    private MyTagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MyTagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refresh();
    }

    public MyTagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    void refresh() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i), i);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so one set after the tags were
                    // built still gets taps; its boolean result is not used.
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, MyTagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }
}
