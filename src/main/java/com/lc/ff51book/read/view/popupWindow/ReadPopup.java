package com.lc.ff51book.read.view.popupWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Base of the reader's popups: a vertical panel of a fixed share of the screen (so getWidth and
 * getHeight give the sizes the reader offsets it by), closed by a tap outside.
 */
public abstract class ReadPopup extends PopupWindow {

    protected final Context context;
    protected final LinearLayout root;

    protected interface OnIndex {
        void on(int index);
    }

    protected ReadPopup(Context context, float widthShare, float heightShare) {
        super((int) (context.getResources().getDisplayMetrics().widthPixels * widthShare),
                (int) (context.getResources().getDisplayMetrics().heightPixels * heightShare));
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(24, 24, 24, 24);
        root.setBackgroundColor(0xffe7dcbe);
        setContentView(root);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    /** Adds a row of equal buttons; a tap calls back with the button's index. */
    protected void addButtons(String[] labels, final OnIndex onIndex) {
        LinearLayout row = new LinearLayout(context);
        root.addView(row, new LinearLayout.LayoutParams(-1, -2));
        for (int i = 0; i < labels.length; i++) {
            final int index = i;
            TextView button = new TextView(context);
            button.setText(labels[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, 24, 0, 24);
            row.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onIndex.on(index);
                }
            });
        }
    }
}
