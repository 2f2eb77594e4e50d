/*
 * A vlayout adapter that lists sale goods, one row per GoodItem in the given list, showing a
 * thumbnail, a formatted sale price and the shop price, and opening the goods detail screen on
 * tap. The list is stored without copying, so row count and contents follow whatever the caller's
 * list holds when RecyclerView asks. All rows share the LinearLayoutHelper made in the
 * constructor.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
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
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RushGoodView extends DelegateAdapter.Adapter<RushGoodView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;
    private List<GoodItem> rushItem;

    public RushGoodView(Activity context, List<GoodItem> rushItem) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        this.rushItem = rushItem;


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_rush, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Declared final so the click listener captures this row's item rather than reading the
        // list later.
        final GoodItem l_topTypeItem = rushItem.get(position);
        MoneyUtils.setLine(holder.s_price);
        GlideLoader.getInstance().load(context, l_topTypeItem.thumb_img, holder.image);
        holder.price.setText(MoneyUtils.setSalemoney("\u00a5" + l_topTypeItem.limit_price, 0.8f));
        holder.s_price.setText("\u00a5" + l_topTypeItem.shop_price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, l_topTypeItem.id);
            }
        });

    }




    @Override
    public int getItemCount() {
        // An empty list gives no rows; a null list throws here.
        return rushItem.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 13 separates these rows from the other sub-adapters' holders.
        return 13;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rush_image)
        ImageView image;

        @BindView(R.id.rush_price)
        TextView price;


        @BindView(R.id.rush_price_gray)
        TextView s_price;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
