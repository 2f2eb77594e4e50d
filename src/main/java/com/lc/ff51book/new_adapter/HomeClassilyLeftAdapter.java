/*
 * Lists top-level categories down the left of the category screen, with single selection. Which
 * row is selected lives in each ClassifyOneBean's isSelect flag, not in the adapter.
 * onBindViewHolder styles each row from that flag. A tap goes through selectItem, which clears
 * every flag, sets the tapped one, then refreshes the list and notifies the OnItemSeletcCallBack.
 */
package com.lc.ff51book.new_adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.entity.ClassifyOneBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilAsyHandler;

import java.util.List;

public class HomeClassilyLeftAdapter extends RecyclerView.Adapter<HomeClassilyLeftAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Kept by reference, not copied. The adapter writes isSelect into these beans, so the caller
     * sees selection changes. It must be non-null, since getItemCount calls size on it directly.
     */
    private List<ClassifyOneBean> wntjItem;

    /**
     * Called without a null check in selectItem, so it must be supplied to the constructor.
     */
    private OnItemSeletcCallBack onItemSeletcCallBack;

    private LayoutHelper layoutHelper;

    public void setWntjItem(List<ClassifyOneBean> wntjItem) {
        this.wntjItem = wntjItem;
        notifyDataSetChanged();
    }

    public HomeClassilyLeftAdapter(Activity activity, List<ClassifyOneBean> wntjItem, OnItemSeletcCallBack onItemSeletcCallBack) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.onItemSeletcCallBack = onItemSeletcCallBack;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_ebook_classily_left, parent, false)));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassifyOneBean info = wntjItem.get(position);
        if (info.isSelect) {
            holder.rightLine.setVisibility(View.VISIBLE);
            // Restores the name colors read from the layout when the holder was created, so a
            // recycled row that was once grey gets its original color back.
            holder.name.setTextColor(holder.defaultNameColors);
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.rightLine.setVisibility(View.GONE);
            holder.name.setTextColor(activity.getResources().getColor(R.color.s20));
            holder.layout.setBackgroundColor(activity.getResources().getColor(R.color.back_ground));
        }
        holder.name.setText(info.title);
        // 点击
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectItem then sets this bean's flag to true after clearing all of them. A tap
                // therefore always leaves the tapped row selected, whatever the toggle produced.
                info.isSelect = !info.isSelect;
                selectItem(info, true);
            }
        });

    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * isShow is not used here; it is only passed through to the callback. Callers outside the
     * click can use this method to select a row programmatically.
     */
    public void selectItem(final ClassifyOneBean info, final boolean isShow) {
        new UtilAsyHandler() {
            @Override
            protected Object doHandler() {
                // Clearing every flag before setting info keeps exactly one row selected, provided
                // info is one of the beans in wntjItem.
                for (int i = 0; i < wntjItem.size(); i++) {
                    wntjItem.get(i).isSelect = false;
                }
                info.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object object) {
                // The list is refreshed before the callback runs, so the new highlight is already
                // requested when the listener reacts.
                notifyDataSetChanged();
                onItemSeletcCallBack.onItemClick(info, isShow);
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, 9, so all rows share one pool of holders.
        return 9;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classily_left_layout)
        View layout;
        @BindView(R.id.classily_right_line)
        View rightLine;
        @BindView(R.id.classily_left_name)
        TextView name;
        ColorStateList defaultNameColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before onBindViewHolder changes any color, so this
            // captures the color set by the item_ebook_classily_left layout.
            defaultNameColors = name.getTextColors();
        }
    }


    public interface OnItemSeletcCallBack {
        void onItemClick(ClassifyOneBean oneItem, boolean isShow);
    }


}
