/*
 * Connects CollageMyFragment's annotated fields to views in the layout and routes clicks on the
 * four tab views to its onClick. Each tab is found, cast to LinearLayout, stored in a private
 * field and given a debouncing listener that forwards the clicked view. unbind clears the
 * fragment's fields, detaches those listeners and drops the references. Binding fails with an
 * exception if any required id is missing or of the wrong type.
 */
package com.lc.ff51book.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollageMyFragment_ViewBinding implements Unbinder {
    private CollageMyFragment target;

    public CollageMyFragment_ViewBinding(CollageMyFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collage_my_classily_rec, "field 'recyclerView'", MyRecyclerview.class);
        View view;
        // The description names both the field and the method, so a missing view's error message
        // says what depended on it.
        view = Utils.findRequiredView(source, R.id.collage_my_all, "field 'mCollageMyAll' and method 'onClick'");
        target.mCollageMyAll = Utils.castView(view, R.id.collage_my_all, "field 'mCollageMyAll'", LinearLayout.class);
        // Kept here because unbind nulls the fragment's field before it detaches this listener.
        allView = view;
        // The debouncing listener ignores a click that follows too quickly after one it has just
        // handled, then passes the view to the fragment's onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.collage_my_having, "field 'mCollageMyHaving' and method 'onClick'");
        target.mCollageMyHaving = Utils.castView(view, R.id.collage_my_having, "field 'mCollageMyHaving'", LinearLayout.class);
        havingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.collage_my_success, "field 'mCollageMySuccess' and method 'onClick'");
        target.mCollageMySuccess = Utils.castView(view, R.id.collage_my_success, "field 'mCollageMySuccess'", LinearLayout.class);
        successView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.collage_my_fail, "field 'mCollageMyFail' and method 'onClick'");
        target.mCollageMyFail = Utils.castView(view, R.id.collage_my_fail, "field 'mCollageMyFail'", LinearLayout.class);
        failView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collage_my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollageMyFragment target = this.target;
        // A repeated unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mCollageMyAll = null;
        target.mCollageMyHaving = null;
        target.mCollageMySuccess = null;
        target.mCollageMyFail = null;
        target.smartRefreshLayout = null;

        // Each listener captures target, so detaching them stops the tab views from keeping a path
        // back to the fragment after unbinding.
        allView.setOnClickListener(null);
        allView = null;
        havingView.setOnClickListener(null);
        havingView = null;
        successView.setOnClickListener(null);
        successView = null;
        failView.setOnClickListener(null);
        failView = null;
    }

    /**
     * Tab views held only for unbind; set in the constructor and nulled after their listeners are
     * removed.
     */
    private View allView;
    private View havingView;
    private View successView;
    private View failView;
}
