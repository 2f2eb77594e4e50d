// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** A short toast on the main thread; empty text shows nothing. */
public class UtilToast {

    public static void show(String text) {
        if (TextUtils.isEmpty(text) || UtilApp.app() == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(UtilApp.app(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
