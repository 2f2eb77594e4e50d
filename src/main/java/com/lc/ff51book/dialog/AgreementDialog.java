/*
 * Builds the consent dialog on the shared affirm layout: it sets the title, turns the two
 * bracketed titles in the message into clickable spans, and wires both buttons to this class's
 * onClick. Span taps go to onUserAgreement or onPrivacy, and button taps go to onAffirm or
 * onCancle. None of these dismisses the dialog, so closing it is left to the subclass callbacks.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * First-start consent dialog. The two titles in the message open the user agreement and the
 * privacy policy; the buttons call onCancle (disagree) and onAffirm (agree). It never closes by
 * itself: the callbacks decide.
 */
public abstract class AgreementDialog extends BaseDialog implements View.OnClickListener {

    private TextView cancel, confirm;

    public AgreementDialog(Context context) {
        // The public constructor uses the standard message; the protected one lets a subclass pass
        // another string resource, and titles missing from that text simply get no link.
        this(context, R.string.parts_agreement_msg);
    }

    protected AgreementDialog(Context context, int msgRes) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        TextView title = findViewById(R.id.affirm_title);
        title.setText(R.string.parts_agreement_title);
        title.setVisibility(View.VISIBLE);
        TextView message = findViewById(R.id.affirm_message);
        String msg = context.getString(msgRes);
        SpannableString span = new SpannableString(msg);
        link(span, msg, "《用户协议》", true);
        link(span, msg, "《隐私政策》", false);
        message.setText(span);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not react to
        // taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        cancel = findViewById(R.id.affirm_cancel);
        confirm = findViewById(R.id.affirm_confirm);
        cancel.setText(R.string.parts_disagree);
        confirm.setText(R.string.parts_agree);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    /**
     * Links only the first occurrence of part; when indexOf returns -1 the span is left untouched.
     * If 《用户协议》 starts at index 10, the span covers 10 to 16.
     */
    private void link(SpannableString span, String msg, String part, final boolean user) {
        int i = msg.indexOf(part);
        if (i < 0) return;
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (user) onUserAgreement(); else onPrivacy();
            }
        }, i, i + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        // Any view other than confirm counts as refusal.
        if (v == confirm) onAffirm(); else onCancle();
    }

    public abstract void onAffirm();

    public abstract void onCancle();

    public abstract void onUserAgreement();

    public abstract void onPrivacy();
}
