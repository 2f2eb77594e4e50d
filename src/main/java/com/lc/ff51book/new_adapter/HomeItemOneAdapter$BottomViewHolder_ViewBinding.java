/*
 * Binds the title, content, image and divider fields of HomeItemOneAdapter.BottomViewHolder to
 * views in a row, and unbind releases them.
 */
package com.lc.ff51book.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class HomeItemOneAdapter$BottomViewHolder_ViewBinding implements Unbinder {
    private HomeItemOneAdapter.BottomViewHolder target;

    public HomeItemOneAdapter$BottomViewHolder_ViewBinding(HomeItemOneAdapter.BottomViewHolder target, View source) {
        this.target = target;

        // The three typed lookups fail if an id is missing or its view has another class, and the
        // error names the field.
        target.item_home_bottom_tv_title = Utils.findRequiredViewAsType(source, R.id.item_home_bottom_tv_title, "field 'item_home_bottom_tv_title'", TextView.class);
        target.item_home_bottom_tv_content = Utils.findRequiredViewAsType(source, R.id.item_home_bottom_tv_content, "field 'item_home_bottom_tv_content'", TextView.class);
        target.item_home_bottom_iv = Utils.findRequiredViewAsType(source, R.id.item_home_bottom_iv, "field 'item_home_bottom_iv'", ImageView.class);
        // line_right2 is only needed as a plain View, so it is found without a type cast, but it
        // is still required.
        target.line_right2 = Utils.findRequiredView(source, R.id.line_right2, "field 'line_right2'");
    }

    @Override
    public void unbind() {
        HomeItemOneAdapter.BottomViewHolder target = this.target;
        // Calling unbind again throws, since target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_home_bottom_tv_title = null;
        target.item_home_bottom_tv_content = null;
        target.item_home_bottom_iv = null;
        target.line_right2 = null;
    }
}
