package com.lc.ff51book.dialog;

import android.content.Context;

import com.lc.ff51book.api_config.ConfirmOrderParams;

/**
 * Attribute sheet of a group-buy goods bought alone, at its normal price: the pick is ordered at
 * once on the single order screen.
 */
public class CollageSingleBuyDialog extends GoodAttributeDialog {

    public CollageSingleBuyDialog(Context context) {
        super(context);
        orderType = ConfirmOrderParams.NORMAL_ORDER;
        confirm.setText("单独购买");
    }
}
