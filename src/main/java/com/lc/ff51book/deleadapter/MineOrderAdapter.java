/*
 * Shows a single order-section row made of a title, a tappable header and a grid of order-status
 * entries. The int type picks both the data and the label: 1 selects info.data.orderGroupStat, and
 * any other value selects info.data.orderStat. Header taps and grid taps both reach the one
 * OnCustomListen given to the constructor. Grid taps get there through MineOrderTypeClickListen.
 */
package com.lc.ff51book.deleadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.MineModle;
import com.lc.ff51book.listener.OnCustomListen;
import com.lc.ff51book.view.CostomGridview;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {
    private Context activity;
    private LayoutHelper layoutHelper;
    public int state;
    public MineModle info;
    private OnCustomListen onCustomListen;
    private MineOrderTypeAdapter mineOrderTypeAdapter;
    /**
     * The four-argument constructor leaves this at 0, so that adapter shows the orderStat data and
     * its label.
     */
    int type;

    public MineOrderAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen) {
        this.activity = context;
        this.state = state;
        this.info = info;
        this.onCustomListen = onCustomListen;
        this.layoutHelper = new LinearLayoutHelper();
    }

    public MineOrderAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen, int type) {
        this.activity = context;
        this.state = state;
        this.info = info;
        this.onCustomListen = onCustomListen;
        this.layoutHelper = new LinearLayoutHelper();
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_order_layout, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        // When info.data is null, the grid keeps whatever adapter it already had, while the header
        // and title are still set. Each bind builds a new grid adapter and also keeps it in
        // mineOrderTypeAdapter.
        if (info.data != null) {
            viewHolder.mine_order_cg.setAdapter(mineOrderTypeAdapter = new MineOrderTypeAdapter(activity, new MineOrderTypeClickListen(), type == 1 ? info.data.orderGroupStat : info.data.orderStat, type));
        }

        viewHolder.order_click_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the row position and the same label shown in the title, with an empty
                // string as the payload.
                onCustomListen.setListen(position, type == 1 ? "拼团订单" : "我的订单", "");
            }
        });
        viewHolder.order_title_tv.setText(type == 1 ? "拼团订单" : "我的订单");


    }

    /**
     * Passes grid taps on unchanged, so the caller sees the grid cell's position, its label and
     * its OrderStatData.
     */
    private class MineOrderTypeClickListen implements OnCustomListen {

        @Override
        public void setListen(int p, String str, Object json) {
            onCustomListen.setListen(p, str, json);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, because the content comes from info rather than from a list.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mine_order_cg)
        CostomGridview mine_order_cg;
        @BindView(R.id.order_click_all)
        LinearLayout order_click_all;
        @BindView(R.id.order_title_tv)
        TextView order_title_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }
}
