/*
 * Connects RefundActivity's view fields to views found under a root view and sends clicks from six
 * of those views to the activity's single onClick(View) method. The constructor looks each view up
 * by id, casting it when a field needs a specific type. It keeps every clickable view in its own
 * field so unbind() can later detach its listener and clear the activity's references. unbind()
 * may run once per binding; a second call throws.
 */
package com.lc.ff51book.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ff51book.R;

public class RefundActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(), which uses that null to detect a repeated
     * call.
     */
    private RefundActivity target;

    /**
     * Each of these six holds a view that has a click listener and is kept only so unbind() can
     * remove that listener; two of them, for refund_type_tk and refund_reason_tk, have no matching
     * activity field.
     */
    private View view7f080157;
    private View view7f080180;
    private View view7f080142;
    private View view7f080153;
    private View view7f080006;
    private View view7f080004;

    public RefundActivity_ViewBinding(RefundActivity activity) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content. A missing or mistyped view makes the lookup throw with the quoted
        // field description.
        this(activity, activity.getWindow().getDecorView());
    }

    public RefundActivity_ViewBinding(final RefundActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is looked up once, cast into its field and
        // stored for unbind() before the next lookup overwrites this local.
        View view;
        target.mRefundGoodiv = Utils.findRequiredViewAsType(source, R.id.refund_goodiv, "field 'mRefundGoodiv'", ImageView.class);
        target.mRefundGoodtitle = Utils.findRequiredViewAsType(source, R.id.refund_goodtitle, "field 'mRefundGoodtitle'", TextView.class);
        target.mRefundGoodattr = Utils.findRequiredViewAsType(source, R.id.refund_goodattr, "field 'mRefundGoodattr'", TextView.class);
        target.mRefundGoodprice = Utils.findRequiredViewAsType(source, R.id.refund_goodprice, "field 'mRefundGoodprice'", TextView.class);
        target.mRefundTkyy = Utils.findRequiredViewAsType(source, R.id.refund_tkyy, "field 'mRefundTkyy'", TextView.class);
        target.mRefundYf = Utils.findRequiredViewAsType(source, R.id.refund_yf, "field 'mRefundYf'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.refund_rec, "field 'recyclerView'", RecyclerView.class);
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.refund_yyzt, "field 'mRefundYyzt' and method 'onClick'");
        target.mRefundYyzt = Utils.castView(view, R.id.refund_yyzt, "field 'mRefundYyzt'", TextView.class);
        view7f080157 = view;
        // Every bound click goes to the same target.onClick, which has to tell the views apart by
        // the passed view's id; the debouncing listener filters rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_wsdh, "field 'mRefundWsdh' and method 'onClick'");
        target.mRefundWsdh = Utils.castView(view, R.id.refund_wsdh, "field 'mRefundWsdh'", TextView.class);
        view7f080180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_commit, "field 'mcommit' and method 'onClick'");
        target.mcommit = Utils.castView(view, R.id.refund_commit, "field 'mcommit'", TextView.class);
        view7f080142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_type_tk2, "field 'refund_type_tk2' and method 'onClick'");
        target.refund_type_tk2 = Utils.castView(view, R.id.refund_type_tk2, "field 'refund_type_tk2'", RelativeLayout.class);
        view7f080153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tkwl is bound only as a field and gets no click listener here.
        target.tkwl = Utils.findRequiredViewAsType(source, R.id.refund_tkwl, "field 'tkwl'", RelativeLayout.class);


        target.refund_type_tv = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'refund_type_tv'", TextView.class);
        target.only_return = Utils.findRequiredViewAsType(source, R.id.only_return, "field 'only_return'", ImageView.class);
        target.all_return = Utils.findRequiredViewAsType(source, R.id.all_return, "field 'all_return'", ImageView.class);
        // Bound only for its click, because the activity has no field for this view, so unbind()
        // only has to clear its listener.
        view = Utils.findRequiredView(source, R.id.refund_type_tk, "method 'onClick'");
        view7f080006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.refund_reason_tk, "method 'onClick'");
        view7f080004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RefundActivity target = this.target;
        // Reading and nulling target first makes a second unbind() fail fast with
        // IllegalStateException instead of touching state that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor so the activity no longer references these
        // views after unbinding.
        target.mRefundGoodiv = null;
        target.mRefundGoodtitle = null;
        target.mRefundGoodattr = null;
        target.mRefundGoodprice = null;
        target.mRefundTkyy = null;
        target.mRefundYf = null;
        target.recyclerView = null;
        target.mTitleName = null;
        target.mRefundYyzt = null;
        target.mRefundWsdh = null;
        target.mcommit = null;
        target.refund_type_tk2 = null;
        target.tkwl = null;


        target.refund_type_tv = null;
        target.only_return = null;
        target.all_return = null;

        // Each stored clickable view has its listener removed before the reference is dropped,
        // which releases the anonymous listeners that capture the activity.
        view7f080157.setOnClickListener(null);
        view7f080157 = null;
        view7f080180.setOnClickListener(null);
        view7f080180 = null;
        view7f080142.setOnClickListener(null);
        view7f080142 = null;
        view7f080153.setOnClickListener(null);
        view7f080153 = null;
        view7f080006.setOnClickListener(null);
        view7f080006 = null;
        view7f080004.setOnClickListener(null);
        view7f080004 = null;
    }
}
