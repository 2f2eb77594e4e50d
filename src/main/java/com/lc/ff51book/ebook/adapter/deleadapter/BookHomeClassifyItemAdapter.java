/*
 * Draws one cell per BookHomeFastBean, with the bean's name as the label and an image loaded
 * through GlideLoader from pic_url. BookHomeClassifyAdapter sets it as the adapter of its
 * four-column grid. A tap routes on the exact name text to the category screen, to
 * EBookListActivity with or without an is_book_vip extra, or to MyEBookListActivity. Names that
 * match no case leave the cell inert.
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
import com.lc.ff51book.ebook.act.EBookClassifyActivity;
import com.lc.ff51book.ebook.act.EBookListActivity;
import com.lc.ff51book.ebook.act.MyEBookListActivity;
import com.lc.ff51book.ebook.bean.BookHomeFastBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 分类
 */
public class BookHomeClassifyItemAdapter extends DelegateAdapter.Adapter<BookHomeClassifyItemAdapter.ViewHolder> {
    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * May be null; getItemCount then reports zero cells, so onBindViewHolder is never reached.
     */
    private List<BookHomeFastBean> list;


    public BookHomeClassifyItemAdapter(Context context, List<BookHomeFastBean> list) {
        this.mContext = context;
        this.helper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.book_home_item_classify, parent, false);
        view = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        // The holder is built from the view the scale helper returns, not the raw inflated one.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes the list directly, so it lines up with getItemCount's list.size().
        BookHomeFastBean bean = list.get(position);
        holder.item_classify_tv.setText(bean.name);
        // The image is requested on each bind with this bean's pic_url, into the cell's icon view.
        GlideLoader.getInstance().load(mContext,bean.pic_url,holder.item_classify_iv);

        // The listener captures this bind's bean, so a recycled cell routes by the name it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name must be non-null, since a switch on a null String throws
                // NullPointerException; any other text outside these five cases does nothing.
                switch (bean.name){
                    case "全部分类":
                        mContext.startActivity(new Intent(mContext, EBookClassifyActivity.class));
                        break;
                    case "会员专享":
                        // The two filtered list cases differ only in is_book_vip, "1" here and "0"
                        // below; the all-books case sends no extra.
                        mContext.startActivity(new Intent(mContext, EBookListActivity.class)
                                .putExtra("is_book_vip", "1"));
                        break;
                    case "精选书单":
                        mContext.startActivity(new Intent(mContext, EBookListActivity.class)
                                .putExtra("is_book_vip", "0"));
                        break;
                    case "全部书籍":
                        mContext.startActivity(new Intent(mContext, EBookListActivity.class));
                        break;
                    case "我的书单":
                        mContext.startActivity(new Intent(mContext, MyEBookListActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells; otherwise one cell per entry, e.g. five beans give five
        // cells.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type for every cell of this adapter.
        return 3;
    }


    /**
     * Holds the icon and label views bound from one cell.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_classify_iv)
        ImageView item_classify_iv;
        @BindView(R.id.item_classify_tv)
        TextView item_classify_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
