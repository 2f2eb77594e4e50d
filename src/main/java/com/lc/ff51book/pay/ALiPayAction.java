package com.lc.ff51book.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.net.URLEncoder;
import java.util.Map;

/**
 * Alipay payment of one order. pay() builds the order string, hands it to the Alipay SDK off the
 * main thread, then on the main thread calls onSuccess when the answer is "9000" (paid) and
 * onEnd in every case.
 */
public abstract class ALiPayAction {

    protected Context context;
    private final String notifyUrl;

    public ALiPayAction(Context context, String notifyUrl) {
        this.context = context;
        this.notifyUrl = notifyUrl;
    }

    public void pay(String subject, String body, String outTradeNo, String price) throws Exception {
        final String orderInfo = "subject=" + URLEncoder.encode(subject, "UTF-8") + "&body=" + URLEncoder.encode(body, "UTF-8")
                + "&out_trade_no=" + URLEncoder.encode(outTradeNo, "UTF-8") + "&total_amount=" + URLEncoder.encode(price, "UTF-8")
                + "&notify_url=" + URLEncoder.encode(notifyUrl, "UTF-8");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
                final boolean paid = "9000".equals(result.get("resultStatus"));
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (paid) onSuccess();
                        onEnd();
                    }
                });
            }
        }).start();
    }

    protected abstract void onSuccess();

    protected abstract void onEnd();
}
