/*
 * Splits the serialized OrderInfo into display rows and two remembered items: the title item,
 * which carries the address, and the public item, which carries the id set and order type that the
 * submit request needs. A SimpleSection draws the rows by their type. onSubmit fills an
 * OrderConfirmPost from those two items plus the launch extras, and a successful response is
 * handed to ConfirmOrderActivity.toCashier.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.ff51book.R;
import com.lc.ff51book.api_config.ConfirmOrderParams;
import com.lc.ff51book.conn.OrderConfirmPost;
import com.lc.ff51book.deleadapter.SimpleSection;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.recycler.item.OrderBottomItem;
import com.lc.ff51book.recycler.item.OrderGoodItem;
import com.lc.ff51book.recycler.item.OrderInfo;
import com.lc.ff51book.recycler.item.OrderPublicItem;
import com.lc.ff51book.recycler.item.OrderTitleItem;
import com.lc.ff51book.view.MyRecyclerview;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The order of one goods bought at once: its address (changed through the address list), goods rows
 * and the total, as the confirm request gave them ("info"), with the goods, price, number, store and
 * order type it was asked for. Submitting it places the order as bought from the goods detail to that
 * address and opens the cashier with its number.
 */
public class SingleOrderActivity extends BaseActivity {

    /**
     * Apart from the address and the public item, every value that onSubmit sends is read back
     * from these extras.
     */
    public static void startActivity(Context context, OrderInfo info, String goods_id, String price, String number,
                                     String store_id, String order_type, String type, String products_id) {
        context.startActivity(new Intent(context, SingleOrderActivity.class).putExtra("info", info)
                .putExtra("goods_id", goods_id).putExtra("price", price).putExtra("number", number)
                .putExtra("store_id", store_id).putExtra("order_type", order_type)
                .putExtra("type", type).putExtra("products_id", products_id));
    }

    /**
     * Holds only title, goods and bottom items, in the order info.list gives them; other item
     * types are left out of the rows but can still be remembered below.
     */
    private final List<Item> rows = new ArrayList<>();
    private OrderPublicItem publicItem;
    private OrderTitleItem titleItem;

    private final OrderConfirmPost orderPost = new OrderConfirmPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ConfirmOrderActivity.toCashier(context, info, publicItem);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_order);
        setTitleName(getString(R.string.confirm_order));
        OrderInfo info = (OrderInfo) getIntent().getSerializableExtra("info");
        // If info.list holds several title or public items, the last one of each kind wins.
        for (Item item : info.list) {
            if (item instanceof OrderTitleItem || item instanceof OrderGoodItem || item instanceof OrderBottomItem) rows.add(item);
            if (item instanceof OrderTitleItem) titleItem = (OrderTitleItem) item;
            if (item instanceof OrderPublicItem) publicItem = (OrderPublicItem) item;
        }
        initRecyclerview((MyRecyclerview) findViewById(R.id.single_order_rec));
        addList(new SimpleSection(this) {
            @Override
            protected void bind(Holder holder, int position) {
                Item item = rows.get(position);
                // Example: a list of title, goods, goods, bottom and public items gives four rows.
                // Row 0 draws the address, rows 1 and 2 draw one goods line each, row 3 draws the
                // total, and the public item is not drawn.
                if (item instanceof OrderTitleItem) {
                    ConfirmOrderActivity.bindAddress(SingleOrderActivity.this, holder, titleItem);
                } else if (item instanceof OrderGoodItem) {
                    OrderGoodItem good = (OrderGoodItem) item;
                    holder.image(good.thumb_img);
                    holder.title.setText(good.title);
                    // A missing attr prints as an empty string, so a goods line with no attr and
                    // number 2 reads "  ×2".
                    holder.sub.setText((good.attr == null ? "" : good.attr) + "  ×" + good.number);
                    holder.end.setText("¥" + good.price);
                } else {
                    OrderBottomItem bottom = (OrderBottomItem) item;
                    holder.title.setText(getString(R.string.order_total, bottom.count));
                    holder.end.setText("¥" + bottom.total);
                }
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    public void onSubmit(View view) {
        // Without a public item there is no id set or order type to send, so the tap does nothing.
        if (publicItem == null) {
            return;
        }
        orderPost.id_set = publicItem.id_set;
        orderPost.order_type = publicItem.order_type;
        orderPost.way = ConfirmOrderParams.WAY_GOODS_DETAIL;
        // An address that has not been chosen yet is sent as an empty id.
        orderPost.address_id = titleItem.address == null ? "" : titleItem.address.member_address_id;
        orderPost.goods_id = getIntent().getStringExtra("goods_id");
        orderPost.price = getIntent().getStringExtra("price");
        orderPost.number = getIntent().getStringExtra("number");
        orderPost.store_id = getIntent().getStringExtra("store_id");
        orderPost.type = getIntent().getStringExtra("type");
        orderPost.products_id = getIntent().getStringExtra("products_id");
        orderPost.execute();
    }
}
