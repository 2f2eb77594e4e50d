/*
 * Shows balance records as plain text lines. onCreate builds an ArrayAdapter over the lines list,
 * sets the request's type from the int extra "type" and runs the request. Each successful reply
 * rebuilds the lines and refreshes the adapter.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.BalanceRecordPost;
import com.lc.ff51book.entity.IntegralDetailBean;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The balance records of the "type" extra (int), one line each.
 */
public class AccountDetailsActivity extends BaseActivity {

    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private BalanceRecordPost balanceRecordPost = new BalanceRecordPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int type, IntegralDetailBean bean) throws Exception {
            // Clearing first makes each reply replace the shown records rather than add to them.
            lines.clear();
            for (IntegralDetailBean.IntegralDetailModle m : bean.result.data) {
                // Each line is the description, four spaces and the price, then the creation time
                // on a second line.
                lines.add(m.describe + "    " + m.price + "\n" + m.create_time);
            }
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        setTitleName(getString(R.string.account_details));
        // The adapter wraps the lines list itself, so the callback's changes show once
        // notifyDataSetChanged runs.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lines);
        ((ListView) findViewById(R.id.account_details_list)).setAdapter(adapter);
        // The request takes the type as a string. A missing extra gives 0, so "0" is sent.
        balanceRecordPost.type = getIntent().getIntExtra("type", 0) + "";
        balanceRecordPost.execute(context, true);
    }
}
