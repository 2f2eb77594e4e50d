/*
 * Fills four text views from the string extras "shop_title", "message1", "message2" and
 * "copy_url". onClick puts the store link on the clipboard under the label "url" and confirms with
 * a toast.
 */
package com.lc.ff51book.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;

/**
 * A store application that passed review: the store name, the two messages and the store link
 * to copy ("shop_title", "message1", "message2", "copy_url" extras).
 */
public class AuditSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_success);
        setTitleName(getString(R.string.audit_success));
        ((TextView) findViewById(R.id.audit_shop_title)).setText(getIntent().getStringExtra("shop_title"));
        ((TextView) findViewById(R.id.audit_message1)).setText(getIntent().getStringExtra("message1"));
        ((TextView) findViewById(R.id.audit_message2)).setText(getIntent().getStringExtra("message2"));
        ((TextView) findViewById(R.id.audit_copy_url)).setText(getIntent().getStringExtra("copy_url"));
    }

    /**
     * The link is read again from the intent, not from the text view, so the copied text is the
     * extra exactly as it was passed.
     */
    public void onClick(View view) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("url", getIntent().getStringExtra("copy_url")));
        // The toast is the only sign the copy happened, and it does not change the screen.
        ToastUtils.showShort(R.string.copied);
    }
}
