/*
 * Shows a single row with a lowest-price box and a highest-price box. min and max mirror the box
 * text: the watchers copy each edit into them and report it through onPrice, and binding writes
 * them back into the boxes. resetPrice relies on this, clearing both boxes by emptying the fields
 * and rebinding.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;

/**
 * Lowest/highest price inputs of the screening panel; every change is reported.
 */
public class ScreenPriceAdapter extends DelegateAdapter.Adapter<ScreenPriceAdapter.Holder> {

    /**
     * Empty defaults, so a caller overrides only the bound it needs.
     */
    public static class OnPrice {
        public void minPrice(String price) {
        }

        public void maxPrice(String price) {
        }
    }

    private final Context context;
    private final OnPrice onPrice;
    /**
     * Kept outside the views so the text survives a rebind or a recreated holder.
     */
    private String min = "", max = "";

    public ScreenPriceAdapter(Context context, OnPrice onPrice) {
        this.context = context;
        this.onPrice = onPrice;
    }

    /** Empties both inputs. */
    public void resetPrice() {
        min = "";
        max = "";
        // When a box held text, the rebind sets it to "", which fires its watcher. onPrice
        // therefore also hears the reset as an empty price.
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final Holder holder = new Holder(LayoutInflater.from(context).inflate(R.layout.item_parts_price, parent, false));
        holder.min.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                min = s.toString();
                // onPrice is called without a null check, so it must be given.
                onPrice.minPrice(min);
            }
        });
        holder.max.addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                max = s.toString();
                onPrice.maxPrice(max);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // setText fires the watcher and moves the cursor, so it runs only when the box differs.
        // After typing "50", min is "50", and the next bind leaves the box alone.
        if (!holder.min.getText().toString().equals(min)) holder.min.setText(min);
        if (!holder.max.getText().toString().equals(max)) holder.max.setText(max);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Empty before and during callbacks, so subclasses here and in the evaluation views only write
     * afterTextChanged.
     */
    abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        EditText min, max;

        public Holder(@NonNull View itemView) {
            super(itemView);
            min = itemView.findViewById(R.id.price_min);
            max = itemView.findViewById(R.id.price_max);
        }
    }
}
