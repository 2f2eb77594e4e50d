// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.http;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;

import com.zcx.helper.activity.ActivityStack;

/** The shared loading dialog, shown over the top activity. */
public class Http {

    private static final Http INSTANCE = new Http();
    private Dialog dialog;

    public static Http getInstance() {
        return INSTANCE;
    }

    public void show() {
        onMain(() -> {
            Activity top = ActivityStack.getTopActivity();
            if (top == null || top.isFinishing() || top.isDestroyed()) {
                return;
            }
            if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == top) {
                return;
            }
            dismiss();
            dialog = new Dialog(top);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(top));
            dialog.setOwnerActivity(top);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });
    }

    /** Safe to call when nothing is showing. */
    public void dismiss() {
        onMain(() -> {
            Dialog d = dialog;
            dialog = null;
            if (d != null && d.isShowing()) {
                Activity owner = d.getOwnerActivity();
                if (owner == null || !owner.isDestroyed()) {
                    d.dismiss();
                }
            }
        });
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
