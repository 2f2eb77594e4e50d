/*
 * Connects ShopSearchActivity's four view fields to the views with the matching ids and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view, so
 * it must run after setContentView. Each lookup is required, so a missing id or a view of another
 * type fails at bind time instead of leaving a null field.
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopSearchActivity_ViewBinding implements Unbinder {
    private ShopSearchActivity target;

    public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopSearchActivity_ViewBinding(ShopSearchActivity target, View source) {
        this.target = target;

        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
        target.mSearchHotList = Utils.findRequiredViewAsType(source, R.id.shopsearch_hot_list, "field 'mSearchHotList'", MyTagFlowLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shopsearch_hot_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShopSearchActivity target = this.target;
        // A second unbind throws because the first one nulled target; nulling the fields drops the
        // activity's references to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDelete = null;
        target.title = null;
        target.mSearchHotList = null;
        target.smartRefreshLayout = null;
    }
}
