package com.lc.ff51book.dialog;

import android.content.Context;

import com.lc.ff51book.R;

/**
 * Second consent dialog, shown after a first refusal: the same choices, with a message telling
 * that the app cannot be used without consent.
 */
public abstract class AgreementRemindDialog extends AgreementDialog {

    public AgreementRemindDialog(Context context) {
        super(context, R.string.parts_agreement_remind_msg);
    }
}
