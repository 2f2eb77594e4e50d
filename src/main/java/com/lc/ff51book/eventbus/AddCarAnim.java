/*
 * Carries the tapped view, its list position and the adapter that owns that list. A receiver gets
 * all three together in one object.
 */
package com.lc.ff51book.eventbus;

import android.view.View;

import com.zcx.helper.adapter.AppRecyclerAdapter;

public class AddCarAnim {

    public View view;
    public int position;
    public AppRecyclerAdapter adapter;

    public AddCarAnim(View view, int position,AppRecyclerAdapter adapter) {
        this.view = view;
        this.position = position;
        this.adapter = adapter;
    }
}
