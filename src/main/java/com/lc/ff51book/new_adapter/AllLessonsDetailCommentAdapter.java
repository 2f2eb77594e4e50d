/*
 * Binds the comment rows of a detail screen. Each ListenBookDetailItem shows an avatar, nickname,
 * time, text and a like count beside a red or gray heart. Taps on the row, the like count and the
 * all-comments view are registered as child clicks, so the hosting screen handles them. That
 * screen can call refreshLikeByPosition to flip a like locally and redraw.
 */
package com.lc.ff51book.new_adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.ListenBookDetailItem;
import com.lc.ff51book.utils.MyImageUtil;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class AllLessonsDetailCommentAdapter extends BaseQuickAdapter<ListenBookDetailItem, BaseViewHolder> {

    public AllLessonsDetailCommentAdapter(List<ListenBookDetailItem> list) {
        super(R.layout.item_lessons_detail_comment_view, list);
    }

    /**
     * Toggles the like at the given position in the backing data, and like_num moves by one the
     * opposite way. like_id 1 becomes 0, and 0 or any non-positive value becomes 1, so like_id 1
     * with like_num "5" turns into like_id 0 and "4". A present like_num must parse as an integer,
     * or Integer.parseInt throws NumberFormatException.
     */
    public void refreshLikeByPosition(int position) {
        boolean isLiked;

        if (getData().get(position).like_id > 0) {//是否点赞了，一开始的赞为1 就亮红   点一下变成0 就变灰
            isLiked = true;
        } else {
            isLiked = false;
        }

        getData().get(position).like_id = isLiked ? 0 : 1;
        if(!TextUtil.isNull(getData().get(position).like_num)){
            getData().get(position).like_num = "" + (isLiked ? Integer.parseInt(getData().get(position).like_num) - 1 : Integer.parseInt(getData().get(position).like_num) + 1);
        }
        notifyDataSetChanged();
    }


    public void refreshLikeByPosition(int position,String is_like,String nums) {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, ListenBookDetailItem item) {
        boolean isFirst = (holder.getLayoutPosition() == 0);

        holder.setGone(R.id.iv_pay_icon, false);
        // The divider above a row is shown for every row except layout position 0.
        holder.setGone(R.id.top_line, !isFirst);

        int is_recommend = item.is_recommend;
        holder.setGone(R.id.comment_views, true);

        GlideLoader.getInstance().load(mContext, MyImageUtil.getImageUrl(item.avatar), holder.getView(R.id.user_head_icon));
        ((TextView) holder.getView(R.id.nike_name_tv)).setText(TextUtil.replaceEmpty(item.nickname));
        holder.setText(R.id.comment_time_tv, TextUtil.replaceEmpty(item.create_time));
        holder.setText(R.id.descTv, TextUtil.replaceEmptyNumValue(item.content));

        boolean isLiked = item.like_id > 0;  //是否点赞了，一开始的赞为0 就变灰  点一下变成1 就亮红
        TextView nike_name_tv = holder.getView(R.id.like_num_tv);
        nike_name_tv.setText(TextUtil.replaceEmpty(item.like_num));
        nike_name_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, isLiked ? R.drawable.heart_red : R.drawable.heart_gray), null, null, null);

        holder.addOnClickListener(R.id.item_parent_view);
        holder.addOnClickListener(R.id.like_num_tv);
        holder.addOnClickListener(R.id.all_comment_tv);
    }
}
