/*
 * Binds bank card items to list rows that show the bank name and a masked card number.
 */
package com.lc.ff51book.adapter.basequick;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.BankCardItem;

import java.util.List;

public class BandCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {

    public BandCardAdapter(Context context, List<BankCardItem> storeList) {
        super(R.layout.item_bank_card_view, storeList);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {
        helper.setText(R.id.item_bank_name_tv, item.card_bank_name);
        // card_number_enc is appended untouched after a fixed three-group mask prefix.
        helper.setText(R.id.item_bank_cardId_tv, "**** **** **** " + item.card_number_enc);
    }
}
