/*
 * Feeds a list of specialty entries into a RecyclerView, one row per entry. Each row uses a single
 * layout that holds both a large card and a pair of small tiles. onCreateViewHolder inflates that
 * layout into TopViewHolder, whose fields ButterKnife fills. onBindViewHolder picks the visible
 * half by position, fills text and images from the entry at that position, and sets the click
 * handlers. Tile taps go through goDetail to the search-result screen, while a tap on the row
 * itself goes to the optional OnItemClickListener.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ff51book.R;
import com.lc.ff51book.activity.SearchResultActivity;
import com.lc.ff51book.entity.HomeItemSpecialtyBean;
import com.lc.ff51book.listener.OnItemClickListener;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页 item 专长
 */
public class HomeItemSpecialtyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this list with its argument, so the adapter and the caller share
     * one list object. getItemCount treats a null list as empty.
     */
    private List<HomeItemSpecialtyBean> list = new ArrayList<>();//商品数据
    private OnItemClickListener onItemClickListener;//点击事件

    public HomeItemSpecialtyAdapter(Context context, List<HomeItemSpecialtyBean> list) {
        this.context = context;
        this.list=list;
    }

    //点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    //设置list
    public void setList(List<HomeItemSpecialtyBean> list) {
        // Clears and refills the list object held since construction instead of swapping the
        // reference, so the caller's list ends up with the same contents.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored. The inflated root must be a
        // ViewGroup for the cast to work. attachToRoot is false because RecyclerView adds the row
        // itself, and parent only supplies layout params.
        TopViewHolder holder = new TopViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_item_specialty, parent, false)));
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TopViewHolder)
            onBindView((TopViewHolder) holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The entry is looked up at tap time, using the position captured when the row
                    // was bound.
                    onItemClickListener.onItemClick(position, holder.itemView, list.get(position));
                }
            }
        });
    }

    private void onBindView(TopViewHolder holder, int position) {
        final HomeItemSpecialtyBean bean = list.get(position);
        // Positions 0 to 3 show the large card and hide the small pair, and from position 4 on it
        // is the reverse. Both halves are still filled below, because a recycled holder may switch
        // halves on its next bind.
        if (position<4){
            holder.item_home_specialty_rl_big.setVisibility(View.VISIBLE);
            holder.item_home_specialty_ll_small.setVisibility(View.GONE);
        }else {
            holder.item_home_specialty_rl_big.setVisibility(View.GONE);
            holder.item_home_specialty_ll_small.setVisibility(View.VISIBLE);
        }

        holder.item_home_specialty_tv_title.setText(bean.title1);
        holder.item_home_specialty_tv_content.setText(bean.content1);
        holder.item_home_specialty_tv_tag.setText(bean.tag);

        // Even positions count as the left column and keep the right divider, while odd positions
        // are the right column and drop it. For example, position 5 is odd, so it takes the second
        // tag background and hides line_right.
        if (position%2==0){//左
            holder.item_home_specialty_tv_tag.setBackgroundResource(R.drawable.bg_0202fe_corners180);
            holder.line_right.setVisibility(View.VISIBLE);
        }else {//右
            holder.item_home_specialty_tv_tag.setBackgroundResource(R.drawable.bg_fe36df_corners180);
            holder.line_right.setVisibility(View.GONE);
        }
        // This runs after the parity branch, so the tag ends up hidden on every row whatever
        // background it was given.
        holder.item_home_specialty_tv_tag.setVisibility(View.GONE);
        holder.line_top.setVisibility(position==0?View.GONE:View.VISIBLE);

        // Small slot one repeats the entry's first title and content, and slot two uses the second
        // pair.
        holder.item_home_specialty_tv_one_title.setText(bean.title1);
        holder.item_home_specialty_tv_one_content.setText(bean.content1);
        holder.item_home_specialty_tv_two_title.setText(bean.title2);
        holder.item_home_specialty_tv_two_content.setText(bean.content2);

        // The left image shows pic_url1 and the right image shows pic_url2, matching slots one and
        // two.
        GlideLoader.getInstance().load(context,bean.pic_url1,holder.item_home_specialty_iv_left);
        TextUtil.isNull(bean.pic_url2);
        GlideLoader.getInstance().load(context,bean.pic_url2,holder.item_home_specialty_iv_right);

        // Listeners are reassigned on every bind so that a recycled holder opens the entry it now
        // shows. The large card, small slot one and the left image open id, while small slot two
        // and the right image open id2.
        holder.item_home_specialty_rl_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goDetail(bean.title1,bean.id);

            }
        });

        holder.item_home_specialty_rl_small_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goDetail(bean.title1,bean.id);

            }
        });

        holder.item_home_specialty_rl_small_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goDetail(bean.title2,bean.id2);

            }
        });


        holder.item_home_specialty_iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goDetail(bean.title1,bean.id);
            }
        });

        holder.item_home_specialty_iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goDetail(bean.title2,bean.id2);
            }
        });

    }

    /**
     * Every tile lands on the same search-result screen with status 0, and tiles differ only in
     * the id sent as goods_classify_id. The activity is started without a new-task flag, so
     * context needs to be an Activity context.
     */
    private void goDetail(String title,String id){
        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", id));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holder for one row. Its fields stay package-private because the binding class assigns them
     * directly.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_specialty_rl_big)
        RelativeLayout item_home_specialty_rl_big;
        @BindView(R.id.item_home_specialty_tv_title)
        TextView item_home_specialty_tv_title;
        @BindView(R.id.item_home_specialty_tv_content)
        TextView item_home_specialty_tv_content;
        @BindView(R.id.item_home_specialty_tv_tag)
        TextView item_home_specialty_tv_tag;
        @BindView(R.id.item_home_specialty_ll_small)
        LinearLayout item_home_specialty_ll_small;
        @BindView(R.id.item_home_specialty_tv_one_title)
        TextView item_home_specialty_tv_one_title;
        @BindView(R.id.item_home_specialty_tv_one_content)
        TextView item_home_specialty_tv_one_content;
        @BindView(R.id.item_home_specialty_tv_two_title)
        TextView item_home_specialty_tv_two_title;
        @BindView(R.id.item_home_specialty_tv_two_content)
        TextView item_home_specialty_tv_two_content;
        @BindView(R.id.item_home_specialty_rl_small_one)
        RelativeLayout item_home_specialty_rl_small_one;
        @BindView(R.id.item_home_specialty_rl_small_two)
        RelativeLayout item_home_specialty_rl_small_two;
        @BindView(R.id.item_home_specialty_iv_left)
        ImageView item_home_specialty_iv_left;
        @BindView(R.id.item_home_specialty_iv_right)
        ImageView item_home_specialty_iv_right;
        @BindView(R.id.line_top)
        View line_top;
        @BindView(R.id.line_right)
        View line_right;


        public TopViewHolder(View view) {
            super(view);
            // Fills the annotated fields from view, and throws if any listed id is absent from the
            // row layout.
            ButterKnife.bind(this, view);
        }
    }
}
