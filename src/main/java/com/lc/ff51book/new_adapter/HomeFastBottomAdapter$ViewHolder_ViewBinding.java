/*
 * Binds and releases the six view fields of HomeFastBottomAdapter.ViewHolder. The constructor
 * looks each one up in the row view by id and casts it, and unbind clears them all again.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeFastBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeFastBottomAdapter.ViewHolder target;

    /**
     * Each lookup is required. A missing id, or a view of the wrong type, fails here with the
     * quoted field name in the error, instead of leaving a null field for onBindViewHolder to trip
     * over later.
     */
    public HomeFastBottomAdapter$ViewHolder_ViewBinding(HomeFastBottomAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ll_big = Utils.findRequiredViewAsType(source, R.id.ll_big, "field 'll_big'", LinearLayout.class);
        target.top_tv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'top_tv'", TextView.class);
        target.top_iv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'top_iv'", ImageView.class);
        target.ll_small = Utils.findRequiredViewAsType(source, R.id.ll_small, "field 'll_small'", LinearLayout.class);
        target.top_tv_small = Utils.findRequiredViewAsType(source, R.id.top_tv_small, "field 'top_tv_small'", TextView.class);
        target.top_iv_small = Utils.findRequiredViewAsType(source, R.id.top_iv_small, "field 'top_iv_small'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeFastBottomAdapter.ViewHolder target = this.target;
        // A second unbind throws, since the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_big = null;
        target.top_tv = null;
        target.top_iv = null;
        target.ll_small = null;
        target.top_tv_small = null;
        target.top_iv_small = null;
    }
}
