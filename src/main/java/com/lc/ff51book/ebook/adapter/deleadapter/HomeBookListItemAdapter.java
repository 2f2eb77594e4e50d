/*
 * Supplies a vlayout section that shows one row per book list from a caller-supplied list; tapping
 * a row opens the selection screen for that list's book_list_id. Rows are inflated, passed through
 * the screen-scaling helper and bound with ButterKnife. onBindViewHolder then loads the cover and
 * background images and sets the title and content text. The adapter keeps the caller's list
 * reference and exposes no setter.
 */
package com.lc.ff51book.ebook.adapter.deleadapter;

import android.content.Context;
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
import com.lc.ff51book.ebook.act.SelectionBooksActivity;
import com.lc.ff51book.ebook.bean.BookListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeBookListItemAdapter extends DelegateAdapter.Adapter<HomeBookListItemAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * One linear helper per adapter, returned from onCreateLayoutHelper, so the book-list rows
     * stack in a single column.
     */
    private final LinearLayoutHelper helper;
    private List<BookListBean.BookList> list;

    public HomeBookListItemAdapter(Context context, List<BookListBean.BookList> list){
        this.mContext = context;
        this.helper = new LinearLayoutHelper();
        this.list = list;
    }

    public LayoutHelper onCreateLayoutHelper() {
        return this.helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.book_home_item_book_list, parent, false);
        // The layout root must be a ViewGroup, or this cast throws ClassCastException.
        ViewGroup parentGroup =  (ViewGroup) view;
        View view1 = ScaleScreenHelperFactory.getInstance().loadViewGroup(parentGroup);
        return new ViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Expects a non-null list that holds the position; a null list gives zero rows, so this is
        // not reached then.
        final BookListBean.BookList bookBean = list.get(position);
        GlideLoader.getInstance().load(mContext,bookBean.pic_url, holder.item_book_list_iv_book);
        holder.item_book_list_tv_title.setText(bookBean.title);
        holder.item_book_list_tv_content.setText(bookBean.content);
        // Unlike the cover load above, this call also passes R.mipmap.bg_book_list as an extra
        // resource along with the background URL.
        GlideLoader.getInstance().load(mContext, bookBean.bg_url, holder.item_book_list_iv_bg, R.mipmap.bg_book_list);

        // A fresh listener on each bind captures the bean now shown, so a recycled row opens the
        // right list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes book_list_id, the list's id, not a single book's id, to the same screen
                // that EBookListItemAdapter opens with a book id.
                SelectionBooksActivity.startAct(mContext,bookBean.book_list_id);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Fixed type 7, distinct from the 2 and 9 used by the other section adapters here.
        return 7;
    }

    class ViewHolder  extends RecyclerView.ViewHolder {

        @BindView(R.id.item_book_list_iv_book)
        ImageView item_book_list_iv_book;
        @BindView(R.id.item_book_list_iv_bg)
        RoundedImageView item_book_list_iv_bg;
        @BindView(R.id.item_book_list_tv_title)
        TextView item_book_list_tv_title;
        @BindView(R.id.item_book_list_tv_content)
        TextView item_book_list_tv_content;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
