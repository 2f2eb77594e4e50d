/*
 * Binds the title, content, image and divider fields of HomeItemOneAdapter.TopViewHolder from a
 * row view and clears them on unbind.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeItemOneAdapter$TopViewHolder_ViewBinding implements Unbinder {
    private HomeItemOneAdapter.TopViewHolder target;

    public HomeItemOneAdapter$TopViewHolder_ViewBinding(HomeItemOneAdapter.TopViewHolder target, View source) {
        this.target = target;

        // Each typed lookup fails at binding time when the row lacks the id or holds a different
        // view class.
        target.item_home_one_tv_title = Utils.findRequiredViewAsType(source, R.id.item_home_one_tv_title, "field 'item_home_one_tv_title'", TextView.class);
        target.item_home_one_tv_content = Utils.findRequiredViewAsType(source, R.id.item_home_one_tv_content, "field 'item_home_one_tv_content'", TextView.class);
        target.item_home_one_iv = Utils.findRequiredViewAsType(source, R.id.item_home_one_iv, "field 'item_home_one_iv'", ImageView.class);
        // The divider line_right is fetched as a plain View with no cast, yet it must still exist.
        target.line_right = Utils.findRequiredView(source, R.id.line_right, "field 'line_right'");
    }

    @Override
    public void unbind() {
        HomeItemOneAdapter.TopViewHolder target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_home_one_tv_title = null;
        target.item_home_one_tv_content = null;
        target.item_home_one_iv = null;
        target.line_right = null;
    }
}
