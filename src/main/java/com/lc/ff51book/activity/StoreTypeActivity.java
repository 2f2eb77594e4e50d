/*
 * Loads a list of ClassilyItem entries, shows their titles in a plain ListView, returns the tapped
 * entry through a callback held in a static field, and then finishes. A subclass started through
 * start reuses the screen by overriding titleId and load, and its load has to feed listCallBack
 * for the list to fill. This class and every subclass share the one static callback, which
 * onDestroy clears.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.StoreTypeListGet;
import com.lc.ff51book.recycler.item.ClassilyItem;
import com.lc.ff51book.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the store type for CreateStoreActivity; the tapped one goes back through the CompanyCallBack.
 * MainProjectActivity picks the main line of business the same way.
 */
public class StoreTypeActivity extends BaseActivity {

    public static abstract class CompanyCallBack {
        public abstract void onAddress(ClassilyItem item);
    }

    /**
     * Static, so opening a subclass replaces any callback set for this screen, and the other way
     * round.
     */
    private static CompanyCallBack companyCallBack;

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        start(context, callBack, StoreTypeActivity.class);
    }

    protected static void start(Context context, CompanyCallBack callBack, Class<? extends StoreTypeActivity> type) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, type));
    }

    /**
     * items and titles run in parallel: the title at position n belongs to the item at n, and the
     * click handler depends on that.
     */
    private final List<ClassilyItem> items = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    protected final AsyCallBack<ClassilyTabItem> listCallBack = new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem tabItem) throws Exception {
            // Both lists are cleared first, so a repeated load replaces the entries instead of
            // adding to them.
            items.clear();
            titles.clear();
            for (ClassilyItem item : tabItem.list) {
                items.add(item);
                titles.add(item.title);
            }
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_type);
        setTitleName(getString(titleId()));
        ListView listView = findViewById(R.id.store_type_list);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item is returned only if a callback is set; the screen closes either
                // way.
                if (companyCallBack != null) companyCallBack.onAddress(items.get(position));
                finish();
            }
        });
        load();
    }

    protected int titleId() {
        return R.string.store_type;
    }

    protected void load() {
        new StoreTypeListGet(listCallBack).execute(context, true);
    }

    @Override
    protected void onDestroy() {
        companyCallBack = null;
        super.onDestroy();
    }
}
