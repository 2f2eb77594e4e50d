/*
 * The view is built in code: a translucent dark vertical box with a spinner and the loading text,
 * on a transparent window so only the box shows. Only dismiss() from code closes it.
 */
package com.lc.ff51book.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * A small "loading" box shown while a request runs. Back does not close it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(48, 36, 48, 36);
        // Black with an alpha of 0xCC, so the box is mostly opaque.
        box.setBackgroundColor(0xCC000000);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(R.string.core_loading);
        text.setTextColor(Color.WHITE);
        box.addView(text);
        setContentView(box);
        // Neither back nor a touch outside closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The window is checked for null before its background is made transparent.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
