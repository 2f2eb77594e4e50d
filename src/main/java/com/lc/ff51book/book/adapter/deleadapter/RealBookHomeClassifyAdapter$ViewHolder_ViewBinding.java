/*
 * Looks up the container, title and nested RecyclerView of a
 * RealBookHomeClassifyAdapter.ViewHolder in its item layout and assigns them to the holder's
 * fields, then clears them on unbind. Each lookup is required, so a missing id or the wrong view
 * type fails at construction. unbind can run only once, because target is set to null and a second
 * call throws IllegalStateException.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RealBookHomeClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RealBookHomeClassifyAdapter.ViewHolder target;

    @UiThread
    public RealBookHomeClassifyAdapter$ViewHolder_ViewBinding(RealBookHomeClassifyAdapter.ViewHolder target, View source) {
        this.target = target;

        target.item_book_classify_ll = Utils.findRequiredViewAsType(source, R.id.item_book_classify_ll, "field 'item_book_classify_ll'", LinearLayout.class);
        target.item_book_classify_tv_title = Utils.findRequiredViewAsType(source, R.id.item_book_classify_tv_title, "field 'item_book_classify_tv_title'", TextView.class);
        // This is the nested list that the adapter later fills with a
        // RealBookHomeClassifytemAdapter on each bind.
        target.book_home_classify_rv = Utils.findRequiredViewAsType(source, R.id.book_home_classify_rv, "field 'book_home_classify_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RealBookHomeClassifyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_book_classify_ll = null;
        target.item_book_classify_tv_title = null;
        target.book_home_classify_rv = null;
    }
}
