/*
 * Connects OnLineTeacherClassAdapter.ViewHolder fields to the row's views: the constructor looks
 * up the image, name and content views by id and casts each to its field's type, and unbind nulls
 * them again.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OnLineTeacherClassAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OnLineTeacherClassAdapter.ViewHolder target;

    public OnLineTeacherClassAdapter$ViewHolder_ViewBinding(OnLineTeacherClassAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id makes findRequiredViewAsType throw, with the field name in the message.
        target.item_online_iv = Utils.findRequiredViewAsType(source, R.id.item_online_iv, "field 'item_online_iv'", RoundedImageView.class);
        target.item_online_tv_name = Utils.findRequiredViewAsType(source, R.id.item_online_tv_name, "field 'item_online_tv_name'", TextView.class);
        target.item_online_tv_content = Utils.findRequiredViewAsType(source, R.id.item_online_tv_content, "field 'item_online_tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        OnLineTeacherClassAdapter.ViewHolder target = this.target;
        // target is nulled before the fields so a repeated unbind throws rather than clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_online_iv = null;
        target.item_online_tv_name = null;
        target.item_online_tv_content = null;
    }
}
