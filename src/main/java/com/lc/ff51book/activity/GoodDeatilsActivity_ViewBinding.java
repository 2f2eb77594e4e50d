/*
 * Wires the goods-details activity to its layout. The two-argument constructor looks up each
 * required view under the given root and casts it into the matching field on the activity. For
 * sixteen of those views it also installs a ButterKnife debouncing click listener that forwards
 * every tap to the activity's single onClick(View), and keeps the view in a private field here.
 * unbind() nulls all twenty-one activity fields and detaches those sixteen listeners. It may run
 * only once per binding, and the activity must not use the bound fields before construction or
 * after unbind().
 */
package com.lc.ff51book.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;
import com.lc.ff51book.view.AsyActivityView;
import com.lc.ff51book.view.NoScrollViewPager;
import com.lc.ff51book.view.indicator.MagicIndicator;

public class GoodDeatilsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind() sets this to null, which is how a second
     * unbind() call is detected.
     */
    private GoodDeatilsActivity target;

    /**
     * Views that received a click listener, held here only so unbind() can remove those listeners
     * again; there is one field per clickable view, assigned in the constructor in the order
     * listed here.
     */
    private View view7f0a0a80;
    private View view7f0a0f55;
    private View view7f0a0a7f;
    private View view7f0a0619;
    private View view7f0a05ff;
    private View view7f0a0a83;
    private View view7f0a0a84;
    private View view7f0a0a81;
    private View view7f0a02e3;
    private View view7f0a02ed;
    private View view7f0a03a1;
    private View view7f0a08e4;
    private View view7f0a0a40;
    private View view7f0a0a3f;
    private View view7f0a0a41;
    private View view7f0a0a82;

    /**
     * Binds against the activity's window decor view, so it has to be called after setContentView
     * has attached the layout, otherwise the required lookups below find nothing and throw.
     */
    public GoodDeatilsActivity_ViewBinding(GoodDeatilsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException quoting the given description if the id is
     * absent under source, and the cast variants throw if the view is not of the declared class,
     * so removing or retyping one of these ids in the layout fails here at bind time rather than
     * later with a null field.
     */
    public GoodDeatilsActivity_ViewBinding(final GoodDeatilsActivity target, View source) {
        this.target = target;

        // Reused for every clickable view: it holds the found view just long enough to cast it
        // into the activity field, store it in its private field and attach the listener.
        View view;
        // The description names both the field and the click method, so a failure message shows
        // which binding needed the view.
        view = Utils.findRequiredView(source, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack' and method 'onClick'");
        target.mNormalGoodDetailBack = Utils.castView(view, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack'", LinearLayout.class);
        view7f0a0a80 = view;
        // ButterKnife's DebouncingOnClickListener uses one flag shared by all such listeners:
        // after a click it ignores further clicks on any of them until a re-enable posted to the
        // main thread has run, so a quick double tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All sixteen listeners call the same activity method with the clicked view, so
                // the handler receives the view itself and has to distinguish the sources by it.
                target.onClick(p0);
            }
        });
        // Bound as a plain View with no cast, so any view class under this id is accepted.
        target.high8 = Utils.findRequiredView(source, R.id.title_bar_high8, "field 'high8'");
        // Views bound without a listener get no private field here, because unbind() only has to
        // null the activity's field for them.
        target.rlBg = Utils.findRequiredViewAsType(source, R.id.good_details_bg, "field 'rlBg'", RelativeLayout.class);
        target.mNormalGoodDetailTabs = Utils.findRequiredViewAsType(source, R.id.normal_good_detail_tabs, "field 'mNormalGoodDetailTabs'", MagicIndicator.class);
        // The title text is clickable as well and reaches the same handler as the buttons.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view7f0a0f55 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.upper = Utils.findRequiredViewAsType(source, R.id.normal_good_upper, "field 'upper'", TextView.class);
        view = Utils.findRequiredView(source, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim' and method 'onClick'");
        target.mNormalGoodDetailAnim = Utils.castView(view, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim'", RelativeLayout.class);
        view7f0a0a7f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_new_details_car, "field 'mGoodNewDetailsCar' and method 'onClick'");
        target.mGoodNewDetailsCar = Utils.castView(view, R.id.good_new_details_car, "field 'mGoodNewDetailsCar'", ImageView.class);
        view7f0a0619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_details_other, "field 'mGoodDetailsOther' and method 'onClick'");
        target.mGoodDetailsOther = Utils.castView(view, R.id.good_details_other, "field 'mGoodDetailsOther'", ImageView.class);
        view7f0a05ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu' and method 'onClick'");
        target.mNormalGoodDetailKefu = Utils.castView(view, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu'", LinearLayout.class);
        view7f0a0a83 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop' and method 'onClick'");
        target.mNormalGoodDetailShop = Utils.castView(view, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop'", LinearLayout.class);
        view7f0a0a84 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection' and method 'onClick'");
        target.mNormalGoodDetailCollection = Utils.castView(view, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection'", LinearLayout.class);
        view7f0a0a81 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collage_singlebuy, "field 'singlebuy' and method 'onClick'");
        target.singlebuy = Utils.castView(view, R.id.collage_singlebuy, "field 'singlebuy'", LinearLayout.class);
        view7f0a02e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.collage_wantp, "field 'collageBuy' and method 'onClick'");
        target.collageBuy = Utils.castView(view, R.id.collage_wantp, "field 'collageBuy'", LinearLayout.class);
        view7f0a02ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cut_cutnow, "field 'cutNow' and method 'onClick'");
        target.cutNow = Utils.castView(view, R.id.cut_cutnow, "field 'cutNow'", LinearLayout.class);
        view7f0a03a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.living, "field 'linving' and method 'onClick'");
        target.linving = Utils.castView(view, R.id.living, "field 'linving'", LinearLayout.class);
        view7f0a08e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow' and method 'onClick'");
        target.mNewGoodcarBuynow = Utils.castView(view, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow'", TextView.class);
        view7f0a0a40 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar' and method 'onClick'");
        target.mNewGoodcarAddcar = Utils.castView(view, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar'", TextView.class);
        view7f0a0a3f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow' and method 'onClick'");
        target.mNewGooddetailsBuynow = Utils.castView(view, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow'", TextView.class);
        view7f0a0a41 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view pager also gets the shared click listener, so a click delivered to the pager
        // view itself reaches onClick like the buttons above.
        view = Utils.findRequiredView(source, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent' and method 'onClick'");
        target.mNormalGoodDetailContent = Utils.castView(view, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent'", NoScrollViewPager.class);
        view7f0a0a82 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Assignments happen in order, so if any earlier lookup threw, the activity is left with
        // the earlier fields set and this and the other later ones still null.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", AsyActivityView.class);

    }

    /**
     * Nulls the activity's view fields and removes the click listeners, after which neither the
     * activity nor this binding refers to those views.
     */
    @Override
    public void unbind() {
        // Works through a local copy because the field itself is cleared before the views are
        // processed.
        GoodDeatilsActivity target = this.target;
        // A second call finds target already null and throws, so exactly one unbind() is allowed
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below so the guard above trips on any later call, even one made
        // while this one is still running.
        this.target = null;

        target.mNormalGoodDetailBack = null;
        target.high8 = null;
        target.rlBg = null;
        target.mNormalGoodDetailTabs = null;
        target.mTvTitle = null;
        target.upper = null;
        target.mNormalGoodDetailAnim = null;
        target.mGoodNewDetailsCar = null;
        target.mGoodDetailsOther = null;
        target.mNormalGoodDetailKefu = null;
        target.mNormalGoodDetailShop = null;
        target.mNormalGoodDetailCollection = null;
        target.singlebuy = null;
        target.collageBuy = null;
        target.cutNow = null;
        target.linving = null;
        target.mNewGoodcarBuynow = null;
        target.mNewGoodcarAddcar = null;
        target.mNewGooddetailsBuynow = null;
        target.mNormalGoodDetailContent = null;
        target.root = null;

        // Each anonymous listener holds the activity, so it is detached from a view that may
        // outlive this binding; the field is then nulled so the binding drops the view as well.
        view7f0a0a80.setOnClickListener(null);
        view7f0a0a80 = null;
        view7f0a0f55.setOnClickListener(null);
        view7f0a0f55 = null;
        view7f0a0a7f.setOnClickListener(null);
        view7f0a0a7f = null;
        view7f0a0619.setOnClickListener(null);
        view7f0a0619 = null;
        view7f0a05ff.setOnClickListener(null);
        view7f0a05ff = null;
        view7f0a0a83.setOnClickListener(null);
        view7f0a0a83 = null;
        view7f0a0a84.setOnClickListener(null);
        view7f0a0a84 = null;
        view7f0a0a81.setOnClickListener(null);
        view7f0a0a81 = null;
        view7f0a02e3.setOnClickListener(null);
        view7f0a02e3 = null;
        view7f0a02ed.setOnClickListener(null);
        view7f0a02ed = null;
        view7f0a03a1.setOnClickListener(null);
        view7f0a03a1 = null;
        view7f0a08e4.setOnClickListener(null);
        view7f0a08e4 = null;
        view7f0a0a40.setOnClickListener(null);
        view7f0a0a40 = null;
        view7f0a0a3f.setOnClickListener(null);
        view7f0a0a3f = null;
        view7f0a0a41.setOnClickListener(null);
        view7f0a0a41 = null;
        view7f0a0a82.setOnClickListener(null);
        view7f0a0a82 = null;
    }
}
