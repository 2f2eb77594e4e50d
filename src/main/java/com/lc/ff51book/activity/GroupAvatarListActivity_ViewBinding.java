/*
 * Binds GroupAvatarListActivity's recycler view and refresh layout by id, failing at bind time if
 * either id is missing or holds another view class. unbind() nulls both fields and throws if it is
 * called a second time; there are no click listeners to detach.
 */
package com.lc.ff51book.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupAvatarListActivity_ViewBinding implements Unbinder {
    private GroupAvatarListActivity target;

    /**
     * Uses the window decor view as the root, so it must run after setContentView.
     */
    public GroupAvatarListActivity_ViewBinding(GroupAvatarListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GroupAvatarListActivity_ViewBinding(GroupAvatarListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.message_rec, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.message_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GroupAvatarListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind() hits the exception above.
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
