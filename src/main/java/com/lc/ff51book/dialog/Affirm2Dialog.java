package com.lc.ff51book.dialog;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Asks before leaving the checkout; tells when the checkout was opened (startTimeMills).
 */
public abstract class Affirm2Dialog extends AffirmDialog {

    public Affirm2Dialog(Context context, long startTimeMills) {
        super(context, "订单提交于" + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(startTimeMills)) + "，尚未支付\n确定要离开收银台吗？");
        setAffirmName("确定离开");
        cancel.setText("继续支付");
    }

    @Override
    public void onCancel() {
    }
}
