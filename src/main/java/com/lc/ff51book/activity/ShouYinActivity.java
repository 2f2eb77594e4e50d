/*
 * Runs the checkout screen: it shows the amount from the intent, loads the payment methods, and
 * pays through WeChat, Alipay or the account balance, chosen by the selected method's name. The
 * bottom button is the entry point, where member purchases (comeType "2") pay directly and every
 * other comeType first asks the server whether the order can still be paid. Balance payments take
 * a password in KeyboardDialog and report through balancePayGet and paySuccess. Alipay reports
 * through its own onSuccess and groupAttachIdPost, and WeChat gets the order details through
 * WXPayEntryActivity's static fields. The intent extras written by StartActivity are read
 * throughout, and EventBus registration lasts from initView to onDestroy.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.BalancePayGet;
import com.lc.ff51book.conn.GetOrderStatus;
import com.lc.ff51book.conn.PayGroupAttachIdPost;
import com.lc.ff51book.conn.RechargeTypePost;
import com.lc.ff51book.deleadapter.RechargetypeAdapter;
import com.lc.ff51book.dialog.Affirm2Dialog;
import com.lc.ff51book.dialog.KeyboardDialog;
import com.lc.ff51book.entity.BaseDataResult;
import com.lc.ff51book.entity.GroupAttachId;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.eventbus.OrderItem;
import com.lc.ff51book.eventbus.SecurityType;
import com.lc.ff51book.pay.ALiPayAction;
import com.lc.ff51book.recycler.item.RechargeTypeItem;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.MoneyUtils;
import com.lc.ff51book.utils.Utils;
import com.lc.ff51book.view.MyRecyclerview;
import com.lc.ff51book.wxapi.WXPayEntryActivity;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouYinActivity extends BaseActivity {

    @BindView(R.id.syt_tv_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;
    @BindView(R.id.title_name)
    TextView mTitleName;
    /**
     * Amount from the total_price extra, kept as a string; the order-status check, Alipay and
     * KeyboardDialog receive it as is, while WeChat gets it converted by MoneyUtils.getWXPrice.
     */
    public String price;
    /**
     * initView overwrites this from the comeType extra, and later code calls equals on it, so the
     * extra has to be present.
     */
    public String comeType = "0";
    public String goods_id;
    public RechargetypeAdapter adapter;
    public KeyboardDialog keyboardDialog;
    // 支付密码的状态 1 有 2 没有
    public String passType;

    /**
     * Loads the payment methods; on success it builds the adapter, whose callback sets typeItem
     * when the user picks a method, and then preselects the item the server flagged isChoose.
     */
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {

        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;
            addList(adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem typeItem) {
                    ShouYinActivity.this.typeItem = typeItem;
                }
            }));
            // If several items are flagged, the loop leaves the last one selected; if none is,
            // typeItem stays null and the pay button asks the user to choose.
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    typeItem = info.list.get(i);
                }
            }
        }
    });
    /**
     * The selected payment method; goToPay matches on its name, so onClick rules out null first.
     */
    public RechargeTypeItem typeItem;
    public String balance;

    /**
     * Balance-payment request; the out_trade_no set on it in initView also serves as the screen's
     * order number, which the WeChat, Alipay and success paths read back from here.
     */
    private BalancePayGet balancePayGet = new BalancePayGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The server message is toasted in every case; code 0 moves on to success routing, and
            // -3 only clears the typed password for another try.
            if (info.code == 0) {
                paySuccess(info.group_activity_attach_id, info.cut_activity_id);

            } else if (info.code == -3) {
                keyboardDialog.clearPassWord();
            }
        }
    });

    /**
     * Used after an Alipay success for payType "2" (execute(0)) and "3" (execute(1)); in
     * onSuccess, type 0 opens the group-buy details with the attach id and 1 opens the cut
     * details.
     */
    private PayGroupAttachIdPost groupAttachIdPost = new PayGroupAttachIdPost(new AsyCallBack<GroupAttachId>() {
        @Override
        public void onSuccess(String toast, int type, GroupAttachId groupAttachId) throws Exception {
            if (type == 0) {
                startActivity(new Intent(context, CollageDetailsActivity.class)
                        .putExtra("integral_order_id", groupAttachId.data.group_activity_attach_id));
            } else if (type == 1) {
                startActivity(new Intent(context, CutDetailsActivity.class)

                        .putExtra("order_id", groupAttachId.data.cut_activity_id)
                        .putExtra("status", false));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // The Alipay payment has already succeeded on this path, so a failed lookup falls back
            // to the generic order-success screen.
            startActivity(new Intent(context, OrderSuccessActivity.class)
                    .putExtra("goods_type", getIntent().getStringExtra("goods_type"))
                    .putExtra("money", price)
                    .putExtra("out_trade_no", balancePayGet.out_trade_no));

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            finish();
        }
    });

    /**
     * Creation time handed to Affirm2Dialog by both back paths.
     */
    private long startTimeMills;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouyintai);

        startTimeMills = System.currentTimeMillis();
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        initRecyclerview(recyclerView);
        // Paired with unregister in onDestroy; the subscriber method is onEvent(SecurityType).
        EventBus.getDefault().register(this);
        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);
        price = getIntent().getStringExtra("total_price");
        mSytTvPrice.setText("¥" + price);
        comeType = getIntent().getStringExtra("comeType");

        // comeType "2" sends vip_rank "1"; every other comeType sends "0".
        if (comeType.equals("2")) {
            balancePayGet.vip_rank = "1";
        } else {
            balancePayGet.vip_rank = "0";
        }

        // 0是商品订单支付
        if (comeType.equals("0")) {
            // Both branches read the same orderNumber extra; only the commodity path also closes
            // the order-flow screens behind the cashier.
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
            // The first two calls share a try, so if closing ConfirmOrderActivity throws,
            // SingleOrderActivity is skipped; the later screens have their own try and are still
            // attempted.
            try {
                ActivityStack.finishActivity(ConfirmOrderActivity.class);
                ActivityStack.finishActivity(SingleOrderActivity.class);
            } catch (Exception e) {
            }
            try {
                ActivityStack.finishActivity(CollageDetailsActivity.class);
            } catch (Exception e) {
            }
            try {
                ActivityStack.finishActivity(InvoiceDetailsActivity.class);
            } catch (Exception e) {
            }
        } else {
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
        }

        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        // The result arrives in rechargeTypePost's onSuccess, which installs the adapter and the
        // preselected method.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A password dialog still showing is dismissed so its window is not left attached to the
        // destroyed activity.
        if (keyboardDialog != null && keyboardDialog.isShowing()) {
            keyboardDialog.dismiss();
        }
    }


    /**
     * Runs on the posting thread; setting passType to "1" means the next KeyboardDialog built in
     * goToPay receives "1".
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType securityType) {
        passType = "1";
    }

    /**
     * Routes a successful balance payment. For comeType "0" the payType extra picks the screen:
     * "2" opens the group-buy details with the attach id, "3" the cut details, "7" the
     * invoice-success screen and anything else the order-success screen. comeType "2" toasts and
     * closes at once, and any other comeType posts OrderItem and closes.
     */
    public void paySuccess(String group_activity_attach_id, String cut_activity_id) {
        if (comeType.equals("0")) {
            if (getIntent().getStringExtra("payType").equals("2")) {
                startActivity(new Intent(context, CollageDetailsActivity.class)
                        .putExtra("integral_order_id", group_activity_attach_id));
            } else if (getIntent().getStringExtra("payType").equals("3")) {
                startActivity(new Intent(context, CutDetailsActivity.class)
                        .putExtra("order_id", cut_activity_id)
                        .putExtra("status", false));
            } else if (getIntent().getStringExtra("payType").equals("7")) {
                startActivity(new Intent(context, InvoiceSuccessActivity.class));
            } else {
                startActivity(new Intent(context, OrderSuccessActivity.class)
                        .putExtra("goods_type", getIntent().getStringExtra("goods_type"))
                        .putExtra("money", price)
                        .putExtra("out_trade_no", balancePayGet.out_trade_no));
            }

            // Unlike the other branches, this one does not finish directly; handler closes the
            // cashier 2000 ms after the result screen starts.
            handler.sendEmptyMessageDelayed(0, 2000);

        } else if (comeType.equals("2")) {
            UtilToast.show("恭喜您成为会员！");
            finish();
        } else {
            EventBus.getDefault().post(new OrderItem());
            finish();
        }
    }

    /**
     * Any message, whatever its what, posts OrderItem, calls the base setBroad(2) and finishes;
     * built with the default constructor during activity construction, it uses the main thread's
     * looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            EventBus.getDefault().post(new OrderItem());
            setBroad(2);
            finish();
        }
    };

    /**
     * Child 2 of the row must be the ImageView; it shows the chosen or unchosen mark, and only the
     * chosen mark is tinted through ChangeUtils.
     */
    public void setType(RelativeLayout view, boolean isC) {
        ((ImageView) view.getChildAt(2)).setImageResource(isC ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (isC) {
            ChangeUtils.setImageColor(((ImageView) view.getChildAt(2)));
        }
    }

    @OnClick({R.id.syt_bottom_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.syt_bottom_price:
                // When Utils.notFastClick returns false the tap is dropped before any check or
                // request starts.
                if (!Utils.notFastClick()) {
                    return;
                }
                if (typeItem == null) {
                    ToastUtils.showShort("请选择支付方式");
                } else {
                    // Member purchases pay directly; other payments confirm with the server first
                    // that the order can still be paid.
                    if (comeType.equals("2")) {
                        goToPay();
                    } else {
                        checkOrderStatus();
                    }

                }
                break;
        }
    }

    // 检查订单是否取消或者已经支付
    public void checkOrderStatus() {
        // A new request per tap: code -1 toasts the server message, posts OrderItem and closes the
        // cashier; code 0 goes on to goToPay; any other code does nothing.
        GetOrderStatus getOrderStatus = new GetOrderStatus(new AsyCallBack<BaseDataResult>() {
            @Override
            public void onSuccess(String toast, int type, BaseDataResult baseDataResult) throws Exception {
                super.onSuccess(toast, type, baseDataResult);
                switch (baseDataResult.code) {
                    case -1:
                        ToastUtils.showShort(baseDataResult.message);
                        EventBus.getDefault().post(new OrderItem());
                        finish();
                        break;
                    case 0:
                        goToPay();
                        break;
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                ToastUtils.showShort(toast);
            }
        });
        getOrderStatus.number = getIntent().getStringExtra("orderNumber");
        getOrderStatus.price = price;
        getOrderStatus.type = "1";
        getOrderStatus.execute();
    }

    // 跳转支付
    private void goToPay() {
        // attach is "vip_rank|1" for member purchases and "pay|1" otherwise, and both WeChat and
        // Alipay receive it.
        String attach = comeType.equals("2") ? "vip_rank" + "|" + 1 : "pay" + "|" + 1;
        // The method is matched by substrings of typeItem.name, in the order WeChat, Alipay,
        // balance; a name containing none of them makes the tap do nothing.
        if (typeItem.name.contains("微信")) {
            // These static fields are filled before pay starts, carrying the price, payType,
            // goods_type and order number out of this screen.
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.payType = getIntent().getStringExtra("payType");
            WXPayEntryActivity.goods_type = getIntent().getStringExtra("goods_type");
            WXPayEntryActivity.out_trade_no = balancePayGet.out_trade_no;
            // The WeChat amount is the converted price turned into a string by the "" prefix; the
            // description is the app name followed by a payment label.
            MyApplication.wxPayAction.pay(getResources().getString(R.string.app_name) + "支付", attach, balancePayGet.out_trade_no, "" + MoneyUtils.getWXPrice(price));
        } else if (typeItem.name.contains("支付宝")) {
            try {
                new ALiPayAction(this, "https://pay.example/v2.0/ali/notifyurl") {
                    @Override
                    protected void onSuccess() {
                        // Group-buy and cut payments look up the attach id first. Those two close
                        // through that request's onEnd, "7" closes through the handler, and the rest
                        // finish here.
                        groupAttachIdPost.out_trade_no = balancePayGet.out_trade_no;
                        if (getIntent().getStringExtra("payType").equals("2")) {
                            groupAttachIdPost.execute(0);
                        } else if (getIntent().getStringExtra("payType").equals("3")) {
                            groupAttachIdPost.execute(1);
                        } else if (getIntent().getStringExtra("payType").equals("7")) {
                            startActivity(new Intent(context, InvoiceSuccessActivity.class));
                            // The handler is qualified because this code runs inside the anonymous
                            // ALiPayAction; the delayed close matches the "7" case in paySuccess.
                            ShouYinActivity.this.handler.sendEmptyMessageDelayed(0, 2000);
                        } else if (getIntent().getStringExtra("payType").equals("8")) {
                            UtilToast.show("恭喜您成为会员！");
                            finish();
                        } else {
                            startActivity(new Intent(context, OrderSuccessActivity.class)
                                    .putExtra("goods_type", getIntent().getStringExtra("goods_type"))
                                    .putExtra("money", price)
                                    .putExtra("out_trade_no", balancePayGet.out_trade_no));
                            finish();
                        }

                    }

                    @Override
                    protected void onEnd() {

                    }
                }.pay(getResources().getString(R.string.app_name) + "支付", attach, balancePayGet.out_trade_no, price);
            } catch (Exception e) {
                // A failure building or starting the Alipay request is only logged; the screen
                // stays open, so the user can tap again.
                e.printStackTrace();
            }
        } else if (typeItem.name.contains("余额")) {
            // A new dialog per tap replaces any earlier reference; it gets passType from the
            // payment-method load or the SecurityType event.
            keyboardDialog = new KeyboardDialog(context, passType, comeType, price);
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String psw) {
                    // Each completed password entry sends one balance payment with that password;
                    // the cancel and dismiss callbacks do nothing here.
                    balancePayGet.pay_password = psw;
                    balancePayGet.execute();
                }

                @Override
                public void cancel() {

                }

                @Override
                public void dismiss() {

                }
            });
            keyboardDialog.show();
        }
    }

    /**
     * 打开收银台，参数作为 intent extra 传入
     *
     * @param comeType        0为商品订单支付 2为会员购买
     * @param order_number    外部订单号
     * @param order_id        订单id
     * @param total_price     支付价格
     * @param payType         支付类型
     * @param goods_type      商品类型
     * @param type            类型
     * @param order_attach_id 附加订单id
     */
    public static void StartActivity(Context context, String comeType, String order_number, String order_id, String total_price, String payType, String goods_type, String type, String order_attach_id) {
        // The extra keys written here must match those read in initView, paySuccess and goToPay,
        // for example orderNumber, total_price and payType.
        context.startActivity(new Intent(context, ShouYinActivity.class)
                .putExtra("comeType", comeType)
                .putExtra("orderNumber", order_number)
                .putExtra("orderId", order_id)
                .putExtra("total_price", total_price)
                .putExtra("payType", payType)
                .putExtra("goods_type", goods_type)
                .putExtra("type", type)
                .putExtra("order_attach_id", order_attach_id));
    }

    @Override
    public void onBackPressed() {
        // Back does not close directly: Affirm2Dialog, given startTimeMills, asks first, and
        // confirming dismisses any open password dialog before finishing.
        new Affirm2Dialog(this, startTimeMills) {
            @Override
            public void onAffirm() {
                if (keyboardDialog != null && keyboardDialog.isShowing()) {
                    keyboardDialog.dismiss();
                }
                finish();
            }
        }.show();
    }

    @Override
    public void onBack(View view) {
        // The title-bar back button goes through the same confirmation as the hardware back key.
        new Affirm2Dialog(this, startTimeMills) {
            @Override
            public void onAffirm() {
                if (keyboardDialog != null && keyboardDialog.isShowing()) {
                    keyboardDialog.dismiss();
                }
                finish();
            }
        }.show();
    }
}
