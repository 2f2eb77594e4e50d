/*
 * Supplies the cells of the order-status grid, one cell per OrderStatData entry. Each cell shows
 * an icon loaded from a fixed base address plus the entry's img path, and the entry's title. When
 * the count is non-zero, the cell also shows it in the app's main text colour. A tap reports the
 * position, a label chosen by type, and the entry itself to the OnCustomListen.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.MineModle;
import com.lc.ff51book.listener.OnCustomListen;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineOrderTypeAdapter extends BaseAdapter {
    private OnCustomListen onCustomListen;
    private Context context;
    /**
     * Replaced by the list given to the constructor. getCount reads its size, so the list passed
     * in must not be null.
     */
    private ArrayList<MineModle.OrderStatData> orderStatList = new ArrayList<>();
    /**
     * These view fields hold whichever cell getView built last, and each call overwrites them
     * before using them.
     */
    private ImageView mine_order_type_img;
    private TextView mine_order_type_name;
    private TextView mine_order_type_num;
    private RelativeLayout mine_order_type_click;
    /**
     * A value of 1 selects the first of the two click labels. The three-argument constructor
     * leaves it at 0.
     */
    int type;

    public MineOrderTypeAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.OrderStatData> orderStatList) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.orderStatList = orderStatList;
    }

    public MineOrderTypeAdapter(Context context, OnCustomListen onCustomListen, ArrayList<MineModle.OrderStatData> orderStatList, int type) {
        this.type = type;
        this.context = context;
        this.onCustomListen = onCustomListen;
        this.orderStatList = orderStatList;
    }

    @Override
    public int getCount() {
        return orderStatList.size();
    }

    @Override
    public MineModle.OrderStatData getItem(int position) {
        return orderStatList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Every call inflates and scales a new cell. The view passed in is not reused.
        View inflate = LayoutInflater.from(context).inflate(R.layout.mine_order_type_item, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate);
        mine_order_type_click = inflate.findViewById(R.id.mine_order_type_click);
        mine_order_type_img = inflate.findViewById(R.id.mine_order_type_img);
        mine_order_type_name = inflate.findViewById(R.id.mine_order_type_name);
        mine_order_type_num = inflate.findViewById(R.id.mine_order_type_num);
        // The count badge is hidden for "0" or an empty string. Any other text, such as "3", is
        // shown as it is.
        if (orderStatList.get(position).count.equals("0") || orderStatList.get(position).count.equals("")) {
            mine_order_type_num.setVisibility(View.GONE);
        } else {
            mine_order_type_num.setVisibility(View.VISIBLE);
            // Color.parseColor throws IllegalArgumentException if the stored colour string cannot
            // be parsed.
            mine_order_type_num.setTextColor(Color.parseColor(MyApplication.basePreferences.getMainTextColorString()));
            mine_order_type_num.setText(orderStatList.get(position).count);
        }
        mine_order_type_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final, so each cell's listener reports its own entry.
                onCustomListen.setListen(position, type == 1 ? "拼团订单选择" : "订单选择", orderStatList.get(position));
            }
        });
        GlideLoader.getInstance().load(context, "https://app.shop.example/" + orderStatList.get(position).img, mine_order_type_img);
        mine_order_type_name.setText(orderStatList.get(position).title);
        return inflate;
    }
}
