/*
 * Drives a single-choice left-side category menu in a vlayout DelegateAdapter. Each row shows a
 * bean's title and styles itself from the bean's isSelect flag. Tapping a row runs selectItem,
 * which clears isSelect on every bean, sets it on the tapped one, redraws the list and passes the
 * bean to the OnItemSeletcCallBack given at construction. Selection state therefore lives in the
 * beans themselves, not in the adapter.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.ebook.bean.EbookClassifyBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilAsyHandler;

import java.util.List;

public class EBookClassilyLeftAdapter extends DelegateAdapter.Adapter<EBookClassilyLeftAdapter
        .ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private OnItemSeletcCallBack onItemSeletcCallBack;

    /**
     * Shared with the caller by reference; the isSelect flags of its beans are changed in place.
     */
    private List<EbookClassifyBean> wntjItem;

    /**
     * Replaces the backing list and redraws every row. The new list must not be null, because
     * getItemCount calls size() on it directly.
     */
    public void setWntjItem(List<EbookClassifyBean> wntjItem) {
        this.wntjItem = wntjItem;
        notifyDataSetChanged();
    }

    public EBookClassilyLeftAdapter(Activity activity, List<EbookClassifyBean>
            wntjItem, OnItemSeletcCallBack onItemSeletcCallBack) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type shared by every row; it differs from the 1, 3 and 5 used by the other
        // adapters in this package.
        return 9;
    }

    @Override
    public EBookClassilyLeftAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final
    int viewType) {

        View convertView = LayoutInflater.from(activity)
                .inflate(R.layout.item_ebook_classily_left, parent, false);
        convertView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                convertView);

        return new EBookClassilyLeftAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final EBookClassilyLeftAdapter.ViewHolder viewHolder, int position) {

        final EbookClassifyBean info = wntjItem.get(position);

        // A selected row shows the right line, a white background and the text colors the layout
        // had at creation. Unselected rows use the s20 text color and the back_ground background.
        // Both branches set all three properties, so recycled holders never keep stale styling.
        if(info.isSelect){
            viewHolder.rightLine.setVisibility(View.VISIBLE);
            viewHolder.name.setTextColor(viewHolder.defaultNameColors);
            viewHolder.layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }else {
            viewHolder.rightLine.setVisibility(View.GONE);
            viewHolder.name.setTextColor(activity.getResources().getColor(R.color.s20));
            viewHolder.layout.setBackgroundColor(activity.getResources().getColor(R.color.back_ground));
        }

        viewHolder.name.setText(info.title);

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle does not last, because selectItem clears every flag and then sets
                // info.isSelect to true. Example: with three beans and the second one already
                // selected, tapping it flips it to false, then selectItem marks it true again. A
                // tap always ends with the tapped bean as the only selected one.
                info.isSelect = !info.isSelect;
                selectItem(info,true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * doHandler resets all flags and marks info, so exactly one bean is selected. doComplete
     * redraws the rows and reports info with isShow to the callback. isShow is passed through
     * unchanged, and row taps always pass true.
     */
    public void selectItem(final EbookClassifyBean info,final boolean isShow) {
        new UtilAsyHandler() {
            @Override
            protected Object doHandler() {

                // Walks the whole list, so the cost grows with the number of categories.
                for (int i = 0; i < wntjItem.size();i++) {
                    wntjItem.get(i).isSelect = false;
                }

                info.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                notifyDataSetChanged();
                onItemSeletcCallBack.onItemClick(info,isShow);
            }
        };
    }

    /**
     * Receives the selected bean and the caller's isShow flag after the list has been redrawn.
     */
    public interface OnItemSeletcCallBack {
        void onItemClick(EbookClassifyBean info, boolean isShow);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.classily_left_name)
        TextView name;
        @BindView(R.id.classily_left_layout)
        View layout;
        @BindView(R.id.classily_right_line)
        View rightLine;

        /**
         * Text colors read from the inflated layout before any bind changes them, used to restore
         * the selected look on recycled rows.
         */
        ColorStateList defaultNameColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must follow ButterKnife.bind, because name is null until the binding fills it.
            defaultNameColors = name.getTextColors();
        }
    }
}
