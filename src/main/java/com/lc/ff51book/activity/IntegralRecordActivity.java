/*
 * Requests the exchange records once and, on success, rebuilds a list of strings that a stock
 * ArrayAdapter shows. Each record becomes two lines: the name and points, then the creation time.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.ExchangeRecoverdPost;
import com.lc.ff51book.entity.ExchangeGoodItem;
import com.lc.ff51book.entity.IntegralOrderDetailsList;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The points exchange records (integral/conversion_record), one line each.
 */
public class IntegralRecordActivity extends BaseActivity {

    /**
     * Shared with the adapter, which reads it directly, so it has to be changed in place and never
     * replaced.
     */
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private ExchangeRecoverdPost exchangeRecoverdPost = new ExchangeRecoverdPost(new AsyCallBack<IntegralOrderDetailsList>() {
        @Override
        public void onSuccess(String toast, int type, IntegralOrderDetailsList list) throws Exception {
            // Cleared first so a repeated response replaces the records instead of adding to them.
            lines.clear();
            for (ExchangeGoodItem item : list.result.data) {
                lines.add(item.integral_name + "    " + item.integral + "\n" + item.create_time);
            }
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_record);
        setTitleName(getString(R.string.integral_record));
        // Created before the request runs, so the callback always finds it set.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lines);
        ((ListView) findViewById(R.id.integral_record_list)).setAdapter(adapter);
        exchangeRecoverdPost.execute(context, true);
    }
}
