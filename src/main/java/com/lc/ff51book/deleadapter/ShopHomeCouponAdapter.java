/*
 * Lists a store's coupons as vlayout linear rows and lets the user claim each one. A tap on a
 * row's button fills the shared ExchangeCouponPost with that coupon's ids and sends it with the
 * coupon as tag. On a reply with code 0 the coupon goes into the claimed set and every row
 * rebinds, so its button shows the claimed text and is disabled. Claim state lives only in this
 * adapter, so a new adapter starts with every coupon claimable.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.ExchangeCouponPost;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.recycler.item.CollageItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A store's coupons, one row each: amount, threshold, validity and a button that claims the
 * coupon (member_coupon/exchange); a claimed row shows as claimed.
 */
public class ShopHomeCouponAdapter extends DelegateAdapter.Adapter<ShopHomeCouponAdapter.ViewHolder> {

    private final Context context;
    private final List<CollageItem> list;
    /** The coupons claimed here; their rows show as claimed whichever view binds them. */
    private final Set<CollageItem> claimed = new HashSet<>();

    /**
     * One request object serves all rows, and each tap overwrites coupon_id and store_id before
     * executing, so the tag, not those fields, tells the callback which coupon was claimed.
     */
    private final ExchangeCouponPost exchangeCouponPost = new ExchangeCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Every reply shows the server message as a toast, but only code 0 marks the coupon
            // claimed; other codes leave the button enabled for another try.
            if (info.code == 0) {
                // Membership is decided by CollageItem's equals and hashCode, and that is what
                // later binds match against.
                claimed.add((CollageItem) tag);
                // Rebinds every row, since the claimed coupon's position is not tracked.
                notifyDataSetChanged();
            }
        }
    });

    public ShopHomeCouponAdapter(Context context, List<CollageItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_parts_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final CollageItem item = list.get(position);
        holder.price.setText("¥" + item.actual_price);
        // For a price of 100 the rule reads 满100元可用.
        holder.rule.setText("满" + item.price + "元可用");
        holder.time.setText(item.start_time + "-" + item.end_time);
        // Buttons are recycled across rows, so both text and enabled state are set on every bind.
        boolean got = claimed.contains(item);
        holder.get.setText(got ? R.string.parts_got : R.string.parts_get);
        holder.get.setEnabled(!got);
        holder.get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchangeCouponPost.coupon_id = item.id;
                exchangeCouponPost.store_id = item.store_id;
                // Passing the item as the tag is what lets onSuccess know which coupon to mark.
                exchangeCouponPost.execute(context, true, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView price, rule, time, get;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.coupon_price);
            rule = itemView.findViewById(R.id.coupon_rule);
            time = itemView.findViewById(R.id.coupon_time);
            get = itemView.findViewById(R.id.coupon_get);
        }
    }
}
