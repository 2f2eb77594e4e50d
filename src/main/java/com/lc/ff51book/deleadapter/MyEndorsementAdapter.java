/*
 * Provides one fixed row, inflated from my_endorsement, as a section of a vlayout DelegateAdapter
 * list laid out by a LinearLayoutHelper. The row's views are bound into the ViewHolder, but
 * onBindViewHolder does not change them, so the row shows what the layout itself defines.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.MineModle;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class MyEndorsementAdapter extends DelegateAdapter.Adapter<MyEndorsementAdapter.ViewHolder> {

    private Context activity;
    private LayoutHelper layoutHelper;

    public int state = 0;
    public MineModle info;

    public MyEndorsementAdapter(Context activity, int state, MineModle info) {
        this.activity = activity;
        this.state = state;
        this.info = info;
        // One helper is made per adapter and returned from every onCreateLayoutHelper call.
        this.layoutHelper = new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself. The result of loadViewGroup
        // is what the holder wraps.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_endorsement, parent, false)));
    }

    /**
     * Sets nothing on the holder's views and ignores position.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The single row reports view type 2.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.myendorsement_ll_dyzx)
        LinearLayout mMyendorsementLlDyzx;
        @BindView(R.id.myendorsement_ll_sy)
        LinearLayout mMyendorsementLlSy;
        @BindView(R.id.myendorsement_ll_fs)
        LinearLayout mMyendorsementLlFs;
        @BindView(R.id.myendorsement_ll_yq)
        LinearLayout mMyendorsementLlYq;
        @BindView(R.id.myendorsement_dis_title)
        TextView disTitle;
        @BindView(R.id.myendorsement_rl)
        RelativeLayout rl;


        public ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

}
