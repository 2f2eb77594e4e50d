/*
 * Lists the ClassifyBean entries of one sub-list as tappable names; this is the innermost level of
 * the home category cards. Each tap opens BookListActivity with the parent_id handed down by
 * RealBookHomeClassifytemAdapter, together with the tapped bean's id and name. The list is held by
 * reference, and a null list counts as zero rows.
 */
package com.lc.ff51book.book.adapter.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.book.act.BookListActivity;
import com.lc.ff51book.book.bean.ClassifyBean;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RealBookHomeClassifyItemItemAdapter extends DelegateAdapter.Adapter<RealBookHomeClassifyItemItemAdapter.ViewHolder> {
    /**
     * Id of the enclosing category. It stays null until setParent_id is called and is read only
     * when a row is tapped.
     */
    private String parent_id;

    private final Context mContext;
    private final LinearLayoutHelper helper;
    private List<ClassifyBean> list;

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
        // Rows read parent_id only at tap time, so a tap always uses the latest value set here.
        notifyDataSetChanged();
    }

    public RealBookHomeClassifyItemItemAdapter(Context context, List<ClassifyBean> list) {
        mContext = context;
        helper = new LinearLayoutHelper();
        this.list = list;


    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.real_book_home_classify_item_item, parent, false);
        View main = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate);
        return new RealBookHomeClassifyItemItemAdapter.ViewHolder(main);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBindViewHolder(final RealBookHomeClassifyItemItemAdapter.ViewHolder viewHolder, final int position) {

        viewHolder.item_classify_tv.setText(list.get(position).name);

        viewHolder.item_classify_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends both the parent category id and this entry's id, so the list screen
                // receives both levels; the entry's name goes in the last slot.
                BookListActivity.startAct(mContext, parent_id, list.get(position).id, "", list.get(position).name);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 6 for every row.
        return 6;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_classify_tv)
        TextView item_classify_tv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
