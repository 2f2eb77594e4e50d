package com.lc.ff51book.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.lc.ff51book.api_config.ConfirmOrderParams;

/**
 * Attribute sheet to open a group buy: shows the group price of the picked combination and orders
 * it at once as a group order on the single order screen.
 */
public class CollageCollageBuyDialog extends GoodAttributeDialog {

    public CollageCollageBuyDialog(Context context) {
        super(context);
        orderType = ConfirmOrderParams.GROUP_ORDER;
        confirm.setText("发起拼团");
    }

    @Override
    protected String showPrice() {
        return TextUtils.isEmpty(groupPrice) ? shopPrice : groupPrice;
    }
}
