/*
 * Supplies one vlayout DelegateAdapter row that shows a HomeItemSpecialty's title over a
 * two-column grid of its list. Each bind sets the title and installs a fresh
 * HomeItemSpecialtyAdapter over beans.list. The row itself sets up no click handling.
 */
package com.lc.ff51book.new_adapter.delete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.HomeItemSpecialty;
import com.lc.ff51book.new_adapter.HomeItemSpecialtyAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeSpecialtyAdapter extends DelegateAdapter.Adapter<HomeSpecialtyAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Created once in the constructor and returned from every onCreateLayoutHelper call.
     */
    private final LinearLayoutHelper helper;
    private HomeItemSpecialty beans ;

    public HomeSpecialtyAdapter(Context mContext, HomeItemSpecialty beans) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        this.beans = beans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.home_item_specialty,parent,false);
        // The inflated root must be a ViewGroup for this cast; the rescaled view returned by the
        // helper becomes the holder's itemView.
        v = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) v);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.home_tv_title.setText(beans.title);
        holder.home_item_rv.setLayoutManager(new GridLayoutManager(mContext,2));
        // Fixed size and disabled nested scrolling keep the grid from scrolling separately inside
        // the outer list; both are reapplied on every bind.
        holder.home_item_rv.setHasFixedSize(true);
        holder.home_item_rv.setNestedScrollingEnabled(false);
        holder.adapter = new HomeItemSpecialtyAdapter(mContext, beans.list);
        holder.home_item_rv.setAdapter(holder.adapter);
    }

    @Override
    public int getItemCount() {
        // Exactly one row per section, so position in onBindViewHolder is always 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this section reports type 9, which keeps its holders apart from rows of
        // other types in the recycling pool.
        return 9;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_tv_title)
        TextView home_tv_title;
        @BindView(R.id.home_item_rv)
        RecyclerView home_item_rv;
        /**
         * Kept on the holder and replaced on each bind.
         */
        HomeItemSpecialtyAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
