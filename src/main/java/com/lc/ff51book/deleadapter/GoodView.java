/*
 * Binds a list of goods into SimpleSection rows and opens GoodDeatilsActivity for the tapped one.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.entity.GoodItem;

import java.util.List;

/**
 * Goods rows (picture, title, price); a tap opens the goods details.
 */
public class GoodView extends SimpleSection {

    public List<GoodItem> goodItems;

    public GoodView(Context context, List<GoodItem> goodItems) {
        super(context);
        this.goodItems = goodItems;
    }

    @Override
    protected void bind(Holder holder, int position) {
        final GoodItem item = goodItems.get(position);
        holder.image(item.thumb_img);
        holder.title.setText(item.title);
        // A null sales volume leaves the text blank instead of showing null.
        holder.sub.setText(item.sales_volume == null ? "" : "已售" + item.sales_volume);
        holder.end.setText("¥" + item.shop_price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods id travels under the extra key integral_order_id, the same key the
                // other goods rows here use.
                context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", item.id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goodItems == null ? 0 : goodItems.size();
    }
}
