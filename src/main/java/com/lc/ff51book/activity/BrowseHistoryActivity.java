/*
 * Shows the browse records as a plain list and lets the user delete them. BrowsRecoverPost fills
 * two lists side by side: items holds the records and lines holds the text the ArrayAdapter shows,
 * so a row's position indexes both. A tap opens the goods detail by goods_id. A long press sends
 * BrowseDeletePost with the record's collect_goods_id and, if the reply's code is 0, loads the
 * list again. The adapter is created in onCreate before the first request goes out, and the load
 * callback relies on that.
 */
package com.lc.ff51book.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.BrowsRecoverPost;
import com.lc.ff51book.conn.BrowseDeletePost;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.recycler.item.CollectGoodItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods browsed, by date. A tap opens the goods; a long press deletes the record.
 */
public class BrowseHistoryActivity extends BaseActivity {

    /**
     * Kept the same length and order as lines, because list positions from the ListView are used
     * to index it.
     */
    private final List<CollectGoodItem> items = new ArrayList<>();
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * Each reply replaces both lists completely, so a reload after a delete shows no stale rows.
     */
    private BrowsRecoverPost browsRecoverPost = new BrowsRecoverPost(new AsyCallBack<BrowsRecoverPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BrowsRecoverPost.Info info) throws Exception {
            items.clear();
            lines.clear();
            for (CollectGoodItem item : info.list) {
                items.add(item);
                // Each row is two text lines: the date, then the goods name and its price after a
                // ¥ sign, with four spaces between them.
                lines.add(item.date + "\n" + item.goods_name + "    ¥" + item.shop_price);
            }
            // The adapter holds the lines list itself, so refilling that list and notifying is
            // enough; no new adapter is needed.
            adapter.notifyDataSetChanged();
        }
    });

    private BrowseDeletePost browseDeletePost = new BrowseDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Reloads without a progress dialog so the deleted row disappears. A refused delete
            // only shows the message and leaves the list unchanged.
            if (info.code == 0) browsRecoverPost.execute(false);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_history);
        setTitleName(getString(R.string.browse_history));
        ListView listView = findViewById(R.id.browse_history_list);
        // ArrayAdapter keeps a reference to lines, which is why the callbacks change that list in
        // place instead of replacing it.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, lines);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GoodDeatilsActivity.StartActivity(context, items.get(position).goods_id);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The delete is keyed by the record's collect_goods_id, not by goods_id, so only
                // this browse entry is removed.
                browseDeletePost.record_goods_id = items.get(position).collect_goods_id;
                browseDeletePost.execute(context, true);
                // Returning true consumes the long press, so the tap listener does not also open
                // the goods.
                return true;
            }
        });
        // The first load runs only after the adapter exists, because the success callback notifies
        // it.
        browsRecoverPost.execute(context, true);
    }
}
