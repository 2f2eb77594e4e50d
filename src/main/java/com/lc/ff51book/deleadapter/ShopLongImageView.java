/*
 * Shows a store's recommendation pictures, one row each, sized to nearly the screen width at a 2:1
 * ratio. Pictures carrying a goods id open GoodDeatilsActivity for that goods. The others get no
 * click, because SimpleSection clears the row's listener before every bind.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.recycler.item.ShopLongImageItem;

import java.util.List;

/**
 * A store's recommendation pictures; one tied to a goods opens that goods' details.
 */
public class ShopLongImageView extends SimpleSection {

    private final List<ShopLongImageItem> list;

    public ShopLongImageView(Context context, List<ShopLongImageItem> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected void bind(Holder holder, int position) {
        final ShopLongImageItem item = list.get(position);
        holder.image(item.recomme_file);
        // Width is the screen width less 40 pixels and height half of it; on a 1080-pixel screen
        // that is 1040 by 520.
        holder.image.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels - 40;
        holder.image.getLayoutParams().height = holder.image.getLayoutParams().width / 2;
        if (!TextUtils.isEmpty(item.goods_id)) holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id is passed under the extra key integral_order_id.
                context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", item.goods_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
