/*
 * Shows one refund's details, asked for by the id in the "integral_order_id" extra, and offers
 * three ways to get help. onCreate binds the views, registers for events and sends detailsPost
 * once. Each answer clears the list and rebuilds it: a title view, then one section per part the
 * answer holds, in a fixed order, then the revoke/change view. An OrderItem event sends the same
 * request again, so the list is rebuilt in place. The activity stays registered with EventBus from
 * onCreate until onDestroy.
 */
package com.lc.ff51book.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.RefundDetailsPost;
import com.lc.ff51book.deleadapter.RefundDetailSectionView;
import com.lc.ff51book.deleadapter.RefundDetailTitleView;
import com.lc.ff51book.deleadapter.RevokeAndChangeView;
import com.lc.ff51book.entity.RefundDetailInfo;
import com.lc.ff51book.eventbus.OrderItem;
import com.lc.ff51book.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The details of one refund ("integral_order_id" = order goods id), with the ways to ask about it:
 * chat with the seller, call, or the platform's customer service. It shows each section the answer
 * holds; while the seller has not answered, it can be revoked or changed; on an agreed return (5.3)
 * the return address leads to filling in the return's carrier, after which the details are asked again.
 */
public class RefundDetailsActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind(this) in onCreate; mTitleName, recyclerview and smartRefreshLayout
     * are used right after that call, so nothing may touch them before it.
     */
    TextView mTitleName;
    MyRecyclerview recyclerview;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout mRefundDetailLxkf;
    LinearLayout mRefundDetailBddh;
    LinearLayout mRefundDetailZxpt;

    /**
     * The same request object serves the first load and every reload from onEvent, keeping the
     * order_goods_id set in onCreate.
     */
    private final RefundDetailsPost detailsPost = new RefundDetailsPost(new AsyCallBack<RefundDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, RefundDetailInfo info) throws Exception {
            // Without a title item the answer is ignored before clearAdapter, so whatever the list
            // already shows stays on screen.
            if (info.refundDetailTitleItem == null) {
                return;
            }
            // Clearing first makes each answer replace the list rather than append to it, which is
            // what lets onEvent reload safely.
            clearAdapter();
            addList(new RefundDetailTitleView(RefundDetailsActivity.this, info.refundDetailTitleItem));
            if (info.exstateItem != null) {
                section("退款进度", null, null, info.exstateItem.title, info.exstateItem.content);
            }
            if (info.failItem != null) {
                section("拒绝原因", null, null, info.failItem.reason, info.failItem.time);
            }
            if (info.addressItem != null) {
                View.OnClickListener send = null;
                // The section's action gets a listener only when the title status is exactly
                // "5.3"; otherwise the action text is still passed to the section, but with a null
                // listener.
                if (info.refundDetailTitleItem.status.equals("5.3")) {
                    // The carrier screen receives the refund id, distribution type, phone and
                    // store id taken from this answer.
                    send = v -> startActivity(new Intent(RefundDetailsActivity.this, RefundLogisticsActivity.class)
                            .putExtra("integral_order_id", info.addressItem.order_goods_refund_id)
                            .putExtra("distribution_type", info.addressItem.distribution_type)
                            .putExtra("phone", info.phone)
                            .putExtra("store_id", info.addressItem.store_id));
                }
                section("退货地址", "填写物流单号", send, info.addressItem.consignee + "  " + info.addressItem.phone, info.addressItem.address);
            }
            if (info.expressItem != null) {
                section("退货物流", null, null, "物流公司：" + info.expressItem.express_name, "物流单号：" + info.expressItem.express_number);
            }
            if (info.moneyItem != null) {
                section("退款金额", null, null, "¥" + info.moneyItem.refund_amount, info.moneyItem.refund_way);
            }
            if (info.bottomItem != null) {
                section("退款信息", null, null, info.bottomItem.goods_name + "  " + info.bottomItem.attr, "退款类型：" + info.bottomItem.refund_type,
                        "退款原因：" + info.bottomItem.refund_reason, "退款编号：" + info.bottomItem.order_goods_refund_number, "申请时间：" + info.bottomItem.create_time);
            }
            if (info.amendApplicationItem != null) {
                section("修改申请", null, null, info.amendApplicationItem.content, info.amendApplicationItem.time);
            }
            if (info.revokeAndChangeItem != null) {
                addList(new RevokeAndChangeView(RefundDetailsActivity.this, info.revokeAndChangeItem));
            }
        }
    });

    /** A section with its title, its lines (blank ones left out) and its action, if any. */
    private void section(String title, String action, View.OnClickListener onAction, String... lines) {
        StringBuilder content = new StringBuilder();
        for (String line : lines) {
            if (!TextUtils.isEmpty(line)) {
                // A newline is added only before a line that follows one already kept, so the
                // content never starts with a blank line.
                content.append(content.length() == 0 ? "" : "\n").append(line);
            }
        }
        addList(new RefundDetailSectionView(this, title, content, action, onAction));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        ButterKnife.bind(this);
        // Registering before the first request lets events that arrive while it runs trigger a
        // reload.
        EventBus.getDefault().register(this);
        mTitleName.setText(R.string.refund_details);
        initRecyclerview(recyclerview);
        // Both pull gestures are off because the details arrive as one answer with no pages.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // RefundReturnActivity puts the order goods id under this key, so the key name and the
        // field name differ.
        detailsPost.order_goods_id = getIntent().getStringExtra("integral_order_id");
        detailsPost.execute();
    }

    /** A refund changed (e.g. the return's carrier was sent): its details are asked again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderItem orderItem) {
        // Any OrderItem event reloads the details; a screen that is already closing skips the
        // request.
        if (!isFinishing()) {
            detailsPost.execute();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register in onCreate, so EventBus holds no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles the three help buttons; clicks from any other view id do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_detail_lxkf:
                // Opens the chat page in the app's web screen.
                NewWebActivity.startActivity(this, "https://yzf.qq.com/xv/web/static/chat/index.html?sign=YOUR_CHAT_SIGN");
                break;
            case R.id.refund_detail_bddh:
                // ACTION_DIAL only fills in the dialer with the stored contact number; the user
                // still has to place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + MyApplication.basePreferences.readContact())));
                break;
            case R.id.refund_detail_zxpt:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
        }
    }
}
