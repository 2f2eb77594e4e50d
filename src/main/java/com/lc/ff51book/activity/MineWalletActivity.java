/*
 * Fetches the wallet figures once, when the screen opens, and shows them as plain text rows; a
 * tapped row opens the screen at the same index in ROWS. The callback refills the list that the
 * adapter already wraps, so the adapter must exist before the request is sent.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.MyMywalletAsyPost;
import com.lc.ff51book.entity.MyMywalletModle;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet (my/myWallet): balance, points, coupons and red packets, each row opening its screen.
 */
public class MineWalletActivity extends BaseActivity {

    /**
     * Row targets in display order; index i must match label i of R.array.wallet_rows and value i
     * of the response.
     */
    private static final Class<?>[] ROWS = {WalletBalanceActivity.class, NewIntegralActivity.class, MyCouponActivity.class, RedPocketActivity.class};

    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private MyMywalletAsyPost myPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle info) throws Exception {
            // Labels and values are paired by index, so the string array lists balance, points,
            // coupons and red packets in that order, with no more than four entries.
            String[] labels = getResources().getStringArray(R.array.wallet_rows);
            String[] values = {info.data.usable_money, info.data.pay_points, info.data.coupon, info.data.red_packet};
            // Cleared first so that a repeated response replaces the rows instead of appending to
            // them.
            lines.clear();
            for (int i = 0; i < labels.length; i++) {
                lines.add(labels[i] + "    " + values[i]);
            }
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wallet);
        setTitleName(getString(R.string.mine_wallet));
        ListView listView = findViewById(R.id.mine_wallet_list);
        // The adapter wraps the same lines list that the callback fills, so notifying it is enough
        // to redraw.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lines);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startVerifyActivity(ROWS[position]);
            }
        });
        myPost.execute(context, true);
    }
}
