/*
 * Shows a linear list of classify entries, each with an optional picture and a title, as one
 * section of a vlayout DelegateAdapter page. Rows are inflated from one layout and scaled by the
 * screen helper, and ButterKnife binds them through the ViewHolder. Each bind reads the bean at
 * that position and sets the picture, the title and a click handler. The handler opens the e-book
 * list screen for that classify id, but only for beans flagged as classifies.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.ebook.act.EBookListActivity;
import com.lc.ff51book.ebook.bean.EbookClassifyBean2;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class EBookClassifyItemAdapter extends DelegateAdapter.Adapter<EBookClassifyItemAdapter.ViewHolder> {
    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * The list is kept by reference and may be null; getItemCount treats null as empty.
     */
    private List<EbookClassifyBean2> list;

    public EBookClassifyItemAdapter(Context context, List<EbookClassifyBean2> list) {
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
        // Every position returns the same constant, so all rows share one holder type. The other
        // adapters in this package return 1, 5 and 9, which keeps their holders apart when they
        // share one DelegateAdapter.
        return 3;
    }

    @Override
    public EBookClassifyItemAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int
            viewType) {
        View convertView =
                LayoutInflater.from(mContext).inflate(R.layout.ebook_classify_right_item, parent,
                        false);
        // The inflated row is passed through the scale helper before it is wrapped, so sizes are
        // adjusted before ButterKnife looks up the child views.
        convertView = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) convertView);
        return new EBookClassifyItemAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(EBookClassifyItemAdapter.ViewHolder viewHolder, int position) {
        // The position comes from the RecyclerView, so it lies in 0..getItemCount()-1. That keeps
        // list.get in range while the list is unchanged.
        final EbookClassifyBean2 bookBean = list.get(position);

        // When TextUtil.isNull reports the picture URL, the image view is hidden instead of
        // showing an empty frame. A recycled holder is made visible again on the next bind that
        // has a URL.
        if (TextUtil.isNull(bookBean.pic_url)) {
            viewHolder.ebook_classify_item_iv.setVisibility(View.GONE);
        } else {
            viewHolder.ebook_classify_item_iv.setVisibility(View.VISIBLE);
        }
        // The load call runs for every row, even when the image view has just been hidden.
        GlideLoader.getInstance().load(mContext, bookBean.pic_url, viewHolder.ebook_classify_item_iv);
        viewHolder.ebook_classify_item_tv_name.setText(bookBean.title);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Beans without isClassify ignore taps. A classify bean starts EBookListActivity
                // with its id under the "classify_id" extra.
                if (bookBean.isClassify) {
                    mContext.startActivity(new Intent(mContext,
                            EBookListActivity.class).putExtra("classify_id", bookBean.id));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ebook_classify_item_iv)
        ImageView ebook_classify_item_iv;
        @BindView(R.id.ebook_classify_item_tv_name)
        TextView ebook_classify_item_tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
