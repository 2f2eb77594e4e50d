package com.lc.ff51book.activity;

import com.lc.ff51book.conn.ShopAllGoodPost;

/**
 * The goods of one store ("store_id"), of one of its categories ("classify_id") or found by a
 * keyword ("goods_name"), listed like the search results.
 */
public class ShopGoodActivity extends SearchResultActivity {

    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(callBack);

    @Override
    protected void load(int page, int type) {
        String classify = getIntent().getStringExtra("classify_id");
        shopAllGoodPost.store_id = getIntent().getStringExtra("store_id");
        shopAllGoodPost.classify_id = classify == null ? "" : classify;
        shopAllGoodPost.keyword = getKeyword();
        shopAllGoodPost.isForm = isForm;
        shopAllGoodPost.page = page;
        shopAllGoodPost.execute(context, page == 1 && type == 0, type);
    }
}
