/*
 * Binds the three view fields of HomeFastTopAdapter.ViewHolder from a row view and clears them
 * again on unbind.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeFastTopAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeFastTopAdapter.ViewHolder target;

    /**
     * Every lookup is required and type-checked. A layout missing one of these ids fails when the
     * holder is created, and the error names the field.
     */
    public HomeFastTopAdapter$ViewHolder_ViewBinding(HomeFastTopAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ll_home_fast_top = Utils.findRequiredViewAsType(source, R.id.ll_home_fast_top, "field 'll_home_fast_top'", LinearLayout.class);
        target.top_tv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'top_tv'", TextView.class);
        target.top_iv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'top_iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeFastTopAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call has already dropped target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_home_fast_top = null;
        target.top_tv = null;
        target.top_iv = null;
    }
}
