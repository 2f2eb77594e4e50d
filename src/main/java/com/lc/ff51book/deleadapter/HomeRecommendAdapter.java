/*
 * Binds the recommended goods into cells laid out two per row. setData swaps the list and redraws,
 * and a tap opens GoodDeatilsActivity for that goods.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.entity.HomeDataBean;

import java.util.List;

/**
 * Recommended goods, two a row; a tap opens the goods details.
 */
public class HomeRecommendAdapter extends SimpleSection {

    private List<HomeDataBean.DataBean.RecommendListBean> list;

    public HomeRecommendAdapter(Context context, List<HomeDataBean.DataBean.RecommendListBean> list) {
        super(context);
        this.list = list;
    }

    public void setData(List<HomeDataBean.DataBean.RecommendListBean> list) {
        this.list = list;
        // The list is kept by reference, so later changes to it appear on the next redraw.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two columns, filled row by row, so four goods make two rows.
        return new GridLayoutHelper(2);
    }

    @Override
    protected int layout() {
        // Picks the cell layout for each goods instead of the row layout.
        return R.layout.item_parts_cell;
    }

    @Override
    protected void bind(Holder holder, int position) {
        final HomeDataBean.DataBean.RecommendListBean item = list.get(position);
        holder.image(item.getFile());
        holder.title.setText(item.getGoods_name());
        // Only the price goes to end. sub is left as the cell layout has it.
        holder.end.setText("¥" + item.getShop_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is passed as returned under integral_order_id, whereas
                // HomeLimitListAdapter first turns its id into a string.
                context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", item.getGoods_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }
}
