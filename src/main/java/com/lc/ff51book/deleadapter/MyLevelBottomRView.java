/*
 * Adds a fixed footer block to a vlayout page: one item inflated from
 * distribution_my_level_bottom. No data or listeners are attached, so whatever the layout defines
 * is shown as is.
 */
package com.lc.ff51book.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Holds only the Activity used for inflation and its own linear layout helper.
 */
public class MyLevelBottomRView extends DelegateAdapter.Adapter<MyLevelBottomRView.ViewHolder> {


    private Activity activity;
    private LayoutHelper layoutHelper;

    public MyLevelBottomRView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 7 keeps this footer's view type distinct from MyInfomationAdapters, which uses 1.
        return 7;
    }

    @NonNull
    @Override
    public MyLevelBottomRView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflated layout is not attached to the parent and goes through
        // ScaleScreenHelperFactory's loadViewGroup before being wrapped.
        return new MyLevelBottomRView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_bottom, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull MyLevelBottomRView.ViewHolder holder, final int i) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
