/*
 * Connects the layout's views to ClassifyFragmentNew's annotated fields and releases them again.
 * The constructor looks up each id in the given root view and casts it to the field's type,
 * failing with an exception when an id is missing or the type does not match. unbind clears the
 * same fields and the stored target.
 */
package com.lc.ff51book.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyFragmentNew_ViewBinding implements Unbinder {
    private ClassifyFragmentNew target;

    public ClassifyFragmentNew_ViewBinding(ClassifyFragmentNew target, View source) {
        this.target = target;

        target.title_bar_high9 = Utils.findRequiredViewAsType(source, R.id.title_bar_high9, "field 'title_bar_high9'", FrameLayout.class);
        target.classfy_search = Utils.findRequiredViewAsType(source, R.id.classfy_search, "field 'classfy_search'", LinearLayout.class);
        target.classify_iv_ad = Utils.findRequiredViewAsType(source, R.id.classify_iv_ad, "field 'classify_iv_ad'", ImageView.class);
        // Field names differ from ids here; the quoted name is the field reported in the error
        // message.
        target.ebook_classify_left_rv = Utils.findRequiredViewAsType(source, R.id.classify_left_rv, "field 'ebook_classify_left_rv'", RecyclerView.class);
        target.ebook_classify_right_rv = Utils.findRequiredViewAsType(source, R.id.classify_right_rv, "field 'ebook_classify_right_rv'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.classify_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ClassifyFragmentNew target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar_high9 = null;
        target.classfy_search = null;
        target.classify_iv_ad = null;
        target.ebook_classify_left_rv = null;
        target.ebook_classify_right_rv = null;
        target.smartRefreshLayout = null;
    }
}
