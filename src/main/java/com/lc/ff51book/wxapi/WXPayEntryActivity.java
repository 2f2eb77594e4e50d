/*
 * Receives WeChat Pay results through the WeChat Open SDK and routes the app to the next screen.
 * Before a payment, callers fill the static fields goods_type, payType, out_trade_no and price.
 * onCreate and onNewIntent hand the incoming intent to MyApplication.iwxapi, which calls back
 * onResp. On success, onResp chooses an action from the top activity, found by checkActivity, and
 * from payType: opening a success screen, posting an EventBus event, or looking up a group or cut
 * activity id with groupAttachIdPost. Every response ends by finishing this activity.
 */
package com.lc.ff51book.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.activity.CollageDetailsActivity;
import com.lc.ff51book.activity.CutDetailsActivity;
import com.lc.ff51book.activity.ExchangeActivity;
import com.lc.ff51book.activity.InvoiceSuccessActivity;
import com.lc.ff51book.activity.JfShouYinActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.OrderSuccessActivity;
import com.lc.ff51book.activity.RechargeActivity;
import com.lc.ff51book.activity.ShouYinActivity;
import com.lc.ff51book.activity.general.PayActivity;
import com.lc.ff51book.conn.PayGroupAttachIdPost;
import com.lc.ff51book.entity.GroupAttachId;
import com.lc.ff51book.eventbus.PayResultEvent;
import com.lc.ff51book.eventbus.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilToast;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * These static fields are shared with the screens that start a payment. They must be set
     * before the response arrives, and payType must be non-null when checkActivity returns 0.
     */
    public static String goods_type;
    public static String payType;
    public static String out_trade_no;
    public static String price;
    /**
     * Looks up activity ids for out_trade_no. The what code passed to execute picks the screen: 0
     * opens CollageDetailsActivity with the group attach id, and 1 opens CutDetailsActivity with
     * the cut id and status false.
     */
    private PayGroupAttachIdPost groupAttachIdPost = new PayGroupAttachIdPost(new AsyCallBack<GroupAttachId>() {
        @Override
        public void onSuccess(String toast, int what, GroupAttachId groupAttachId) throws Exception {
            if (what == 0) {
                startActivity(new Intent(WXPayEntryActivity.this, CollageDetailsActivity.class).
                        putExtra("integral_order_id", groupAttachId.data.group_activity_attach_id));
            } else if (what == 1) {
                startActivity(new Intent(WXPayEntryActivity.this, CutDetailsActivity.class)
                        .putExtra("order_id", groupAttachId.data.cut_activity_id).putExtra("status", false));
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            // On failure, ShouYinActivity is closed and MyApplication.retainActivity is asked to
            // keep MainNavigationActivity.
            ActivityStack.finishActivity(ShouYinActivity.class);
            MyApplication.INSTANCE.retainActivity(MainNavigationActivity.class);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            ActivityStack.finishActivity(ShouYinActivity.class);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the WeChat result from the intent and calls onResp or onReq on this
        // handler.
        MyApplication.iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when this instance is reused.
        setIntent(intent);
        MyApplication.iwxapi.handleIntent(intent, this);
    }

    //    app发送消息给微信，处理返回消息的回调
    @Override
    public void onResp(BaseResp baseResp) {
        // Dismisses the Http helper's dialog first, whatever the result.
        Http.getInstance().dismiss();
        Log.i("i", "BaseResp" + baseResp.errCode + "&&" + baseResp.errStr);
        // Codes other than these three show no toast and only reach finish.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:     //成功
                ToastUtils.showShort("支付成功");
                // checkActivity runs again for each branch, and each call reads the current top
                // activity.
                if (checkActivity() == 0) {
                    // Set before either execute call, so the lookup for payType 2 or 3 uses this
                    // payment's order.
                    groupAttachIdPost.out_trade_no = out_trade_no;
                    // Example: payType 2 runs the lookup with what 0 and then opens
                    // CollageDetailsActivity; 7 opens InvoiceSuccessActivity; 8 shows a
                    // congratulation toast; 15 posts PayResultEvent(0); any other value falls to
                    // the final else.
                    if (payType.equals("2")) {
                        groupAttachIdPost.execute(0);
                    } else if (payType.equals("3")) {
                        groupAttachIdPost.execute(1);
                    } else if (payType.equals("7")) {
                        startActivity(new Intent(WXPayEntryActivity.this, InvoiceSuccessActivity.class));
                        ActivityStack.finishActivity(ShouYinActivity.class);
                    } else if (payType.equals("8")) {
                        UtilToast.show("恭喜您成为会员！");
                        ActivityStack.finishActivity(ShouYinActivity.class);
                    } else if (payType.equals("15")) {
                        EventBus.getDefault().post(new PayResultEvent(0));
                    } else if (payType.equals("15")) {
                        EventBus.getDefault().post(new PayResultEvent(0));
                    } else {
                        // Passes goods_type, price and the order number to OrderSuccessActivity,
                        // closes ShouYinActivity, and keeps only MainNavigationActivity through
                        // retainActivity.
                        startActivity(new Intent(WXPayEntryActivity.this, OrderSuccessActivity.class)
                                .putExtra("goods_type", goods_type).putExtra("money", price).putExtra("out_trade_no",out_trade_no));
                        ActivityStack.finishActivity(ShouYinActivity.class);
                        MyApplication.INSTANCE.retainActivity(MainNavigationActivity.class);
                    }
                } else if (checkActivity() == 1) {
                    // For RechargeActivity, posts a UserInfo with state 2 and the stored token to
                    // EventBus subscribers.
                    UserInfo info = new UserInfo();
                    info.state = 2;
                    info.token = MyApplication.basePreferences.getToken();
                    EventBus.getDefault().post(info);
                } else if (checkActivity() == 2) {
                    // For JfShouYinActivity, opens OrderSuccessActivity with goods_type 0 and the
                    // price, posts the same UserInfo, then closes JfShouYinActivity and
                    // ExchangeActivity.
                    startActivity(new Intent(this, OrderSuccessActivity.class).putExtra("goods_type", "0").
                            putExtra("money", price));
                    UserInfo info = new UserInfo();
                    info.state = 2;
                    info.token = MyApplication.basePreferences.getToken();
                    EventBus.getDefault().post(info);
                    ActivityStack.finishActivity(JfShouYinActivity.class);
                    ActivityStack.finishActivity(ExchangeActivity.class);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:  //用户取消
                ToastUtils.showShort("支付取消");
                break;
            case BaseResp.ErrCode.ERR_COMM:    //错误
                ToastUtils.showShort("支付失败");
                break;
        }
        // Finishing after every response keeps this result-only screen from staying open.
        finish();
    }

    /**
     * Returns 0 for ShouYinActivity or PayActivity, 1 for RechargeActivity, 2 for
     * JfShouYinActivity and 3 for anything else. On success, 3 gets only the toast.
     */
    private int checkActivity() {
        // Class.toString gives "class " plus the full name. Because the whole string is matched,
        // JfShouYinActivity does not match ShouYinActivity.
        String activityName = ActivityStack.getTopActivity().getClass().toString();
        if (activityName.contains(ShouYinActivity.class.toString())
                || activityName.contains(PayActivity.class.toString())) {
            return 0;
        } else if (activityName.contains(RechargeActivity.class.toString())) {
            return 1;
        } else if (activityName.contains(JfShouYinActivity.class.toString())) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * WeChat requests need no handling here; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }
}
