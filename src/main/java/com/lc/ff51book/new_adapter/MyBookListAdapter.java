/*
 * Supplies a one-row vlayout section of the user's books: an optional advertising image above a
 * horizontal strip of book covers, with a link to the full list. Each bind builds a new horizontal
 * layout manager and a MyBookListItemAdapter over the same list reference. Books added to that
 * list show once this section is rebound.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.ebook.act.MyEBookListActivity;
import com.lc.ff51book.entity.MineModle;
import com.lc.ff51book.entity.MyBookItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class MyBookListAdapter extends DelegateAdapter.Adapter<MyBookListAdapter.ViewHolder> {

    private Context mContext;
    private List<MyBookItem> mList;
    /**
     * This one helper lasts for the adapter's life; vlayout gets it through onCreateLayoutHelper
     * to lay out this section as a linear column.
     */
    private final LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
    private MineModle.Advertise advertise;


    public MyBookListAdapter(Context mContext, List<MyBookItem> lists, MineModle.Advertise advertise) {
        this.mContext = mContext;
        mList = lists;
        this.advertise = advertise;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_book_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // advertise must not be null, since its file is read without a check; a null or empty file
        // hides the image.
        String img = advertise.file;

        if (!TextUtils.isEmpty(img)) {
            holder.mine_img.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().load(mContext, img, holder.mine_img);
        } else {
            holder.mine_img.setVisibility(View.GONE);
        }

        // A null or empty list hides the more link and the divider and empties the strip, so a
        // recycled row does not keep the previous list's books.
        if (mList != null && mList.size() > 0) {
            holder.middle_line.setVisibility(View.VISIBLE);
            holder.rl_more.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            // LinearLayoutManager defaults to vertical, so it is turned horizontal to make the
            // covers scroll sideways.
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            holder.recyclerview.setLayoutManager(layoutManager);

            // The inner adapter keeps mList itself rather than a copy, so it reads whatever the
            // list holds at each of its own binds.
            MyBookListItemAdapter adapter = new MyBookListItemAdapter(mContext, mList);

            holder.recyclerview.setAdapter(adapter);

            holder.rl_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens MyEBookListActivity from this section's context; the listener is set
                    // again on every bind.
                    mContext.startActivity(new Intent(mContext, MyEBookListActivity.class));
                }
            });
        } else {
            holder.rl_more.setVisibility(View.GONE);
            holder.middle_line.setVisibility(View.GONE);
            holder.recyclerview.setAdapter(null);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the list holds; an empty list still shows the row, with
        // only the advertising image if its file is set.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 15, so all holders of this section are interchangeable.
        return 15;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.middle_line)
        View middle_line;
        @BindView(R.id.right_back)
        ImageView right_back;
        @BindView(R.id.rl_more)
        LinearLayout rl_more;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.mine_img)
        ImageView mine_img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
