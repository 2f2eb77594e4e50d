/*
 * Connects a NewRimeView.ViewHolder to the views of its inflated row. The constructor looks up
 * three views by id and stores them in the holder's fields, and unbind clears them again.
 * ButterKnife.bind in the holder's constructor runs this constructor, so its ids and field names
 * must match the holder's @BindView annotations.
 */
package com.lc.ff51book.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.recycler.view.CountDownFourView;

public class NewRimeView$ViewHolder_ViewBinding implements Unbinder {
    private NewRimeView.ViewHolder target;

    @UiThread
    public NewRimeView$ViewHolder_ViewBinding(NewRimeView.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view is of another class; the quoted
        // text names the field in that error.
        target.status = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_status, "field 'status'", TextView.class);
        target.show = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_show, "field 'show'", TextView.class);
        target.countDownFourView = Utils.findRequiredViewAsType(source, R.id.item_one_cutdown, "field 'countDownFourView'", CountDownFourView.class);
    }

    @Override
    public void unbind() {
        NewRimeView.ViewHolder target = this.target;
        // target is nulled before the fields, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.status = null;
        target.show = null;
        target.countDownFourView = null;
    }
}
