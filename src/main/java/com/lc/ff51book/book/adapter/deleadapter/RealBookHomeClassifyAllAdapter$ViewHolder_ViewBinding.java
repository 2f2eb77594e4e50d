/*
 * Assigns the single nested RecyclerView of a RealBookHomeClassifyAllAdapter.ViewHolder from its
 * layout and clears it on unbind. The view is looked up by the id book_home_classify_all_rv but
 * stored in the field book_home_classify_rv. A missing view fails at construction, and a second
 * unbind throws IllegalStateException.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RealBookHomeClassifyAllAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RealBookHomeClassifyAllAdapter.ViewHolder target;

    @UiThread
    public RealBookHomeClassifyAllAdapter$ViewHolder_ViewBinding(RealBookHomeClassifyAllAdapter.ViewHolder target, View source) {
        this.target = target;

        target.book_home_classify_rv = Utils.findRequiredViewAsType(source, R.id.book_home_classify_all_rv, "field 'book_home_classify_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RealBookHomeClassifyAllAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.book_home_classify_rv = null;
    }
}
