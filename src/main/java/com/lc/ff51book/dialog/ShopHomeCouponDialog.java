/*
 * Shows a bottom dialog with a shop title and a list of coupons. The constructor does all the
 * setup: it sets the layout, fills the title, and wires a RecyclerView to a vlayout layout manager
 * and delegate adapter holding a single coupon adapter. The complete button and a touch outside
 * the dialog both close it.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.ff51book.R;
import com.lc.ff51book.deleadapter.ShopHomeCouponAdapter;
import com.lc.ff51book.recycler.item.CollageItem;
import com.lc.ff51book.utils.ChangeUtils;

import java.util.List;

public class ShopHomeCouponDialog extends BaseDialog implements View.OnClickListener {

    public TextView shopName;
    public TextView complete;
    public RecyclerView recyclerView;

    public ShopHomeCouponDialog(Context context, List<CollageItem> data, String title) {
        super(context);
        setContentView(R.layout.car_dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        // Touching outside the dialog closes it, just as the complete button does.
        setCanceledOnTouchOutside(true);
        shopName = findViewById(R.id.carcoupon_shopname);
        shopName.setText(title);
        recyclerView = findViewById(R.id.carcoupon_coupon_rec);
        complete = findViewById(R.id.carcoupon_coupon_complete);
        complete.setOnClickListener(this);
        // The delegate adapter is built around this same layout manager. The two must be paired,
        // or the delegate layouts are not applied.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // The caller's list goes straight to the coupon adapter. It is added after setAdapter, and
        // that is fine because the delegate adapter already owns the RecyclerView.
        delegateAdapter.addAdapter(new ShopHomeCouponAdapter(context, data));
        ChangeUtils.setViewBackground(complete);
    }

    @Override
    public void onClick(View view) {
        // Only the complete button is registered with this listener, so dismiss is the only
        // outcome.
        switch (view.getId()) {
            case R.id.carcoupon_coupon_complete:
                dismiss();
                break;
        }
    }
}
