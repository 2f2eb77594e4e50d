/*
 * Shows a list of goods as a single linear vlayout section of item_good_k tiles, each with image,
 * price and title, that opens the goods details page on click. When the list holds seven or more
 * items, the last item is drawn with the look_more background instead. That tile opens the search
 * results screen keyed by its item's id.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.SearchResultActivity;
import com.lc.ff51book.entity.GoodItem;
import com.lc.ff51book.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 限时抢购商品
 */

public class RushView extends DelegateAdapter.Adapter<RushView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity context;
    private List<GoodItem> salesItem;

    /**
     * The list is kept by reference, and its size both gives the item count and decides whether
     * the last tile is replaced.
     */
    public RushView(Activity context, List<GoodItem> salesItemList) {
        super();
        this.context = context;
        layoutHelper =  new LinearLayoutHelper();
        this.salesItem = salesItemList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_k, parent, false));
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GoodItem rushItem = salesItem.get(position);

        // Example: with 7 items, positions 0 to 5 are normal tiles and position 6 becomes the more
        // tile; with 6 items all six are normal.
        if(salesItem.size()>=7){//超过六个时最后一项显示查看更多
            if(position == salesItem.size()-1){
                // The colour set here is replaced at once by the look_more resource on the next
                // line. Image, price and name are hidden so only that background shows.
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.bg.setBackgroundResource(R.mipmap.look_more);
                holder.image.setVisibility(View.GONE);
                holder.price.setVisibility(View.GONE);
                holder.name.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The search screen gets status 0, an empty goods_name and the last item's
                        // id under the goods_classify_id key.
                        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0)
                                .putExtra("goods_classify_id", rushItem.id).putExtra("goods_name", ""));
                    }
                });
            }else{
                GlideLoader.getInstance().load(context, rushItem.thumb_img, holder.image);
                holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.shop_price,0.8f));
                holder.name.setText(rushItem.title);
                holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
                // Visibility is reset to VISIBLE because a recycled holder may have been the more
                // tile, which hid these views.
                holder.image.setVisibility(View.VISIBLE);
                holder.price.setVisibility(View.VISIBLE);
                holder.name.setVisibility(View.VISIBLE);
                // The details page receives the item id under the integral_order_id key.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转详情页
                        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", rushItem.id));
                    }
                });
            }
        }else{
            // With fewer than seven items every position, the last one included, is bound as a
            // normal tile with the same steps as above.
            GlideLoader.getInstance().load(context, rushItem.thumb_img, holder.image);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + rushItem.shop_price,0.8f));
            holder.name.setText(rushItem.title);
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.image.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转详情页
                    context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", rushItem.id));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return salesItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodk_item_image)
        ImageView image;
        @BindView(R.id.goodk_item_price)
        TextView price;
        @BindView(R.id.goodk_item_name)
        TextView name;
        @BindView(R.id.goodk_item_bg)
        RelativeLayout bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All positions report view type 15, so normal and more tiles share one holder type, and
        // each bind must undo whatever the other kind set.
        return 15;
    }
}
