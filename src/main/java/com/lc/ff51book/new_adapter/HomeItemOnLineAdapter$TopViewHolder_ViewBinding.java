/*
 * Binds the two text views and the rounded image of HomeItemOnLineAdapter.TopViewHolder to views
 * in a row, and unbind sets them back to null.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeItemOnLineAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private HomeItemOnLineAdapter.TopViewHolder target;

    /**
     * Each field is looked up as required and cast to its declared type. A missing id, or a
     * different view class, fails at this point with the field name in the error.
     */
    public HomeItemOnLineAdapter$TopViewHolder_ViewBinding(HomeItemOnLineAdapter.TopViewHolder target, View source) {
        this.target = target;

        target.item_online_tv_numbs = Utils.findRequiredViewAsType(source, R.id.item_online_tv_numbs, "field 'item_online_tv_numbs'", TextView.class);
        target.item_online_tv_name = Utils.findRequiredViewAsType(source, R.id.item_online_tv_name, "field 'item_online_tv_name'", TextView.class);
        target.item_online_iv = Utils.findRequiredViewAsType(source, R.id.item_online_iv, "field 'item_online_iv'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        HomeItemOnLineAdapter.TopViewHolder target = this.target;
        // Calling unbind a second time throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_online_tv_numbs = null;
        target.item_online_tv_name = null;
        target.item_online_iv = null;
    }
}
