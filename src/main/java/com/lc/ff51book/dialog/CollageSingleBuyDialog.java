package com.lc.ff51book.dialog;

import android.content.Context;

/**
 * Attribute sheet of a group-buy goods bought alone, at its normal price: the pick goes into the
 * cart like any goods.
 */
public class CollageSingleBuyDialog extends GoodAttributeDialog {

    public CollageSingleBuyDialog(Context context) {
        super(context);
        confirm.setText("单独购买");
    }
}
