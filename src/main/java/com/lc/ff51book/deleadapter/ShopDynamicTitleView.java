/*
 * Binds one store per row from the given list: the logo (hidden when empty, through Holder.image),
 * the name and the distance. A tap on the row starts NewShopActivity for that store.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.content.Intent;

import com.lc.ff51book.activity.NewShopActivity;
import com.lc.ff51book.entity.ShopListItem;

import java.util.List;

/**
 * Store rows (logo, name, distance) of the shop lists; a row opens its store.
 */
public class ShopDynamicTitleView extends SimpleSection {

    public List<ShopListItem> wntjItem;

    public ShopDynamicTitleView(Context context, List<ShopListItem> wntjItem) {
        super(context);
        this.wntjItem = wntjItem;
    }

    @Override
    protected void bind(Holder holder, int position) {
        ShopListItem item = wntjItem.get(position);
        holder.image(item.logo);
        holder.title.setText(item.store_name);
        holder.end.setText(item.distance);
        // The store id is passed under the extra key integral_order_id.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.store_id)));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return wntjItem == null ? 0 : wntjItem.size();
    }
}
