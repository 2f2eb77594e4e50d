package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.ff51book.R;
import com.lc.ff51book.deleadapter.SimpleSection;
import com.lc.ff51book.recycler.item.OrderBottomItem;
import com.lc.ff51book.recycler.item.OrderGoodItem;
import com.lc.ff51book.recycler.item.OrderInfo;
import com.lc.ff51book.view.MyRecyclerview;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The order of one goods bought at once: its goods rows and the total, as the confirm request
 * gave them ("info"), with the goods, price, number, store and order type it was asked for.
 */
public class SingleOrderActivity extends BaseActivity {

    public static void startActivity(Context context, OrderInfo info, String goods_id, String price, String number,
                                     String store_id, String order_type, String type, String products_id) {
        context.startActivity(new Intent(context, SingleOrderActivity.class).putExtra("info", info)
                .putExtra("goods_id", goods_id).putExtra("price", price).putExtra("number", number)
                .putExtra("store_id", store_id).putExtra("order_type", order_type)
                .putExtra("type", type).putExtra("products_id", products_id));
    }

    private final List<Item> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_order);
        setTitleName(getString(R.string.s10_confirm_order));
        OrderInfo info = (OrderInfo) getIntent().getSerializableExtra("info");
        for (Item item : info.list) {
            if (item instanceof OrderGoodItem || item instanceof OrderBottomItem) rows.add(item);
        }
        initRecyclerview((MyRecyclerview) findViewById(R.id.single_order_rec));
        addList(new SimpleSection(this) {
            @Override
            protected void bind(Holder holder, int position) {
                Item item = rows.get(position);
                if (item instanceof OrderGoodItem) {
                    OrderGoodItem good = (OrderGoodItem) item;
                    holder.image(good.thumb_img);
                    holder.title.setText(good.title);
                    holder.sub.setText((good.attr == null ? "" : good.attr) + "  ×" + good.number);
                    holder.end.setText("¥" + good.price);
                } else {
                    OrderBottomItem bottom = (OrderBottomItem) item;
                    holder.title.setText(getString(R.string.s10_order_total, bottom.count));
                    holder.end.setText("¥" + bottom.total);
                }
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }
}
