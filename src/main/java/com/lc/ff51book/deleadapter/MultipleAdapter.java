/*
 * Shows a single-choice list of MultipleView options as one vlayout section, each row built from
 * item_search_hot with a name text and a marker image. onBindViewHolder colours the name by
 * isSelect and shows the marker only on selected rows. Tapping a row calls selectItem, which
 * clears isSelect on every entry, sets it on the tapped one, then refreshes the list and reports
 * the choice to OnItemSeletcCallBack. setList replaces the contents in place and keeps the same
 * list object.
 */
package com.lc.ff51book.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lc.ff51book.entity.MultipleView;
import com.lc.ff51book.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.util.UtilAsyHandler;

import java.util.List;

public class MultipleAdapter extends DelegateAdapter.Adapter<MultipleAdapter.ViewHolder> {

    private Context activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference: setList clears and refills this very list, so the list the caller passed
     * to the constructor changes too.
     */
    private List<MultipleView> wntjItem;
    private OnItemSeletcCallBack onItemSeletcCallBack;

    public MultipleAdapter(Context activity, List<MultipleView> wntjItem, OnItemSeletcCallBack onItemSeletcCallBack) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.onItemSeletcCallBack = onItemSeletcCallBack;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_search_hot, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Made final so the click listener below can capture this row's entry.
        final MultipleView multipleView = wntjItem.get(position);
        holder.name.setText(multipleView.name);
        if (multipleView.isSelect) {
            // Selected rows take their text colour from ChangeUtils; all others use the fixed
            // blacke6 colour.
            ChangeUtils.setTextColor(holder.name);
        } else {
            holder.name.setTextColor(activity.getResources().getColor(R.color.blacke6));
        }
        holder.pic.setVisibility(multipleView.isSelect ? View.VISIBLE : View.GONE);
        // setImageColor is applied on every bind, whether or not the marker is visible.
        ChangeUtils.setImageColor(holder.pic);

        // Taps on a row always pass isShow as true.
        holder.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(multipleView, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.multiple_itme_iv)
        ImageView pic;
        @BindView(R.id.multiple_itme_tv)
        TextView name;
        @BindView(R.id.multiple_itme)
        RelativeLayout bg;

        public ViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    public void setList(List<MultipleView> list) {
        // If list is the same object as wntjItem, it already holds the rows and is kept as is.
        if (list != wntjItem) {
            // list must not be null here. An empty list leaves the section with zero rows.
            wntjItem.clear();
            wntjItem.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void selectItem(final MultipleView multipleView, final boolean isShow) {
        // The flags change in doHandler, and the refresh and callback come in doComplete with that
        // result, so both see the new selection.
        new UtilAsyHandler() {

            @Override
            protected Object doHandler() {
                for (int i = 0; i < wntjItem.size(); i++) {
                    try {
                        // An exception on one entry is swallowed so the loop still clears the
                        // rest.
                        wntjItem.get(i).isSelect = false;
                    } catch (Exception e) {

                    }
                }
                // Set after the loop, because the loop has just cleared it. For example, with A
                // selected, tapping B leaves only B true.
                multipleView.isSelect = true;
                return null;
            }

            @Override
            protected void doComplete(Object o) {
                notifyDataSetChanged();
                onItemSeletcCallBack.onItemClick(multipleView, isShow);
            }

        };
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 7.
        return 7;
    }

    /**
     * Receives the chosen entry together with the isShow flag given to selectItem.
     */
    public interface OnItemSeletcCallBack {
        void onItemClick(MultipleView multipleView, boolean isShow);
    }

}
