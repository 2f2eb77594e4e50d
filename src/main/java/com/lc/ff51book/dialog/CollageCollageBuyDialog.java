package com.lc.ff51book.dialog;

import android.content.Context;
import android.text.TextUtils;

/**
 * Attribute sheet to open a group buy: shows the group price of the picked combination. The
 * group order itself is placed on the order screen, which this sheet does not reach.
 */
public class CollageCollageBuyDialog extends GoodAttributeDialog {

    public CollageCollageBuyDialog(Context context) {
        super(context);
        confirm.setText("发起拼团");
    }

    @Override
    protected String showPrice() {
        return TextUtils.isEmpty(groupPrice) ? shopPrice : groupPrice;
    }

    @Override
    protected void onConfirm() {
        dismiss();
    }
}
