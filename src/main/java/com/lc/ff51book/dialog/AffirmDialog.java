package com.lc.ff51book.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * Centred confirm dialog with a message, a cancel and a confirm button. Either button closes it
 * first, then calls onCancel or onAffirm.
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {

    protected TextView title, message, cancel, confirm;

    public AffirmDialog(Context context, String msg) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        title = findViewById(R.id.affirm_title);
        message = findViewById(R.id.affirm_message);
        cancel = findViewById(R.id.affirm_cancel);
        confirm = findViewById(R.id.affirm_confirm);
        message.setText(msg);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    /** Text of the confirm button; may be called before show(). */
    public void setAffirmName(String name) {
        confirm.setText(name);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v == confirm) {
            onAffirm();
        } else {
            onCancel();
        }
    }

    public abstract void onAffirm();

    public abstract void onCancel();
}
