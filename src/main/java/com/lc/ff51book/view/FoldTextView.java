/*
 * Starts capped at three lines and, on each tap, switches between that cap and no cap, with the
 * folded flag tracking which one applies.
 */
package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Long text shown folded to three lines; a tap unfolds or folds it again.
 */
public class FoldTextView extends AppCompatTextView {

    private static final int FOLDED_LINES = 3;
    private boolean folded = true;

    public FoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                folded = !folded;
                // Integer.MAX_VALUE as max lines lifts the cap entirely.
                setMaxLines(folded ? FOLDED_LINES : Integer.MAX_VALUE);
            }
        });
    }
}
