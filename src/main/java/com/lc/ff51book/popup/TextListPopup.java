/*
 * Base of the text drop-downs. The constructor builds a vertical layout with a scrolling white row
 * area above a translucent filler; subclasses fill the rows through setRows and receive picks in
 * onPick. Each row tap dismisses before calling onPick, so subclass callbacks run with the popup
 * already closed.
 */
package com.lc.ff51book.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * Full-width drop-down of text rows over a dimmed backdrop; the marked row is highlighted. A tap
 * on a row closes it and calls onPick; a tap on the backdrop only closes it.
 */
public abstract class TextListPopup extends PopupWindow {

    protected final Context context;
    private final LinearLayout rows;

    protected TextListPopup(Context context) {
        // Matches the width of the screen; the height wraps the content.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Black at 0x66 alpha gives the translucent dim around the rows.
        root.setBackgroundColor(0x66000000);
        ScrollView scroll = new ScrollView(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(context.getResources().getColor(R.color.parts_white));
        scroll.addView(rows);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, -2));
        View rest = new View(context);
        // Height 0 with weight 1 lets this filler take whatever vertical space the rows leave, and
        // a tap on it only dismisses.
        root.addView(rest, new LinearLayout.LayoutParams(-1, 0, 1));
        rest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background drawable, so the outside-touch setting above has a background
        // to act with.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /** Rebuilds the rows. */
    protected void setRows(String[] labels, boolean[] selected) {
        // Old rows are removed first, so setRows can be called again, as ClassilyTabPopup does
        // after each pick, without duplicating rows.
        rows.removeAllViews();
        // labels and selected are read in step, so selected must be at least as long as labels.
        for (int i = 0; i < labels.length; i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_parts_text, rows, false);
            row.setText(labels[i]);
            row.setTextColor(context.getResources().getColor(selected[i] ? R.color.parts_accent : R.color.parts_text));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before onPick, so a subclass that rebuilds rows or opens other UI
                    // does so with the popup gone.
                    dismiss();
                    onPick(position);
                }
            });
            rows.addView(row);
        }
    }

    protected abstract void onPick(int position);
}
