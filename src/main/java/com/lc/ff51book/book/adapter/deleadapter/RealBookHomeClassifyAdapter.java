/*
 * Renders one card per HomeClassifyItem as a vlayout DelegateAdapter section with a linear layout.
 * Each card shows the category title, a pair of backgrounds chosen by position, and a horizontal
 * nested RecyclerView of that item's sub-lists. Tapping the title opens BookListActivity with the
 * item's id and title. The nested list gets a new RealBookHomeClassifytemAdapter on each bind,
 * built from the item's list, and the item's id is passed down as its parent id so that deeper
 * taps report both levels. The beans list is held by reference, not copied, and a null list yields
 * zero items.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.book.act.BookListActivity;
import com.lc.ff51book.book.bean.HomeClassifyItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RealBookHomeClassifyAdapter extends DelegateAdapter.Adapter<RealBookHomeClassifyAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Created once and returned from every onCreateLayoutHelper call, so the DelegateAdapter
     * always gets the same helper instance.
     */
    private final LinearLayoutHelper helper;
    private List<HomeClassifyItem> beans;

    public RealBookHomeClassifyAdapter(Context context, List<HomeClassifyItem> beans) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.beans = beans;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.real_book_home_classify, parent, false);
        View main = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate);
        return new RealBookHomeClassifyAdapter.ViewHolder(main);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBindViewHolder(final RealBookHomeClassifyAdapter.ViewHolder viewHolder, final int position) {
        // Background colours cycle through four styles
        int i = position % 4;
        // For example, position 5 gives 5 % 4 = 1, the second pair. Positions are non-negative, so
        // exactly one branch runs, and the card and its nested list always get matching drawables
        // from the same branch.
        if (i == 0) {
            viewHolder.item_book_classify_ll.setBackgroundResource(R.drawable.bg_ffe9bd_corners10);
            viewHolder.book_home_classify_rv.setBackgroundResource(R.drawable.bg_fff4df_corners10);
        } else if (i == 1) {
            viewHolder.item_book_classify_ll.setBackgroundResource(R.drawable.bg_c6ecfd_corners10);
            viewHolder.book_home_classify_rv.setBackgroundResource(R.drawable.bg_e8f5fd_corners10);
        } else if (i == 2) {
            viewHolder.item_book_classify_ll.setBackgroundResource(R.drawable.bg_eadbfc_corners10);
            viewHolder.book_home_classify_rv.setBackgroundResource(R.drawable.bg_f0edfd_corners10);
        } else if (i == 3) {
            viewHolder.item_book_classify_ll.setBackgroundResource(R.drawable.bg_fdd1ca_corners10);
            viewHolder.book_home_classify_rv.setBackgroundResource(R.drawable.bg_fbece8_corners10);
        }


        // A new horizontal manager is created on each bind, because a LayoutManager can be
        // attached to only one RecyclerView and holders are recycled.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        viewHolder.item_book_classify_tv_title.setText(beans.get(position).title);

        viewHolder.item_book_classify_tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads beans when the tap happens, using the position captured at bind time. The
                // item id goes in the first slot and its title in the last.
                BookListActivity.startAct(mContext, beans.get(position).id, "", "",beans.get(position).title);
            }
        });

        viewHolder.book_home_classify_rv.setLayoutManager(linearLayoutManager);
        viewHolder.book_home_classify_rv.setHasFixedSize(true);
        // With nested scrolling off, the inner list does not hand its scrolling on to an enclosing
        // scrolling parent.
        viewHolder.book_home_classify_rv.setNestedScrollingEnabled(false);
        // The new inner adapter replaces any adapter left on a recycled holder. It takes the
        // item's list of lists directly, without copying it.
        viewHolder.adapter = new RealBookHomeClassifytemAdapter(mContext, beans.get(position).list);
        // Set before attaching, so the inner adapter's first bind already forwards this id to its
        // own children.
        viewHolder.adapter.setParent_id(beans.get(position).id);
        viewHolder.book_home_classify_rv.setAdapter(viewHolder.adapter);

    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this adapter has the same constant type. The sibling adapters in this
        // package use 5, 6 and 7.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inner adapter from the latest bind, stored on the holder and replaced on every bind.
         */
        RealBookHomeClassifytemAdapter adapter;

        @BindView(R.id.book_home_classify_rv)
        RecyclerView book_home_classify_rv;


        @BindView(R.id.item_book_classify_ll)
        LinearLayout item_book_classify_ll;

        @BindView(R.id.item_book_classify_tv_title)
        TextView item_book_classify_tv_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
