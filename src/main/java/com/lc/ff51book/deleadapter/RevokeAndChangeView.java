/*
 * A single-row adapter with two buttons for an open refund. One confirms in a dialog and then
 * posts a revoke request; the other opens RefundActivity with a RefundItemData built from the
 * RevokeAndChangeItem. The revoke request is a field created with the adapter and shared by all
 * clicks, so onAffirm sets its order_goods_id just before execute. Its callback toasts the server
 * message and, only on code 0, finishes the hosting activity and posts an OrderItem event.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.RevokeRefundPost;
import com.lc.ff51book.dialog.AffirmDialog;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.entity.RefundItemData;
import com.lc.ff51book.eventbus.OrderItem;
import com.lc.ff51book.new_activity.RefundActivity;
import com.lc.ff51book.recycler.item.RevokeAndChangeItem;
import com.lc.ff51book.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class RevokeAndChangeView extends DelegateAdapter.Adapter<RevokeAndChangeView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private RevokeAndChangeItem goodItem;

    public RevokeAndChangeView(Activity context, RevokeAndChangeItem goodItem) {
        this.activity = context;
        layoutHelper = new LinearLayoutHelper();
        this.goodItem = goodItem;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.revole_details_type, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.cxsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AffirmDialog(activity, "您将撤销本次申请,如果问题未解决\n您可以再次发起。确定继续吗？") {
                    @Override
                    public void onAffirm() {
                        // Setting the id right before execute keeps the shared request pointed at
                        // this item on every confirmation.
                        revokeRefundPost.order_goods_id = goodItem.order_goods_id;
                        revokeRefundPost.execute();
                    }

                    @Override
                    public void onCancel() {

                    }
                }.show();


            }
        });

        // Colour and a 1-unit stroke are applied on every bind, before the click listener.
        ChangeUtils.setTextColor(holder.xgsq);
        ChangeUtils.setstroke(holder.xgsq, 1);
        holder.xgsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundItemData data = new RefundItemData();
                data.order_goods_id = goodItem.order_goods_id;
                data.goods_name = goodItem.goods_name;
                data.attr = goodItem.attr;
                data.file = goodItem.file;
                data.distribution_type = goodItem.distribution_type;
                Log.i("i", "distribution_type" + goodItem.distribution_type);
                // Example: distribution_type 2 with status "5.2" gives isSend true; any other
                // distribution_type gives isSend true unless order_attach_status is 1. status must
                // be non-null here because equals is called on it.
                if (goodItem.distribution_type == 2) {
                    if (goodItem.status.equals("5.2")) {
                        data.isSend = true;
                    } else {
                        data.isSend = false;
                    }
                } else {
                    if (goodItem.order_attach_status == 1) {
                        data.isSend = false;
                    } else {
                        data.isSend = true;

                    }
                }

                // isGet is false only when order_attach_status is 2 and status is not "5.2"; every
                // other combination yields true.
                if (goodItem.order_attach_status == 2) {
                    if (goodItem.status.equals("5.2")) {
                        data.isGet = true;
                    } else {
                        data.isGet = false;
                    }
                } else {
                    data.isGet = true;

                }

                // Status "5.1" maps to type "1"; every other status, including unknown ones, maps
                // to "2".
                if (goodItem.status.equals("5.1")) {

                    data.type = "1";
                } else {
                    data.type = "2";

                }

                activity.startActivity(new Intent(activity, RefundActivity.class).putExtra("refundItem", data));
            }
        });


    }

    /**
     * The anonymous callback reads the activity field when the response arrives, not when the
     * field is initialised.
     */
    public RevokeRefundPost revokeRefundPost = new RevokeRefundPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);

            // The toast shows for any code; only code 0 closes the screen and posts the refresh
            // event, in that order.
            if (info.code == 0) {
                activity.finish();
                EventBus.getDefault().post(new OrderItem());
            }

        }
    });

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 2 keeps these holders apart from the other sub-adapters' rows.
        return 2;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.revoke_type_cxsq)
        TextView cxsq;

        @BindView(R.id.revoke_type_wldh)
        TextView xgsq;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
