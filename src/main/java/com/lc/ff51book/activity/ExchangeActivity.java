/*
 * Loads a points item by the id passed in, shows its name and its points and price, and fills in
 * the address from the item's own address when that address has a name. The user can pick another
 * address through AddressActivity's static callback. Submitting copies the item id and every
 * address field into the exchange request. On a success code, an order number together with a
 * price above zero leads to JfShouYinActivity; any other success closes the screen. The item and
 * address fields are shared by the callbacks and onClick, and onClick does nothing until the item
 * has loaded.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.address.AddressActivity;
import com.lc.ff51book.conn.ExchangeGoodPost;
import com.lc.ff51book.conn.ExchangePost;
import com.lc.ff51book.entity.Address;
import com.lc.ff51book.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * Exchanges a points item ("integral_id" extra) for delivery to an address. An item that also
 * costs money goes on to JfShouYinActivity with its order number.
 */
public class ExchangeActivity extends BaseActivity {

    private TextView addressView;
    private Address address;
    private ExchangePost.Info item;

    private ExchangePost exchangePost = new ExchangePost(new AsyCallBack<ExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExchangePost.Info info) throws Exception {
            // Kept for the price check after the exchange, and used by onClick as its loaded flag.
            item = info;
            ((TextView) findViewById(R.id.exchange_good)).setText(info.name + "\n" + getString(R.string.points_price, info.integral, info.price));
            // An address without a name counts as none, so the user has to choose one before
            // submitting.
            if (info.address != null && !TextUtils.isEmpty(info.address.name)) showAddress(info.address);
        }
    });

    private ExchangeGoodPost exchangeGoodPost = new ExchangeGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A failure code leaves the screen open after its message, so the user can try again.
            if (info.code != 0) return;
            // item cannot be null here: onClick only sends the exchange after the item has loaded.
            if (info.data != null && !TextUtils.isEmpty(info.data.order_number) && isPaid(item.price)) {
                startActivity(new Intent(context, JfShouYinActivity.class).putExtra("order_number", info.data.order_number).putExtra("price", item.price));
            } else {
                finish();
            }
        }
    });

    /**
     * Positive prices count as paid, e.g. "12.5" gives true; "0.00" gives false, and so does null
     * or non-numeric text such as "abc", because the parse exception is caught.
     */
    private static boolean isPaid(String price) {
        try {
            return Double.parseDouble(price) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        setTitleName(getString(R.string.exchange));
        addressView = findViewById(R.id.exchange_address);
        // Stored on the load request, and the submit reuses the same id from there.
        exchangePost.integral_id = getIntent().getStringExtra("integral_id");
        exchangePost.execute(context, true);
    }

    private void showAddress(Address a) {
        address = a;
        // Builds two lines: name and phone, then the province, city, area, street and address
        // joined with no spaces.
        addressView.setText(a.name + "  " + a.phone + "\n" + a.province + a.city + a.area + a.street + a.address);
    }

    /**
     * Any view other than the address row is treated as the submit button.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.exchange_address) {
            // The static callback receives the address that AddressActivity picks and shows it on
            // this screen.
            AddressActivity.AddressCallBack = new AddressActivity.AddressCallBack() {
                @Override
                public void onAddress(Address a) {
                    showAddress(a);
                }
            };
            startActivity(new Intent(context, AddressActivity.class));
        } else if (item == null) {
            return;
        } else if (address == null) {
            ToastUtils.showShort(R.string.choose_address);
        } else {
            ExchangeGoodPost p = exchangeGoodPost;
            p.integral_id = exchangePost.integral_id;
            p.name = address.name; p.phone = address.phone; p.province = address.province; p.city = address.city;
            p.area = address.area; p.street = address.street; p.address = address.address;
            // lat and lng become strings through concatenation; the quantity is always one.
            p.lat = address.lat + ""; p.lng = address.lng + ""; p.number = "1";
            p.execute(context, true);
        }
    }
}
