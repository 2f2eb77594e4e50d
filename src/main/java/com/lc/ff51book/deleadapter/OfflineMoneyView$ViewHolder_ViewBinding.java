/*
 * Connects OfflineMoneyView.ViewHolder to the TextView with id tv and clears that reference on
 * unbind.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class OfflineMoneyView$ViewHolder_ViewBinding implements Unbinder {
    private OfflineMoneyView.ViewHolder target;

    @UiThread
    public OfflineMoneyView$ViewHolder_ViewBinding(OfflineMoneyView.ViewHolder target, View source) {
        this.target = target;

        // Throws when the holder is created if the layout has no TextView with id tv.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        OfflineMoneyView.ViewHolder target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
    }
}
