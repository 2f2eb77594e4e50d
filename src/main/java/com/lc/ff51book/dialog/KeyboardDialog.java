/*
 * A 4 by 3 pad is built in code from one label array, and every key goes through onKey, which
 * edits a buffer capped at six characters and redraws one dot per digit. The listener gets
 * inputFinish when the sixth digit lands and cancel only from the close button. It gets dismiss
 * from any dismissal, so the close button calls cancel and then dismiss. clearPassWord empties the
 * buffer for another try without closing the sheet.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * Pay-password sheet with its own number pad. The sixth digit hands the password to
 * inputFinish; passType "1" means a pay password exists, "2" that none is set yet.
 */
public class KeyboardDialog extends BaseDialog {

    /**
     * All three callbacks do nothing by default; a caller overrides the ones it needs.
     */
    public static class OnPasswordInputFinish {
        public void inputFinish(String password) {
        }

        public void cancel() {
        }

        public void dismiss() {
        }
    }

    /**
     * The digits typed so far; never longer than six.
     */
    private final StringBuilder password = new StringBuilder();
    private final TextView passwordView;
    private OnPasswordInputFinish listener;
    /**
     * passType "2" fills the tip text; any other value leaves it empty.
     */
    public String passType, comeType;

    public KeyboardDialog(Context context, String passType, String comeType, String price) {
        super(context);
        this.passType = passType;
        this.comeType = comeType;
        setContentView(R.layout.dialog_keyboard);
        getWindow().setGravity(Gravity.BOTTOM);
        ((TextView) findViewById(R.id.kb_price)).setText("¥" + price);
        ((TextView) findViewById(R.id.kb_tip)).setText("2".equals(passType) ? "您还未设置支付密码，请先设置支付密码" : "");
        passwordView = findViewById(R.id.kb_password);
        findViewById(R.id.kb_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.cancel();
                KeyboardDialog.this.dismiss();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) listener.dismiss();
            }
        });
        LinearLayout keys = findViewById(R.id.kb_keys);
        // Index r * 3 + c maps the grid row by row, so the last row holds the blank key, 0 and
        // delete.
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (int r = 0; r < 4; r++) {
            LinearLayout row = new LinearLayout(context);
            keys.addView(row, new LinearLayout.LayoutParams(-1, -2));
            for (int c = 0; c < 3; c++) {
                final String label = labels[r * 3 + c];
                TextView key = new TextView(context);
                key.setText(label);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(20);
                key.setBackgroundColor(context.getResources().getColor(R.color.parts_white));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 140, 1);
                lp.setMargins(1, 1, 1, 1);
                row.addView(key, lp);
                // The blank key gets no listener.
                if (!label.isEmpty()) key.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onKey(label);
                    }
                });
            }
        }
    }

    private void onKey(String label) {
        if ("删除".equals(label)) {
            if (password.length() > 0) password.deleteCharAt(password.length() - 1);
        } else if (password.length() < 6) {
            password.append(label);
        } else {
            return;
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < password.length(); i++) dots.append('●');
        passwordView.setText(dots);
        // Without a listener, six digits just show six dots.
        if (password.length() == 6 && listener != null) listener.inputFinish(password.toString());
    }

    public void setOnFinishInput(OnPasswordInputFinish listener) {
        this.listener = listener;
    }

    /** Empties the entered password, e.g. after the server refused it. */
    public void clearPassWord() {
        // Clears both the buffer and the dots, so the next six keys start over.
        password.setLength(0);
        passwordView.setText("");
    }
}
