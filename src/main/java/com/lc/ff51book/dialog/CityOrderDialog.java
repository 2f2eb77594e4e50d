/*
 * Fills a bottom sheet once, at construction, with one text row per delivery status, showing its
 * message over its time; the bottom button only closes the sheet.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.ff51book.R;
import com.lc.ff51book.conn.DaDaExpressPost;

import java.util.List;

/**
 * Bottom sheet with the steps of a same-city delivery (message and time, newest first).
 */
public class CityOrderDialog extends BaseDialog {

    public CityOrderDialog(Context context, List<DaDaExpressPost.Status> list) {
        super(context);
        setContentView(R.layout.dialog_choose_list);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.cl_title)).setText("配送详情");
        LinearLayout container = findViewById(R.id.cl_container);
        // The list is used as given, with no sorting, so rows appear in the order passed in; an
        // empty list leaves only the title and the button.
        for (DaDaExpressPost.Status status : list) {
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_parts_text, container, false);
            row.setText(status.statusMsg + "\n" + status.time);
            container.addView(row);
        }
        TextView bottom = findViewById(R.id.cl_bottom);
        bottom.setText(R.string.parts_confirm);
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
