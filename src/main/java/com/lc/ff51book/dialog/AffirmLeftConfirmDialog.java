package com.lc.ff51book.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * Confirm dialog with a title, whose confirm button (given text) sits on the left and cancel on
 * the right.
 */
public abstract class AffirmLeftConfirmDialog extends AffirmDialog {

    public AffirmLeftConfirmDialog(Context context, String titleText, String msg, String confirmText) {
        super(context, msg);
        title.setText(titleText);
        title.setVisibility(View.VISIBLE);
        // The left view confirms, the right one cancels.
        TextView swap = cancel;
        cancel = confirm;
        confirm = swap;
        confirm.setText(confirmText);
        cancel.setText("取消");
        confirm.setTextColor(getContext().getResources().getColor(R.color.parts_accent));
        cancel.setTextColor(getContext().getResources().getColor(R.color.parts_hint));
    }

    @Override
    public void onCancel() {
    }
}
