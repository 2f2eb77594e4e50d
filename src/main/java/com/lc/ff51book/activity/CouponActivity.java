/*
 * Coupon page. ButterKnife binds the views, and the tab bar is filled from the coupon_tabs array
 * with the first tab selected. The get-coupon button sends GetNewCouponPost and shows the server's
 * message. Any other click that reaches onClick opens MyCouponActivity.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.GetNewCouponPost;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.view.AllBarBottomView;
import com.lc.ff51book.view.MyRecyclerview;
import com.lc.ff51book.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The coupon page a coupon notice opens: claims the coupons on offer, or goes to my coupons.
 */
public class CouponActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null until then.
     */
    @BindView(R.id.coupon_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.coupon_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.coupon_getcoupon)
    TextView mCouponGetcoupon;
    @BindView(R.id.coupon_changecoupon)
    TextView mCouponChangecoupon;
    @BindView(R.id.coupon_coupon)
    RelativeLayout mCouponCoupon;
    @BindView(R.id.coupon_alllbar)
    AllBarBottomView allBarBottomView;
    @BindView(R.id.coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private GetNewCouponPost getNewCouponPost = new GetNewCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whatever the claim's outcome; nothing else on the page
            // changes.
            ToastUtils.showShort(info.message);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // Must follow setContentView, because binding looks the ids up in the view that was just
        // set.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.coupon));
        // Index 0 selects the first coupon tab.
        mCouponTab.initTab(Arrays.asList(getResources().getStringArray(R.array.coupon_tabs)), 0);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.coupon_getcoupon) {
            getNewCouponPost.execute(context, true);
        } else {
            startActivity(new Intent(context, MyCouponActivity.class));
        }
    }
}
