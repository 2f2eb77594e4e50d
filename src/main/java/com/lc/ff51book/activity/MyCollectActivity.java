/*
 * Lists either collected goods or collected stores in one recycler section, and the "status" extra
 * picks which one once. One of two requests fills a shared item list through show(). The section's
 * bind tells the two kinds apart by class, fills the row and picks where a tap goes.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.MyCollectGoodListPost;
import com.lc.ff51book.conn.MyCollectShopListPost;
import com.lc.ff51book.deleadapter.SimpleSection;
import com.lc.ff51book.entity.CollectShopBean;
import com.lc.ff51book.recycler.item.CollectGoodItem;
import com.lc.ff51book.recycler.item.CollectShopItem;
import com.lc.ff51book.view.MyRecyclerview;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * My favourites: the collected goods when the "status" extra is true, the collected stores when it
 * is false. A tap opens the goods or the store.
 */
public class MyCollectActivity extends BaseActivity {

    /**
     * Holds only goods items or only store items, because a screen sends just one of the two
     * requests.
     */
    private final List<Item> list = new ArrayList<>();

    private final SimpleSection section = new SimpleSection(this) {
        @Override
        protected void bind(Holder holder, int position) {
            // Anything that is not a CollectGoodItem is cast to CollectShopItem, so the list must
            // hold only these two types.
            Item item = list.get(position);
            if (item instanceof CollectGoodItem) {
                final CollectGoodItem good = (CollectGoodItem) item;
                holder.image(good.file);
                holder.title.setText(good.goods_name);
                holder.end.setText("¥" + good.shop_price);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(context, good.goods_id);
                    }
                });
                // Returns so that the store branch below does not also run for a goods row.
                return;
            }
            final CollectShopItem shop = (CollectShopItem) item;
            holder.image(shop.logo);
            holder.title.setText(shop.store_name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The store id travels under "integral_order_id", the key NewShopActivity
                    // reads its store id from.
                    startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", shop.store_id));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    };

    private MyCollectGoodListPost goodListPost = new MyCollectGoodListPost(new AsyCallBack<MyCollectGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MyCollectGoodListPost.Info info) throws Exception {
            show(info.list);
        }
    });

    private MyCollectShopListPost shopListPost = new MyCollectShopListPost(new AsyCallBack<CollectShopBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectShopBean bean) throws Exception {
            // A store list is shown only when code is 0 and both result and its data are present;
            // otherwise the rows stay as they were.
            if (bean.code == 0 && bean.result != null && bean.result.data != null) show(bean.result.data);
        }
    });

    /**
     * Replaces the whole list with the given items, then redraws the section and the recycler.
     */
    private void show(List<? extends Item> items) {
        list.clear();
        list.addAll(items);
        section.notifyDataSetChanged();
        notifyDate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        // A missing extra counts as true, so goods are the default.
        boolean goods = getIntent().getBooleanExtra("status", true);
        setTitleName(getString(goods ? R.string.collect_goods : R.string.collect_stores));
        initRecyclerview((MyRecyclerview) findViewById(R.id.my_collect_rec));
        // The section is added before the request goes out, so the response only has to notify it.
        addList(section);
        if (goods) goodListPost.execute(context, true);
        else shopListPost.execute(context, true);
    }
}
