/*
 * Extends ShareDialog and, after its onCreate, inserts a centred, accent-coloured text line at the
 * top of the container that holds the share grid. The line appears only when showDistri is true
 * and distriText is non-empty.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.ff51book.R;

/**
 * The goods share sheet (ShareDialog) for a distributor: above the targets it tells the earning
 * (distriText) when showDistri is set.
 */
public class DistributionShareDialog extends ShareDialog {

    private final String distriText;
    private final boolean showDistri;

    public DistributionShareDialog(Context context, String url, String imageUrl, String title, String price, String good_id, String good_type,
                                   String message, String distriText, boolean isShowQr, String[] picArrs, String code, boolean showDistri) {
        // A null picture array is replaced by an empty one before reaching ShareDialog.
        super(context, url, imageUrl, title, price, good_id, good_type, message, isShowQr, picArrs == null ? new String[]{} : picArrs, code);
        this.distriText = distriText;
        this.showDistri = showDistri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first, so the parent dialog is set up before the tip is looked up and added.
        super.onCreate(savedInstanceState);
        if (showDistri && !TextUtils.isEmpty(distriText)) {
            TextView tip = new TextView(getContext());
            tip.setText(distriText);
            tip.setGravity(Gravity.CENTER);
            // The padding is 24 raw pixels above and below, not scaled by density.
            tip.setPadding(0, 24, 0, 24);
            tip.setTextColor(getContext().getResources().getColor(R.color.parts_accent));
            ViewGroup parent = (ViewGroup) findViewById(R.id.share_grid_view).getParent();
            // Index 0 places the tip before the grid and any other children of that parent.
            parent.addView(tip, 0);
        }
    }
}
