/*
 * Lists e-books in a vlayout linear section, one row per EBookBean, showing the cover, the name
 * and a trial marker. Rows are inflated from one layout, scaled and bound through the ButterKnife
 * ViewHolder. Each bind also installs a click handler that opens the detail screen for that book's
 * id, skipping taps that Utils.notFastClick rejects.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.ebook.act.EBookEDetailActivity;
import com.lc.ff51book.ebook.bean.EBookBean;
import com.lc.ff51book.utils.Utils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class EBookItemAdapter extends DelegateAdapter.Adapter<EBookItemAdapter.ViewHolder> {
    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Kept by reference and may be null, which getItemCount reports as zero rows.
     */
    private List<EBookBean> list;

    public EBookItemAdapter(Context context, List<EBookBean> list) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // The same view type for every row; it differs from the 1, 3 and 9 used by the sibling
        // adapters.
        return 5;
    }

    @Override
    public EBookItemAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final
    int viewType) {
        View convertView =
                LayoutInflater.from(mContext).inflate(R.layout.book_home_item_ebook, parent,
                        false);
        convertView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup)
                convertView);
        return new EBookItemAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(EBookItemAdapter.ViewHolder viewHolder, int position) {
        final EBookBean bookBean = list.get(position);
        GlideLoader.getInstance().load(mContext, bookBean.pic_url, viewHolder.item_ebook_iv);
        viewHolder.item_ebook_tv_name.setText(bookBean.name);
        // INVISIBLE rather than GONE keeps the marker's space, so rows with and without trials
        // keep the same layout. Each bind sets the visibility, so recycled rows do not keep the
        // previous book's state.
        if(bookBean.isTry){
            viewHolder.item_ebook_ll_try.setVisibility(View.VISIBLE);
        }else {
            viewHolder.item_ebook_ll_try.setVisibility(View.INVISIBLE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.notFastClick gates the tap, so opening the detail screen depends on its
                // answer for rapid repeat taps.
                if(Utils.notFastClick()){
                    EBookEDetailActivity.startAct(mContext, bookBean.id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position in it.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ebook_iv)
        ImageView item_ebook_iv;
        @BindView(R.id.item_ebook_tv_name)
        TextView item_ebook_tv_name;
        @BindView(R.id.item_ebook_ll_try)
        LinearLayout item_ebook_ll_try;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
