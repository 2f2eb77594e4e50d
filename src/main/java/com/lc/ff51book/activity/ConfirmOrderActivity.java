/*
 * Builds the order confirmation for the cart rows in "cart_id". CarConfirmOrderPost returns a
 * mixed list of rows. The OrderPublicItem in it, which holds the total, id_set and order_type, is
 * kept apart. Every other row is shown in one SimpleSection, and the OrderTitleItem is also kept
 * for its address. onSubmit requires the loaded public item and an address, then sends
 * OrderConfirmPost with WAY_CAR. toCashier opens ShouYinActivity with the order number and total.
 * bindAddress and toCashier are static and take what they need as arguments.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.address.AddressActivity;
import com.lc.ff51book.api_config.ConfirmOrderParams;
import com.lc.ff51book.conn.CarConfirmOrderPost;
import com.lc.ff51book.conn.OrderConfirmPost;
import com.lc.ff51book.deleadapter.SimpleSection;
import com.lc.ff51book.entity.Address;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.recycler.item.OrderBottomItem;
import com.lc.ff51book.recycler.item.OrderGoodItem;
import com.lc.ff51book.recycler.item.OrderInfo;
import com.lc.ff51book.recycler.item.OrderPublicItem;
import com.lc.ff51book.recycler.item.OrderShopItem;
import com.lc.ff51book.recycler.item.OrderTitleItem;
import com.lc.ff51book.view.MyRecyclerview;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The order of the cart rows chosen ("cart_id"): the address (changed through the address list),
 * each store's goods and subtotal and the total; submitting it places the order and opens the
 * cashier with its number.
 */
public class ConfirmOrderActivity extends BaseActivity {

    /**
     * The visible rows in server order, which excludes the OrderPublicItem.
     */
    private final List<Item> rows = new ArrayList<>();
    private OrderTitleItem titleItem;
    private OrderPublicItem publicItem;
    private TextView total;

    /**
     * Each reply rebuilds rows, the total text and the section.
     */
    private final CarConfirmOrderPost confirmPost = new CarConfirmOrderPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            rows.clear();
            for (Item item : info.list) {
                if (item instanceof OrderPublicItem) {
                    // Held outside rows because it carries the totals and submit parameters, not a
                    // visible row. If several are present, the last one wins.
                    publicItem = (OrderPublicItem) item;
                } else {
                    // The title item is both kept and shown; it is the address row that
                    // bindAddress fills.
                    if (item instanceof OrderTitleItem) titleItem = (OrderTitleItem) item;
                    rows.add(item);
                }
            }
            // Uses the publicItem from this reply, formatted to two decimals by money.
            total.setText(getString(R.string.orders_pay_total, money(publicItem.total)));
            clearAdapter();
            addList(new SimpleSection(context) {
                @Override
                protected void bind(Holder holder, int position) {
                    Item item = rows.get(position);
                    if (item instanceof OrderTitleItem) {
                        bindAddress(ConfirmOrderActivity.this, holder, (OrderTitleItem) item);
                    } else if (item instanceof OrderShopItem) {
                        holder.title.setText(((OrderShopItem) item).store_name);
                    } else if (item instanceof OrderGoodItem) {
                        OrderGoodItem good = (OrderGoodItem) item;
                        holder.image(good.thumb_img);
                        holder.title.setText(good.title);
                        // A null attr becomes empty. For example, attr "red" with number 2 shows
                        // "red  ×2".
                        holder.sub.setText((good.attr == null ? "" : good.attr) + "  ×" + good.number);
                        holder.end.setText("¥" + money(good.price));
                    } else if (item instanceof OrderBottomItem) {
                        OrderBottomItem bottom = (OrderBottomItem) item;
                        // The store's bottom row shows its item count and its subtotal.
                        holder.title.setText(getString(R.string.order_total, bottom.count));
                        holder.end.setText("¥" + money(bottom.total));
                    }
                }

                @Override
                public int getItemCount() {
                    return rows.size();
                }
            });
        }
    });

    private final OrderConfirmPost orderPost = new OrderConfirmPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Uses the publicItem from the latest confirm reply for the amount and order type.
            toCashier(context, info, publicItem);
        }
    });

    /** The order placed (info from OrderConfirmPost) is paid at the cashier; a refused one shows its message. */
    static void toCashier(Context context, Info info, OrderPublicItem publicItem) {
        // Any non-zero code stops here with the server's message, and the cashier is not opened.
        if (info.code != 0) {
            ToastUtils.showShort(info.message);
            return;
        }
        // The amount is the page total formatted by money; the other arguments are fixed values
        // passed as they stand.
        ShouYinActivity.StartActivity(context, "0", info.data.order_number, "", money(publicItem.total),
                publicItem.order_type, "0", "1", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        setTitleName(getString(R.string.confirm_order));
        total = findViewById(R.id.confirm_order_total);
        initRecyclerview((MyRecyclerview) findViewById(R.id.confirm_order_rec));
        confirmPost.cart_id = getIntent().getStringExtra("cart_id");
        confirmPost.execute();
    }

    /** The order's address row: the address, else a prompt; a tap picks another through the address list. */
    static void bindAddress(final BaseActivity activity, SimpleSection.Holder holder, final OrderTitleItem titleItem) {
        // With no address, the row shows the choose-address prompt and an empty second line.
        Address address = titleItem.address;
        holder.title.setText(address == null ? activity.getString(R.string.orders_choose_address) : address.name + "  " + address.phone);
        holder.sub.setText(address == null ? "" : address.address);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is placed in AddressActivity's static field before that activity
                // opens. It writes the chosen address into the shared title item and redraws
                // through notifyDate, so onSubmit then sees the new address.
                AddressActivity.AddressCallBack = new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address address) {
                        titleItem.address = address;
                        activity.notifyDate();
                    }
                };
                activity.startActivity(new Intent(activity, AddressActivity.class));
            }
        });
    }

    public void onSubmit(View view) {
        // Before the confirm reply arrives there is nothing to submit, so the tap is ignored
        // silently.
        if (publicItem == null) {
            return;
        }
        // Without a chosen address the order is not sent, and the user is prompted to choose one.
        if (titleItem == null || titleItem.address == null) {
            ToastUtils.showShort(R.string.orders_choose_address);
            return;
        }
        orderPost.id_set = publicItem.id_set;
        orderPost.order_type = publicItem.order_type;
        orderPost.way = ConfirmOrderParams.WAY_CAR;
        // The address is sent by its member_address_id.
        orderPost.address_id = titleItem.address.member_address_id;
        orderPost.execute();
    }

    private static String money(float value) {
        // Locale.US keeps a dot as the decimal separator. For example, 12.5f gives "12.50" and
        // 3.456f gives "3.46".
        return String.format(java.util.Locale.US, "%.2f", value);
    }
}
