/*
 * Shows one home-page section as a single vlayout row: a title, up to three featured category
 * slots filled from a HomeItemOne, and any further categories in a four-column grid beneath them.
 * onBindViewHolder sets the title and calls setView to fill slots according to the list size. It
 * also attaches tap handlers that open SearchResultActivity for the tapped category's id. The slot
 * fillers chain: setThreeView calls setTwoView, which calls setOneView, so items 0 to 2 always
 * land in slots one to three. The beans object is read on every bind and is only assigned in the
 * constructor.
 */
package com.lc.ff51book.new_adapter.delete;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.ff51book.R;
import com.lc.ff51book.activity.SearchResultActivity;
import com.lc.ff51book.entity.HomeItemOne;
import com.lc.ff51book.entity.HomeItemOneBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.new_adapter.HomeItemOneAdapter;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeStationeryAdapter extends DelegateAdapter.Adapter<HomeStationeryAdapter.ViewHolder> {

    private final Context mContext;
    private final LinearLayoutHelper helper;
    /**
     * Section data: the title for the header, plus the category list whose first three entries
     * fill the fixed slots.
     */
    private HomeItemOne beans;


    public HomeStationeryAdapter(Context mContext, HomeItemOne beans) {
        this.mContext = mContext;
        this.helper = new LinearLayoutHelper();
        this.beans = beans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public HomeStationeryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_two, parent, false);
        // The holder is built from the view returned by ScaleScreenHelperFactory's loadViewGroup,
        // not from the raw inflated view.
        View loadViewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        return new HomeStationeryAdapter.ViewHolder(loadViewGroup);
    }

    @Override
    public void onBindViewHolder(HomeStationeryAdapter.ViewHolder holder, final int position) {
        // beans.title and beans.list must be non-null here; position is ignored because the
        // adapter has only one row.
        holder.home_tv_title.setText(beans.title);
        setView(holder);

        holder.rl_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the list has no item at index 0, get(0) throws and the catch leaves the tap
                // with no effect; slots two and three work the same way at indices 1 and 2.
                try {
                    // Every category tap in this section, including taps in the grid below, sends
                    // status 0 and the category id as extras.
                    mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                            .putExtra("status", 0)
                            .putExtra("goods_classify_id", beans.list.get(0).id));
                } catch (Exception e) {

                }
            }
        });
        holder.rl_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                            .putExtra("status", 0)
                            .putExtra("goods_classify_id", beans.list.get(1).id));
                } catch (Exception e) {

                }
            }
        });
        holder.rl_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                            .putExtra("status", 0)
                            .putExtra("goods_classify_id", beans.list.get(2).id));
                } catch (Exception e) {

                }
            }
        });
    }

    private void setView(HomeStationeryAdapter.ViewHolder holder) {
        // The list size picks how many slots to fill: 0 fills none, 1 to 3 fill that many, and
        // more than 3 fills all three slots and puts the rest in the grid.
        if (beans.list.size() == 0) {
            //do nothing;
        } else if (beans.list.size() == 1) {

            setOneView(holder);
        } else if (beans.list.size() == 2) {

            setTwoView(holder);
        } else if (beans.list.size() == 3) {

            setThreeView(holder);
        } else {
            // Example: with 5 categories, items 0, 1 and 2 fill the slots, and subList(3, 5) gives
            // the grid items 3 and 4.
            setThreeView(holder);
            holder.home_item_rv2.setLayoutManager(new GridLayoutManager(mContext, 4));
            holder.home_item_rv2.setHasFixedSize(true);
            holder.home_item_rv2.setNestedScrollingEnabled(false);
            // subList returns a view backed by beans.list, not a copy, so the grid shares its
            // items with the section data.
            holder.adapter2 = new HomeItemOneAdapter(mContext, beans.list.subList(3, beans.list.size()));
            // The grid uses view type 2, the same value HomeTuanAdapter uses for its four-column
            // grid.
            holder.adapter2.setViewType(2);
            holder.home_item_rv2.setAdapter(holder.adapter2);
            holder.adapter2.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position, View itemView, Object item) {
                    // Grid items are HomeItemOneBean, so the click payload is cast back to read
                    // its id.
                    HomeItemOneBean homeItemOneBean = (HomeItemOneBean) item;
                    mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                            .putExtra("status", 0)
                            .putExtra("goods_classify_id", homeItemOneBean.id));
                }
            });

        }
    }

    private void setOneView(HomeStationeryAdapter.ViewHolder holder) {
        // Fills slot one from item 0 with its name and content text, and loads its picture by URL
        // into the image view through GlideLoader.
        holder.item_home_one_tv_title.setText(beans.list.get(0).name);
        holder.item_home_one_tv_content.setText(beans.list.get(0).content);
        GlideLoader.getInstance().load(mContext, beans.list.get(0).pic_url, holder.item_home_one_iv);
    }

    private void setTwoView(HomeStationeryAdapter.ViewHolder holder) {
        // Slot one is filled first, so a two-item section shows items 0 and 1 in slots one and
        // two.
        setOneView(holder);
        holder.item_home_right_one_tv_title.setText(beans.list.get(1).name);
        holder.item_home_right_one_tv_contnet.setText(beans.list.get(1).content);
        GlideLoader.getInstance().load(mContext, beans.list.get(1).pic_url, holder.item_home_right_one_iv);
    }

    private void setThreeView(HomeStationeryAdapter.ViewHolder holder) {
        // This calls setTwoView, which calls setOneView, so the three slots are filled in index
        // order 0, 1, 2.
        setTwoView(holder);
        holder.item_home_right_two_tv_title.setText(beans.list.get(2).name);
        holder.item_home_right_two_tv_content.setText(beans.list.get(2).content);
        GlideLoader.getInstance().load(mContext, beans.list.get(2).pic_url, holder.item_home_right_two_iv);
    }

    @Override
    public int getItemCount() {
        // The whole section is one row; the slots and the grid live inside it.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this adapter reports the same view type, so each holder it creates comes
        // from the home_item_two layout.
        return 6;
    }


    /**
     * Holder for the section row. ButterKnife fills its annotated fields from the item view in the
     * constructor, and setView assigns adapter2 only when there are more than three categories.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_tv_title)
        TextView home_tv_title;
        @BindView(R.id.rl_one)
        RelativeLayout rl_one;

        @BindView(R.id.item_home_one_tv_title)
        TextView item_home_one_tv_title;
        @BindView(R.id.item_home_one_tv_content)
        TextView item_home_one_tv_content;
        @BindView(R.id.item_home_one_iv)
        ImageView item_home_one_iv;
        @BindView(R.id.rl_two)
        RelativeLayout rl_two;


        @BindView(R.id.item_home_right_one_tv_title)
        TextView item_home_right_one_tv_title;
        @BindView(R.id.item_home_right_one_tv_contnet)
        TextView item_home_right_one_tv_contnet;
        @BindView(R.id.item_home_right_one_iv)
        ImageView item_home_right_one_iv;
        @BindView(R.id.rl_three)
        RelativeLayout rl_three;


        @BindView(R.id.item_home_right_two_tv_title)
        TextView item_home_right_two_tv_title;
        @BindView(R.id.item_home_right_two_tv_content)
        TextView item_home_right_two_tv_content;
        @BindView(R.id.item_home_right_two_iv)
        ImageView item_home_right_two_iv;

        @BindView(R.id.home_item_rv2)
        RecyclerView home_item_rv2;

        HomeItemOneAdapter adapter2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
