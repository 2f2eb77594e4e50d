/*
 * Looks up the one TextView of a RealBookHomeClassifyItemItemAdapter.ViewHolder in its item layout
 * and clears it again on unbind. The lookup is required and typed, so a missing view, or a view of
 * another class, fails when the holder is built. unbind works once and throws
 * IllegalStateException after that.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RealBookHomeClassifyItemItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RealBookHomeClassifyItemItemAdapter.ViewHolder target;

    @UiThread
    public RealBookHomeClassifyItemItemAdapter$ViewHolder_ViewBinding(RealBookHomeClassifyItemItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.item_classify_tv = Utils.findRequiredViewAsType(source, R.id.item_classify_tv, "field 'item_classify_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        RealBookHomeClassifyItemItemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_classify_tv = null;
    }
}
