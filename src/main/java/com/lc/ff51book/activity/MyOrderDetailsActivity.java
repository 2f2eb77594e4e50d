/*
 * Loads one order by its id and shows it as four stacked sections: the store header, the goods,
 * the subtotal, and the points and contact row. The same request runs again whenever an OrderItem
 * arrives over EventBus. Each response clears the adapter and rebuilds every section from the new
 * data. The screen is registered with EventBus from onCreate to onDestroy.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.MyOrderDetailsPost;
import com.lc.ff51book.deleadapter.OrderDetailsGoodView;
import com.lc.ff51book.deleadapter.OrderDetailsJfView;
import com.lc.ff51book.deleadapter.SimpleSection;
import com.lc.ff51book.entity.OrderDetailsInfo;
import com.lc.ff51book.eventbus.ContactItem;
import com.lc.ff51book.eventbus.OrderItem;
import com.lc.ff51book.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One order of the member ("integral_order_id" = order id): the store and order number, its goods
 * with their refund/after-sales buttons, the total and the points it earns with the contact
 * buttons. It reloads when an order changes (a refund applied or revoked).
 */
public class MyOrderDetailsActivity extends BaseActivity {

    private final MyOrderDetailsPost detailsPost = new MyOrderDetailsPost(new AsyCallBack<OrderDetailsInfo>() {
        @Override
        public void onSuccess(String toast, int type, final OrderDetailsInfo info) throws Exception {
            // Clearing first keeps a reload from stacking a second copy of every section under the
            // first.
            clearAdapter();
            addList(new SimpleSection(context) {
                @Override
                protected void bind(Holder holder, int position) {
                    // The logo and store name are set only when the order has a store item; the
                    // order number is set either way.
                    if (info.infoOrderShopItem != null) {
                        holder.image(info.infoOrderShopItem.logo);
                        holder.title.setText(info.infoOrderShopItem.store_name);
                    }
                    holder.sub.setText(getString(R.string.orders_number, info.order_attach_number));
                }

                @Override
                public int getItemCount() {
                    return 1;
                }
            });
            // The goods section gets the activity itself, plus the goods list and collage line
            // item of the response.
            addList(new OrderDetailsGoodView(MyOrderDetailsActivity.this, info.aList, info.collageLineItem));
            addList(new SimpleSection(context) {
                @Override
                protected void bind(Holder holder, int position) {
                    holder.title.setText(R.string.orders_subtotal);
                    holder.end.setText("¥" + info.subtotal_price);
                }

                @Override
                public int getItemCount() {
                    return 1;
                }
            });
            // The points section receives the whole response as well as its points item.
            addList(new OrderDetailsJfView(MyOrderDetailsActivity.this, info.jfItem, info));
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_details);
        setTitleName(getString(R.string.order_details));
        initRecyclerview((MyRecyclerview) findViewById(R.id.order_details_rec));
        EventBus.getDefault().register(this);
        // The order id arrives under "integral_order_id" and stays set on the request, so every
        // reload asks for the same order.
        detailsPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
        detailsPost.execute();
    }

    /** The call button of the points row. */
    @Subscribe
    public void onEvent(ContactItem item) {
        // ACTION_DIAL opens the dialer with the stored contact number filled in; the user still
        // places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + MyApplication.basePreferences.readContact())));
    }

    @Subscribe
    public void onEvent(OrderItem item) {
        // Reruns with the unchanged order id, and the callback then rebuilds every section.
        detailsPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
