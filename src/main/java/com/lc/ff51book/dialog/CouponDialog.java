/*
 * Lists a goods' coupons in a bottom sheet through an inline RecyclerView adapter that reuses
 * ShopHomeCouponAdapter's row holder and layout. Claim state is read from each coupon's
 * member_state, where "1" means claimed. A tap fills the shared ExchangeCouponPost with the
 * coupon's ids and sends it with the coupon as tag. A code 0 reply sets member_state to "1" on
 * that object and rebinds the list. Because the state is written into the passed coupon objects,
 * the caller's list carries the claim after the sheet closes.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.ExchangeCouponPost;
import com.lc.ff51book.deleadapter.ShopHomeCouponAdapter;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.recycler.item.GoodCouponItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Coupon sheet of a goods: each coupon can be claimed (member_coupon/exchange) until claimed.
 * The complete button closes the sheet and calls onComplete.
 */
public abstract class CouponDialog extends BaseDialog {

    /**
     * The callback uses adapter, which is assigned in the constructor; replies only arrive after a
     * tap, by which time it is set.
     */
    private final ExchangeCouponPost exchangeCouponPost = new ExchangeCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object tag, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Non-zero codes only show the toast and leave the button enabled.
            if (info.code == 0) {
                ((GoodCouponItem.Coupon) tag).member_state = "1";
                adapter.notifyDataSetChanged();
            }
        }
    });
    /**
     * Kept so the request callback can rebind the rows after a claim.
     */
    private final RecyclerView.Adapter<ShopHomeCouponAdapter.ViewHolder> adapter;

    public CouponDialog(final Context context, final List<GoodCouponItem.Coupon> list) {
        super(context);
        setContentView(R.layout.car_dialog_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.carcoupon_shopname)).setText("领取优惠券");
        findViewById(R.id.carcoupon_coupon_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onComplete();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.carcoupon_coupon_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<ShopHomeCouponAdapter.ViewHolder>() {
            @NonNull
            @Override
            public ShopHomeCouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ShopHomeCouponAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_parts_coupon, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ShopHomeCouponAdapter.ViewHolder holder, int position) {
                final GoodCouponItem.Coupon coupon = list.get(position);
                holder.price.setText("¥" + coupon.actual_price);
                // The threshold text uses full_subtraction_price, e.g. 满50元可用 for 50.
                holder.rule.setText("满" + coupon.full_subtraction_price + "元可用");
                holder.time.setText(coupon.start_time + "-" + coupon.end_time);
                // Any value other than "1", null included, counts as unclaimed.
                boolean got = "1".equals(coupon.member_state);
                holder.get.setText(got ? R.string.parts_got : R.string.parts_get);
                holder.get.setEnabled(!got);
                holder.get.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exchangeCouponPost.coupon_id = coupon.coupon_id;
                        // goods_classify_id is sent as an empty string when the coupon has none.
                        exchangeCouponPost.goods_classify_id = coupon.goods_classify_id == null ? "" : coupon.goods_classify_id;
                        // The coupon is the tag handed back to onSuccess and identifies which
                        // object to mark.
                        exchangeCouponPost.execute(context, true, coupon);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // A null list gives an empty sheet.
                return list == null ? 0 : list.size();
            }
        });
    }

    public abstract void onComplete();
}
