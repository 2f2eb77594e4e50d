/*
 * Runs a checkout screen for one order passed in as a ConfirmOrderInfoData extra. It shows the
 * formatted total, loads the payment methods from the server into a list and preselects the first
 * one. On confirm it sends the order to WeChat, Alipay or balance payment, chosen by the selected
 * item's id. Each success path (the Alipay callback, the balance response, or a PayResultEvent
 * with type 0) ends in paySuccess, which notifies other screens according to the order type and
 * then closes the activity. Both the title back button and system back ask for confirmation before
 * leaving. The ShareSDK authorization callbacks only show toasts and write logs.
 */
package com.lc.ff51book.activity.general;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.adapter.basequick.PayTypeAdapter;
import com.lc.ff51book.base.BaseActivity;
import com.lc.ff51book.configs.HttpCodes;
import com.lc.ff51book.dialog.AffirmDialog;
import com.lc.ff51book.eventbus.BookBuyEvent;
import com.lc.ff51book.eventbus.EnrollmentInEvent;
import com.lc.ff51book.eventbus.PayResultEvent;
import com.lc.ff51book.httpresult.BalancePayResult;
import com.lc.ff51book.httpresult.NRechargeTypeResult;
import com.lc.ff51book.new_activity.educate.EnrollmentInActivity;
import com.lc.ff51book.new_bean.ConfirmOrderInfoData;
import com.lc.ff51book.new_bean.PayTypeItem;
import com.lc.ff51book.new_conn.BalancePayPost;
import com.lc.ff51book.new_conn.NRechargeTypePost;
import com.lc.ff51book.pay.ALiPayAction;
import com.lc.ff51book.utils.MoneyUtils;
import com.lc.ff51book.utils.Utils;
import com.lc.ff51book.wxapi.WXPayEntryActivity;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.syt_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.syt_pay_price_tv)
    TextView priceTv;

    private PayTypeAdapter mListAdapter;
    /**
     * The payment method the confirm button will use. It is set to the first loaded item by
     * rechargeTypePost or to a row tapped in the adapter, and stays null until one of those
     * happens.
     */
    private PayTypeItem typeItem;
    private AffirmDialog affirmDialog;

    /**
     * Starts as "-" and is replaced by the order's total in initData. That string feeds the price
     * label, the WeChat static fields and the Alipay call.
     */
    private String order_total_price = "-";
    private String order_num;
    private String order_type;
    /**
     * Position carried in from the order info and returned in EnrollmentInEvent when the order
     * type is "15".
     */
    private int position;
    private String balance;

    private ConfirmOrderInfoData orderInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouyin_layout);
        // Binding must happen before initData, which writes to priceTv and recyclerView.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        setTitleBackground(R.color.white);
        setLeftButtonImg(R.mipmap.icon_base_title_back);
        initData();
    }

    private void initData() {
        // Requires an "order_info" extra, which launchActivity supplies. Without it orderInfoData
        // is null and the next line throws NullPointerException.
        orderInfoData = (ConfirmOrderInfoData) getIntent().getSerializableExtra("order_info");
        order_type = orderInfoData.order_type;
        order_total_price = orderInfoData.total_price;
        order_num = orderInfoData.order_num;
        position = orderInfoData.position;
        balance = orderInfoData.balance;
        priceTv.setText(MoneyUtils.getYMoney2(order_total_price));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list; rechargeTypePost fills it when the server
        // replies.
        mListAdapter = new PayTypeAdapter(new ArrayList<PayTypeItem>());
        recyclerView.setAdapter(mListAdapter);
        // A tap on a row replaces the selection that rechargeTypePost made by default.
        mListAdapter.setOnType(new PayTypeAdapter.OnType() {
            @Override
            public void type(PayTypeItem item) {
                typeItem = item;
            }
        });
        // The request is asynchronous. Until it returns, typeItem stays null, so confirm only
        // shows the choose-a-method toast.
        rechargeTypePost.execute();
    }

    @OnClick(R.id.confirm_tv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.confirm_tv) {
            gotoPay();
        }
    }

    public void gotoPay() {
        // Covers a method list that failed or came back empty, which leaves no item selected.
        if (typeItem == null) {
            ToastUtils.showLong("请选择支付方式");
            return;
        }
        Log.i("i", "test" + order_num + "&&" + order_total_price);

        // The order type picks the extra data string: "15" gives "activity|1", "17" gives
        // "listen|1", and any other type keeps the empty string. order_type must not be null,
        // because a switch on a null String throws NullPointerException.
        String data = "";
        String id = typeItem.id;

        switch (order_type) {
            case "15":
                data = "activity|1";
                break;
            case "17":
                data = "listen|1";
                break;
        }

        // Ids are matched by substring and tested in this order, so an id containing both "wechat"
        // and "alipay" goes to WeChat. An id that matches none of the three does nothing.
        if (id.contains("wechat")) {
            // The price, type and order number go into WeChat's entry activity's static fields
            // before the pay call. The WeChat result comes back through onWxPayResultEvent, not
            // through this method.
            WXPayEntryActivity.price = order_total_price;
            WXPayEntryActivity.payType = order_type;
            WXPayEntryActivity.out_trade_no = order_num;
            // WeChat receives the amount converted by MoneyUtils.getWXPrice and turned into a
            // String, while Alipay below receives the raw total string.
            MyApplication.wxPayAction.pay(getResources().getString(R.string.app_name) + "支付", data, order_num, MoneyUtils.getWXPrice(order_total_price) + "");
        } else if (id.contains("alipay")) {
            // Any exception thrown while building or starting the Alipay request is only printed,
            // and the user stays on this screen with no message.
            try {
                new ALiPayAction(this, "https://app.shop.example/v2.0/ali/notifyurl") {
                    @Override
                    protected void onSuccess() {
                        paySuccess();
                    }

                    @Override
                    protected void onEnd() {

                    }
                }.pay(getResources().getString(R.string.app_name) + "支付", data, order_num, order_total_price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id.contains("balance")) {
            // The balance route runs balancePayPost right away, and only its response decides
            // whether the payment succeeded.
            showKeyboardDialog();
        }

    }

    private void showKeyboardDialog() {
        balancePayPost.execute(false);
    }

    private BalancePayPost balancePayPost = new BalancePayPost(new AsyCallBack<BalancePayResult>() {

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
        }

        @Override
        public void onSuccess(String toast, int type, BalancePayResult balancePay) throws Exception {
            // Only a FAIL code shows the server message. A successful balance payment calls
            // paySuccess in this callback.
            if (balancePay.code == HttpCodes.SUCCESS) {
                paySuccess();
            } else if (balancePay.code == HttpCodes.FAIL) {
                ToastUtils.showShort(toast);
            }
        }

    });

    /**
     * On a SUCCESS code with a non-empty pay_list, this marks item 0 as chosen and makes it the
     * current selection before handing the list to the adapter, so the first method shows as
     * preselected. A null or empty list, or any other code, leaves both the list and the selection
     * unchanged.
     */
    public NRechargeTypePost rechargeTypePost = new NRechargeTypePost(new AsyCallBack<NRechargeTypeResult>() {

        @Override
        public void onSuccess(String toast, int type, NRechargeTypeResult rechargeType) throws Exception {
            if (rechargeType.code == HttpCodes.SUCCESS) {

                if (rechargeType.result.pay_list == null || rechargeType.result.pay_list.size() <= 0) {
                    return;
                }
                rechargeType.result.pay_list.get(0).isChoose = true;
                typeItem = rechargeType.result.pay_list.get(0);
                mListAdapter.setNewData(rechargeType.result.pay_list);
            }
        }
    });

    /**
     * Shared end point of all three payment routes. Type "15" closes any EnrollmentInActivity on
     * ActivityStack and posts EnrollmentInEvent with the stored position. Type "17" posts
     * BookBuyEvent. Any other type only finishes this screen.
     */
    public void paySuccess() {
        switch (order_type) {
            case "15":
                ActivityStack.finishActivity(EnrollmentInActivity.class);
                EventBus.getDefault().post(new EnrollmentInEvent(position));
                break;
            case "17":
                EventBus.getDefault().post(new BookBuyEvent());
                break;
        }
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("onRestart", "onRestart=====");
    }

    /***
     * 微信支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onWxPayResultEvent(PayResultEvent event) {
        // Only type 0 counts as success; any other value leaves the screen open and shows nothing.
        if (event.type == 0) {
            paySuccess();
        }

    }

    /**
     * The title back button and system back both go through the same confirmation dialog instead
     * of closing right away.
     */
    @Override
    public void onBack(View v) {
        onShowDialog();
    }

    @Override
    public void onBackPressed() {
        onShowDialog();
    }

    /**
     * A new dialog is built on each call and kept in affirmDialog so that onAffirm can dismiss it
     * before finishing. Cancel keeps the user on the checkout screen.
     */
    private void onShowDialog() {
        affirmDialog = new AffirmDialog(context, "是否放弃本次支付？") {
            @Override
            public void onAffirm() {
                affirmDialog.dismiss();
                finish();
            }

            @Override
            public void onCancel() {

            }
        };
        affirmDialog.show();

    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("授权成功");
        // 8: user info action
        if (action == 8) {
            PlatformDb platDB = platform.getDb();//获取平台数据DB
            platDB.getToken(); //获取授权token
            platDB.getUserGender(); //获取用户性别
            platDB.getUserIcon(); //获取用户头像
            platDB.getUserId();     //获取用户ID
            platDB.getUserName(); //获取用户名字
            String unionid = platDB.get("unionid");
            platDB.getUserId();

            Log.e("微信unionid==> ", unionid);
            Log.e("微信userid==> ", platDB.getUserId());
            Log.e("微信username==> ", platDB.getUserName());

        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("授权失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("取消授权");
    }

    /**
     * Walks every installed package, fetched with flags 0, looking for one exact package name.
     * Returns true on the first match, and false when the list is null or nothing matches.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Opens checkout for the given order, but skips starting it when Utils.notFastClick returns
     * false.
     */
    public static void launchActivity(Context context, ConfirmOrderInfoData data) {
        if (Utils.notFastClick()) {
            context.startActivity(new Intent(context, PayActivity.class).putExtra("order_info", data));
        }
    }
}
