/*
 * Assigns the nested RecyclerView of a RealBookHomeClassifytemAdapter.ViewHolder, found under the
 * id item_classify_item_rv, to the field item_classify_rv, and sets it back to null on unbind. The
 * required lookup fails at construction if the view is missing. unbind may be called only once;
 * after that it throws IllegalStateException.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RealBookHomeClassifytemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RealBookHomeClassifytemAdapter.ViewHolder target;

    @UiThread
    public RealBookHomeClassifytemAdapter$ViewHolder_ViewBinding(RealBookHomeClassifytemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.item_classify_rv = Utils.findRequiredViewAsType(source, R.id.item_classify_item_rv, "field 'item_classify_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RealBookHomeClassifytemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_classify_rv = null;
    }
}
