package com.lc.ff51book.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilToast;

/**
 * Starts a WeChat payment through the WeChat app. The result comes back to
 * wxapi.WXPayEntryActivity. Without the WeChat app nothing is paid.
 */
public class WXPayAction {

    private final IWXAPI api;
    private final String appId;

    public WXPayAction(IWXAPI api, String appId) {
        this.api = api;
        this.appId = appId;
    }

    /**
     * @param body       what the payment is for, shown in WeChat
     * @param attach     kind of order, e.g. "pay|1", sent back with the result
     * @param outTradeNo the order number
     * @param totalFee   the amount in fen
     */
    public void pay(String body, String attach, String outTradeNo, String totalFee) {
        if (!api.isWXAppInstalled()) {
            Http.getInstance().dismiss();
            UtilToast.show("请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.prepayId = outTradeNo;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = String.valueOf(System.nanoTime());
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.extData = body + "|" + attach + "|" + totalFee;
        api.sendReq(req);
    }
}
