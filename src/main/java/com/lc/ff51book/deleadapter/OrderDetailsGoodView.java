/*
 * Shows the goods lines of an order as one vlayout linear section, with one row per
 * MyOrderGoodItem showing image, name, attributes, price and quantity. onBindViewHolder fills a
 * row and makes it open the goods detail screen on tap. It then uses pay_type, frightstatus and
 * status either to hide the refund area or to hand the row to inputrefund. inputrefund applies the
 * group-buy and paid-amount checks and sets visibility from sale_after_status. It also wires the
 * refund button by status to the refund form or the refund details screen, and labels the button
 * through setType.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.RefundDetailsActivity;
import com.lc.ff51book.entity.RefundItemData;
import com.lc.ff51book.new_activity.RefundActivity;
import com.lc.ff51book.recycler.item.CollageLineItem;
import com.lc.ff51book.recycler.item.MyOrderGoodItem;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class OrderDetailsGoodView extends DelegateAdapter.Adapter<OrderDetailsGoodView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Stored as passed in, not copied, and read on every count and bind.
     */
    private List<MyOrderGoodItem> goodItems;
    /**
     * Null when no group-buy item is given; inputrefund checks for null before reading state.
     */
    private final CollageLineItem mCollageItem;

    public OrderDetailsGoodView(Activity activity, List<MyOrderGoodItem> goodItems, CollageLineItem collage) {
        this.activity = activity;
        // Returned by onCreateLayoutHelper, so this section stacks its rows in a single linear
        // column.
        layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
        mCollageItem = collage;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public OrderDetailsGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent and run through
        // ScaleScreenHelperFactory's loadViewGroup; ButterKnife then binds the fields in the
        // ViewHolder constructor.
        return new OrderDetailsGoodView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_details_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(OrderDetailsGoodView.ViewHolder holder, int position) {
        // position indexes goodItems directly, which matches getItemCount returning the list size.
        MyOrderGoodItem goodItem = goodItems.get(position);
        GlideLoader.getInstance().load(activity, goodItem.file, holder.goodiv);
        holder.title.setText(goodItem.goods_name);
        holder.goodattr.setText(goodItem.attr);
        holder.goodprice.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.single_price, 0.75f));
        ChangeUtils.setTextColor(holder.goodprice);
        holder.number.setText("x" + goodItem.quantity);
        // A new listener is set on each bind and captures this goodItem, so a recycled row opens
        // the goods_id of the item now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodDeatilsActivity.StartActivity(activity, goodItem.goods_id);
            }
        });

        // pay_type, frightstatus and status must be non-null because equals is called on them.
        // With pay_type "1", the area is hidden for frightstatus "0" or status "4.4"/"6.1", and
        // otherwise inputrefund decides. With any other pay type, only frightstatus "3", "4" or
        // "5" can reach inputrefund. For example, pay_type "2", frightstatus "3" and status "4.4"
        // is hidden.
        if (goodItem.pay_type.equals("1")) {
            if (goodItem.frightstatus.equals("0") || goodItem.status.equals("4.4") || goodItem.status.equals("6.1")) {
                holder.refund.setVisibility(View.GONE);
            } else {
                inputrefund(holder, goodItem);
            }
        } else {
            if (goodItem.frightstatus.equals("3")) {
                if (goodItem.status.equals("4.4") || goodItem.status.equals("6.1")) {
                    holder.refund.setVisibility(View.GONE);
                } else {
                    inputrefund(holder, goodItem);
                }
            } else if (goodItem.frightstatus.equals("4")) {
                if (goodItem.status.equals("4.4") || goodItem.status.equals("6.1")) {
                    holder.refund.setVisibility(View.GONE);
                } else {
                    inputrefund(holder, goodItem);
                }
            } else if (goodItem.frightstatus.equals("5")) {
                // frightstatus "5" skips the status check, so even status "4.4" or "6.1" reaches
                // inputrefund.
                inputrefund(holder, goodItem);
            } else {
                // Any frightstatus other than "3", "4" or "5" hides the area outright.
                holder.refund.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Applies the remaining refund rules. It hides the button and returns when a group-buy is in
     * state "1" or nothing was paid.
     */
    private void inputrefund(OrderDetailsGoodView.ViewHolder holder, MyOrderGoodItem goodItem) {

        if (mCollageItem != null) { //如果有拼团
            if (mCollageItem.state.equals("1")) {
                holder.refund.setVisibility(View.GONE);
                return;
            }
        }
        // This is a text comparison, so only the exact string "0.00" counts as nothing paid; "0"
        // or "0.0" would pass on.
        if (goodItem.trueMoney.equals("0.00")) {
            holder.refund.setVisibility(View.GONE);
            return;
        }
        // Visible only when sale_after_status is "1". The listener and label below are set either
        // way.
        holder.refund.setVisibility(goodItem.sale_after_status.equals("1") ? View.VISIBLE : View.GONE);
        // On click, copies the item's identifying fields into a RefundItemData and chooses the
        // screen by status.
        holder.tk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RefundItemData data = new RefundItemData();
                data.order_goods_id = goodItem.order_goods_id;
                data.goods_name = goodItem.goods_name;
                data.attr = goodItem.attr;
                data.file = goodItem.file;
                data.status = goodItem.status;
                data.distribution_type = goodItem.distribution_type;
                switch (goodItem.status) {
                    // Statuses 1.1 to 1.3 open the refund form with isSend false.
                    case "1.1":
                    case "1.2":
                    case "1.3":
                        data.isSend = false;
                        activity.startActivity(new Intent(activity, RefundActivity.class).putExtra("refundItem", data));
                        break;
                    // isSend is false only for distribution_type 2; for example, distribution_type
                    // 1 gives true.
                    case "2":
                    case "2.1":
                        data.isSend = goodItem.distribution_type != 2;
                        activity.startActivity(new Intent(activity, RefundActivity.class).putExtra("refundItem", data));
                        break;
                    // These two statuses always open the refund form with isSend true.
                    case "3.1":
                    case "4.1":
                        data.isSend = true;
                        activity.startActivity(new Intent(activity, RefundActivity.class).putExtra("refundItem", data));
                        break;
                    // These statuses open RefundDetailsActivity, passing order_goods_id under the
                    // extra name integral_order_id.
                    case "4.3":
                    case "5.2":
                    case "5.4":
                    case "5.6":
                    case "5.7":
                    case "4.2":
                    case "5.1":
                    case "5.3":
                    case "5.5":// 其他跳到退款详情页面
                        activity.startActivity(new Intent(activity, RefundDetailsActivity.class).putExtra("integral_order_id", goodItem.order_goods_id));
                        break;
                    // Any other status, including "0.1" and "2.2", makes the click do nothing.
                    default:

                }
            }
        });
        holder.tk.setText(setType(goodItem.status));
    }

    /**
     * Maps a status code to the button text. Several codes share a label: for example, "3.1" and
     * "4.1" give the same after-sales text, and "5.5" to "5.7" give the same failure text. Any
     * unlisted code, including "2", yields an empty string.
     */
    private String setType(String typeId) {
        switch (typeId) {
            case "1.1":
            case "1.2":
            case "1.3":
            case "2.1":
            case "0.1":
            case "2.2":
                return "退款";
            case "3.1":
                return "申请售后";
            case "4.1":
                return "申请售后";
            case "4.2":
                return "退款成功 ";
            case "4.3":
                return "退货成功 ";
            case "5.1":
                return "申请退款中";
            case "5.2":
                return "申请退款中";
            case "5.3":
                return "同意退货,请填写物流单号";
            case "5.4":
                return "退货中";
            case "5.5":
            case "5.6":
            case "5.7":
                return "退款失败";
            default:
                return "";
        }

    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 5, unlike OrderDetailsJfView's 7, so RecyclerView never
        // reuses a holder from one section in the other.
        return 5;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through the matching
     * _ViewBinding class, which looks up each annotated id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_order_detail_goodiv)
        ImageView goodiv;
        @BindView(R.id.shop_order_detail_goodtitle)
        TextView title;
        @BindView(R.id.shop_order_detail_goodattr)
        TextView goodattr;
        @BindView(R.id.shop_order_detail_goodprice)
        TextView goodprice;
        @BindView(R.id.shop_order_detail_number)
        TextView number;
        /**
         * Its visibility is what onBindViewHolder and inputrefund switch, while tk receives the
         * label and click handler.
         */
        @BindView(R.id.shop_order_detail_frfund)
        ViewGroup refund;
        @BindView(R.id.shop_order_detail_tk)
        TextView tk;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
