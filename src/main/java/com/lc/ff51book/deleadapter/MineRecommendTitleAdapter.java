/*
 * Adds one fixed row to a vlayout list by inflating item_mine_details_overflow into its own linear
 * section. Nothing is bound to it, so the row shows only what the layout itself contains.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MineRecommendTitleAdapter extends DelegateAdapter.Adapter<MineRecommendTitleAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;


    public MineRecommendTitleAdapter(Context context) {
        linearLayoutHelper = new LinearLayoutHelper();
        this.mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public MineRecommendTitleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineRecommendTitleAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_mine_details_overflow, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Reports view type 13, which differs from the 2 used by MineOrderAdapter and
        // MessageNoticeView.
        return 13;
    }

    /**
     * Left empty because the row holds no data to fill.
     */
    @Override
    public void onBindViewHolder(MineRecommendTitleAdapter.ViewHolder holder, int position) {
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            // The holder has no annotated fields, so this call binds no views.
            ButterKnife.bind(this, itemView);
        }
    }
}
