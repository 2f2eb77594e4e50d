/*
 * Lists the user's after-sales goods page by page; tapping one opens RefundDetailsActivity. One
 * list is shared by the SimpleSection adapter, which draws it, and the afterSalesPost callback,
 * which fills it. currentInfo keeps the last page's answer, so load-more can work out the next
 * page number. Refresh asks for page 1 with type 0, which replaces the list; load-more asks for
 * the next page with type 1, which appends to it.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.AfterSalesPost2;
import com.lc.ff51book.deleadapter.SimpleSection;
import com.lc.ff51book.entity.AfterSalesList;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * My after-sales: the goods under refund or return, page by page; one opens its refund details.
 */
public class RefundReturnActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Read by the adapter and written only by the request callback; its size is the adapter's item
     * count.
     */
    private final List<AfterSalesList.ResultBean.DataBean> list = new ArrayList<>();
    /**
     * Null until the first good answer; while it is null, load-more does nothing but stop its
     * indicator.
     */
    private AfterSalesList currentInfo;

    private final SimpleSection section = new SimpleSection(this) {
        @Override
        protected void bind(Holder holder, int position) {
            final AfterSalesList.ResultBean.DataBean item = list.get(position);
            holder.image(item.file);
            holder.title.setText(item.goods_name);
            // A null attribute becomes empty, so an item with quantity 2 and no attribute shows "
            // ×2".
            holder.sub.setText((item.attr == null ? "" : item.attr) + "  ×" + item.quantity);
            holder.end.setText("¥" + item.single_price);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order goods id goes under "integral_order_id", the key
                    // RefundDetailsActivity reads.
                    startActivity(new Intent(context, RefundDetailsActivity.class).putExtra("integral_order_id", item.order_goods_id));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    };

    private AfterSalesPost2 afterSalesPost = new AfterSalesPost2(new AsyCallBack<AfterSalesList>() {
        @Override
        public void onSuccess(String toast, int type, AfterSalesList info) throws Exception {
            // A failed or empty answer leaves both the list and currentInfo untouched.
            if (info == null || info.code != 0 || info.result == null) return;
            currentInfo = info;
            // Type 0 comes from the first load and from refresh, so the list starts over; type 1
            // appends.
            if (type == 0) list.clear();
            list.addAll(info.result.data);
            section.notifyDataSetChanged();
            // More pages exist while the total exceeds the pages already loaded times the page
            // size. For example, with a total of 25 and 10 per page, page 2 gives 25 > 20, so
            // load-more stays on; page 3 gives 25 > 30, which is false, so it turns off.
            smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped whatever the outcome, so a failed request does not leave
            // a spinner running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_return);
        setTitleName(getString(R.string.refund_return));
        smartRefreshLayout = findViewById(R.id.refund_return_refreshLayout);
        initRecyclerview((MyRecyclerview) findViewById(R.id.refund_return_rec));
        addList(section);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The same page test as in onSuccess, repeated so that a gesture arriving after
                // the last page sends no request.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    // The page number is set on the shared request before execute, so refresh must
                    // reset it to 1.
                    afterSalesPost.page = currentInfo.result.current_page + 1;
                    afterSalesPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                afterSalesPost.page = 1;
                afterSalesPost.execute(context, false, 0);
            }
        });
        // The first load uses type 0, so it fills the list from empty.
        afterSalesPost.execute(context, true, 0);
    }
}
