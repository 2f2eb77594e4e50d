package com.lc.ff51book.deleadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.ff51book.entity.OrderListBean;

import java.util.List;

/**
 * Order rows of one status tab: order number, time and total.
 */
public class MyOrderAdapter extends SimpleSection {

    public List<OrderListBean.ResultBean.DataBean> orderList;
    public String status;

    public MyOrderAdapter(Context context, List<OrderListBean.ResultBean.DataBean> orderList, RecyclerView.RecycledViewPool viewPool, String status) {
        super(context);
        this.orderList = orderList;
        this.status = status;
    }

    @Override
    protected void bind(Holder holder, int position) {
        OrderListBean.ResultBean.DataBean item = orderList.get(position);
        holder.title.setText("订单号：" + item.order_attach_number);
        holder.sub.setText(item.create_time);
        holder.end.setText("¥" + item.subtotal_price);
    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }
}
