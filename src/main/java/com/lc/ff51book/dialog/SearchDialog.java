/*
 * A focusable popup inflated from popup_search at its content size. The transparent background and
 * the outside-touch flag let a tap outside close it. Both items share one click handler that
 * closes the popup and then calls the listener.
 */
package com.lc.ff51book.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lc.ff51book.R;

/**
 * Drop-down under the search type label: item 01 is goods, item 02 is shop. A tap closes it and
 * calls the listener.
 */
public class SearchDialog extends PopupWindow implements View.OnClickListener {

    /**
     * Both callbacks do nothing by default; a caller overrides the ones it needs.
     */
    public static class OnClickListener {
        public void onItem01Click() {
        }

        public void onItem02Click() {
        }
    }

    private OnClickListener listener;

    public SearchDialog(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_search, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        getContentView().findViewById(R.id.search_item_goods).setOnClickListener(this);
        getContentView().findViewById(R.id.search_item_shop).setOnClickListener(this);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Closes first, so a tap closes the popup even with no listener set.
        dismiss();
        if (listener == null) return;
        // Any view other than the goods item counts as the shop item.
        if (v.getId() == R.id.search_item_goods) listener.onItem01Click();
        else listener.onItem02Click();
    }
}
