/*
 * Binds the orders of one list into SimpleSection rows showing order number, time and total. The
 * tap's destination is decided at tap time from the status field and the order's dada flag.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.activity.EvaluateActivity;
import com.lc.ff51book.activity.MyOrderDetailsActivity;
import com.lc.ff51book.activity.OneCityOrderDetailsActivity;
import com.lc.ff51book.entity.OrderListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Order rows of one status tab: order number, time and total. A row opens the order (a same-city
 * "dada" delivery opens its tracking); on the to-review tab (status "3") it opens the review.
 */
public class MyOrderAdapter extends SimpleSection {

    public List<OrderListBean.ResultBean.DataBean> orderList;
    /**
     * Compared with "3" on every tap, so changing it redirects later taps without a rebind.
     */
    public String status;

    public MyOrderAdapter(Context context, List<OrderListBean.ResultBean.DataBean> orderList, RecyclerView.RecycledViewPool viewPool, String status) {
        super(context);
        this.orderList = orderList;
        this.status = status;
    }

    @Override
    protected void bind(Holder holder, int position) {
        final OrderListBean.ResultBean.DataBean item = orderList.get(position);
        holder.title.setText("订单号：" + item.order_attach_number);
        holder.sub.setText(item.create_time);
        holder.end.setText("¥" + item.subtotal_price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "3" opens EvaluateActivity with the store list and a new ArrayList copy
                // of the goods list. Any other status opens OneCityOrderDetailsActivity when dada
                // is "1", otherwise MyOrderDetailsActivity, passing order_attach_id either way.
                context.startActivity("3".equals(status)
                        ? new Intent(context, EvaluateActivity.class).putExtra("shop", item.store_list).putExtra("good", new ArrayList<>(item.order_goods_list))
                        : new Intent(context, "1".equals(item.dada) ? OneCityOrderDetailsActivity.class : MyOrderDetailsActivity.class)
                        .putExtra("integral_order_id", item.order_attach_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return orderList == null ? 0 : orderList.size();
    }
}
