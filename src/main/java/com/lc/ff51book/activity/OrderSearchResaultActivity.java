package com.lc.ff51book.activity;

import android.view.View;

import com.lc.ff51book.R;

/**
 * The orders an order search gives: those of "order_type" with "status" that match the searched
 * "keyword", in one list; the keyword is the title.
 */
public class OrderSearchResaultActivity extends PrivateStoreOrderActivity {

    @Override
    protected void init() {
        String keyword = getIntent().getStringExtra("keyword");
        setTitleName(keyword == null || keyword.isEmpty() ? getString(R.string.order_search) : keyword);
        findViewById(R.id.private_store_order_ordertab).setVisibility(View.GONE);
        findViewById(R.id.private_store_order_search).setVisibility(View.GONE);
        findViewById(R.id.private_store_order_shorder).setVisibility(View.GONE);
        orderSearchPost.order_type = getIntent().getStringExtra("order_type");
        String status = getIntent().getStringExtra("status");
        orderSearchPost.status = status == null ? "" : status;
        orderSearchPost.distribution_type = "";
        orderSearchPost.keyword = keyword == null ? "" : keyword;
        orderSearchPost.page = 1;
        orderSearchPost.execute(context, true, 0);
    }
}
