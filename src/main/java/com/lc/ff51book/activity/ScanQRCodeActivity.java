/*
 * Collects a code typed by the user and hands it to the QRCode callback that the caller gave
 * StartActivity. The callback is held in a static field between the launch and onDestroy, which
 * sets it to null. Each launch replaces the callback held from any earlier launch.
 */
package com.lc.ff51book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;

/**
 * Reads a code for the caller's QRCode. With no camera scanner here the code is typed in; the
 * confirmed text goes to onQr.
 */
public class ScanQRCodeActivity extends BaseActivity {

    public static abstract class QRCode {
        public abstract void onQr(String result);
    }

    /**
     * Static because a callback object cannot travel through the Intent; it lives only until
     * onDestroy.
     */
    private static QRCode qrCode;

    public static void StartActivity(Context context, QRCode code) {
        qrCode = code;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    private EditText code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        setTitleName(getString(R.string.scan_qr_code));
        code = findViewById(R.id.scan_code);
    }

    public void onClick(View view) {
        String result = code.getText().toString().trim();
        // Empty or whitespace-only input shows the box's hint as a toast, and the screen stays
        // open.
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showShort(code.getHint());
            return;
        }
        // The screen closes after a non-empty code even when no callback is set.
        if (qrCode != null) qrCode.onQr(result);
        finish();
    }

    @Override
    protected void onDestroy() {
        qrCode = null;
        super.onDestroy();
    }
}
