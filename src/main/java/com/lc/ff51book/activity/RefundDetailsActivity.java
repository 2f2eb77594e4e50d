package com.lc.ff51book.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.RefundDetailsPost;
import com.lc.ff51book.deleadapter.RefundDetailTitleView;
import com.lc.ff51book.deleadapter.RevokeAndChangeView;
import com.lc.ff51book.entity.RefundDetailInfo;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import butterknife.ButterKnife;

/**
 * The details of one refund ("integral_order_id" = order goods id), with the ways to ask about it:
 * chat with the seller, call, or the platform's customer service. While the seller has not answered,
 * it can be revoked or changed.
 */
public class RefundDetailsActivity extends BaseActivity {

    TextView mTitleName;
    MyRecyclerview recyclerview;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout mRefundDetailLxkf;
    LinearLayout mRefundDetailBddh;
    LinearLayout mRefundDetailZxpt;

    private final RefundDetailsPost detailsPost = new RefundDetailsPost(new AsyCallBack<RefundDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, RefundDetailInfo info) throws Exception {
            if (info.refundDetailTitleItem == null) {
                return;
            }
            clearAdapter();
            addList(new RefundDetailTitleView(RefundDetailsActivity.this, info.refundDetailTitleItem));
            if (info.revokeAndChangeItem != null) {
                addList(new RevokeAndChangeView(RefundDetailsActivity.this, info.revokeAndChangeItem));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        ButterKnife.bind(this);
        mTitleName.setText(R.string.s10_refund_details);
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        detailsPost.order_goods_id = getIntent().getStringExtra("integral_order_id");
        detailsPost.execute();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_detail_lxkf:
                NewWebActivity.startActivity(this, "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_CHAT_SIGN");
                break;
            case R.id.refund_detail_bddh:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + MyApplication.basePreferences.readContact())));
                break;
            case R.id.refund_detail_zxpt:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
        }
    }
}
