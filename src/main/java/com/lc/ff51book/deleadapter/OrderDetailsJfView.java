/*
 * Adds a single-row vlayout section to the order details screen that shows the points to be
 * returned and two contact actions. onBindViewHolder colours the texts and builds the points line
 * from the OrderDetailsJfItem given to the constructor. One button posts a ContactItem on the
 * default EventBus, and the other opens an online chat page in NewWebActivity.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.NewWebActivity;
import com.lc.ff51book.entity.OrderDetailsInfo;
import com.lc.ff51book.eventbus.ContactItem;
import com.lc.ff51book.recycler.item.OrderDetailsJfItem;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.MoneyUtils;
import com.lc.ff51book.utils.Utils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsJfView extends  DelegateAdapter.Adapter<OrderDetailsJfView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    private OrderDetailsJfItem wntjItem;

    private OrderDetailsInfo mInfo;

    public OrderDetailsJfView(Activity activity, OrderDetailsJfItem wntjItem, OrderDetailsInfo info) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        mInfo = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.layoutHelper;
    }

    @Override
    public OrderDetailsJfView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderDetailsJfView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.shop_order_jf, parent, false)));
    }

    @Override
    public void onBindViewHolder(OrderDetailsJfView.ViewHolder holder, int position) {
        ChangeUtils.setTextColor(holder.jftext);
        ChangeUtils.setstroke(holder.jftext,1);
        ChangeUtils.setTextColor(holder.mOrderDetailsJf);
        // The numbers 3 and 1 equal the lengths of the fixed prefix and suffix. For jf "120" the
        // text is 返积分120点, so "120" sits between 3 leading and 1 trailing characters.
        holder.mOrderDetailsJf.setText(MoneyUtils.setMiddleRedColor(activity,"返积分"+wntjItem.jf+"点",3,1, R.color.s20));


        //发送联系事件
        holder.mOrderDetailsBddh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ContactItem());
            }
        });

        //打开在线客服页面
        holder.mOrderDetailsLxmj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page opens only when Utils.notFastClick returns true; otherwise the tap is
                // ignored.
                if (Utils.notFastClick()){
                    NewWebActivity.startActivity(activity,"https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_CHAT_SIGN");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whatever the item holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 7 for its single row, distinct from OrderDetailsGoodView's 5.
        return 7;
    }

    /**
     * Fields are bound by ButterKnife.bind in the constructor through
     * OrderDetailsJfView$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_details_jf)
        TextView mOrderDetailsJf;
        @BindView(R.id.order_details_jftext)
        TextView jftext;

        @BindView(R.id.shop_order_detail_shop)
        RelativeLayout mShopOrderDetailShop;
        @BindView(R.id.order_details_lxmj)
        LinearLayout mOrderDetailsLxmj;
        @BindView(R.id.order_details_bddh)
        LinearLayout mOrderDetailsBddh;
        @BindView(R.id.rl)
        RelativeLayout rl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
