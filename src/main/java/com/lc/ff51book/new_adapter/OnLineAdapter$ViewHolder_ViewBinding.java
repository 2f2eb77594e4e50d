/*
 * Connects OnLineAdapter.ViewHolder fields to views: the constructor finds the image, name and
 * content views by id in the row and casts each to its field type, and unbind releases them.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OnLineAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OnLineAdapter.ViewHolder target;

    public OnLineAdapter$ViewHolder_ViewBinding(OnLineAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row, naming the field in the
        // message.
        target.item_online_iv = Utils.findRequiredViewAsType(source, R.id.item_online_iv, "field 'item_online_iv'", RoundedImageView.class);
        target.item_online_tv_name = Utils.findRequiredViewAsType(source, R.id.item_online_tv_name, "field 'item_online_tv_name'", TextView.class);
        target.item_online_tv_content = Utils.findRequiredViewAsType(source, R.id.item_online_tv_content, "field 'item_online_tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        OnLineAdapter.ViewHolder target = this.target;
        // Clearing target first means a second unbind call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_online_iv = null;
        target.item_online_tv_name = null;
        target.item_online_tv_content = null;
    }
}
