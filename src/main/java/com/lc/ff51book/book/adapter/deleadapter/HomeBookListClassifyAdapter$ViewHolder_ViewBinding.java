/*
 * Connects the two views of a HomeBookListClassifyAdapter.ViewHolder to the child views of its
 * item layout, and later clears them. The constructor must run first, on the UI thread. unbind may
 * then be called once; a second call throws IllegalStateException because target has already been
 * set to null.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeBookListClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this object fills. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private HomeBookListClassifyAdapter.ViewHolder target;

    @UiThread
    public HomeBookListClassifyAdapter$ViewHolder_ViewBinding(HomeBookListClassifyAdapter.ViewHolder target, View source) {
        this.target = target;

        // This lookup is required and typed: a missing id or a view that is not a TextView fails
        // here, naming the quoted field, rather than leaving the field null.
        target.item_home_book_list_classify_tv = Utils.findRequiredViewAsType(source, R.id.item_home_book_list_classify_tv, "field 'item_home_book_list_classify_tv'", TextView.class);
        target.item_home_book_list_classify_line = Utils.findRequiredView(source, R.id.item_home_book_list_classify_line, "field 'item_home_book_list_classify_line'");
    }

    @Override
    public void unbind() {
        HomeBookListClassifyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_home_book_list_classify_tv = null;
        target.item_home_book_list_classify_line = null;
    }
}
