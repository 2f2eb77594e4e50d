/*
 * Connects NewLimitBuyAdapter.ViewHolder to its layout. The constructor finds the timer, the two
 * RecyclerViews, the empty LinearLayout and the more RelativeLayout by resource id in source and
 * stores them in the holder's fields, and unbind sets those fields back to null.
 */
package com.lc.ff51book.new_adapter.delete;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.timer.HomeRushTimerView;

public class NewLimitBuyAdapter$ViewHolder_ViewBinding implements Unbinder {

    private NewLimitBuyAdapter.ViewHolder target;

    public NewLimitBuyAdapter$ViewHolder_ViewBinding(NewLimitBuyAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view has another type, so
        // binding fails at once instead of leaving a null field.
        target.timerview = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerview'", HomeRushTimerView.class);
        target.recyclerview_tab = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab, "field 'recyclerview_tab'", RecyclerView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewLimitBuyAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timerview = null;
        target.recyclerview_tab = null;
        target.recyclerview = null;
        target.ll_empty = null;
        target.rl_more = null;
    }
}
