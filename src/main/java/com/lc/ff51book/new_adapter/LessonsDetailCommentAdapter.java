/*
 * Shows lesson comments as rows with avatar, nickname, time, text and a like count with a heart
 * icon. refreshLikeByPosition flips each item's like_id and count locally, then rebinds. Taps on
 * the row, the like count and the all-comments link go to the item-child click listener.
 */
package com.lc.ff51book.new_adapter;

import android.widget.ImageView;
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

public class LessonsDetailCommentAdapter extends BaseQuickAdapter<ListenBookDetailItem, BaseViewHolder> {
    private int total_count;
    /**
     * The total is drawn into every row's comment title, so setting it rebinds all rows.
     */
    public void setTotal_count(int total_count) {
        this.total_count = total_count;
        notifyDataSetChanged();
    }

    public LessonsDetailCommentAdapter(List<ListenBookDetailItem> data) {
        super(R.layout.item_lessons_detail_comment_view, data);
    }
      /**
     * 刷新点赞
     * @param pos
     */
    public void refreshLikeByPosition(int pos) {
        // A like_id above zero means the comment is liked; it is flipped to 0 or 1 rather than to
        // a real identifier.
        boolean wasLiked = getData().get(pos).like_id>0;
        getData().get(pos).like_id = wasLiked ? 0 : 1;
        if(!TextUtil.isNull(getData().get(pos).like_num)){
            // The count moves one step with the toggle: an unliked comment with like_num "5"
            // becomes liked with "6". A count that is not a number makes parseInt throw
            // NumberFormatException.
            getData().get(pos).like_num = "" + (!wasLiked ? Integer.parseInt(getData().get(pos).like_num)+1: Integer.parseInt(getData().get(pos).like_num) - 1);
        }
        notifyDataSetChanged();
    }
     /**
     * 刷新点赞
     * @param pos
     */
    public void refreshLikeByPosition(int pos,String intro,String audio_num) {
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenBookDetailItem item) {
        // The separator above a row shows on every row except the first.
        helper.setGone(R.id.top_line,!(helper.getLayoutPosition()==0));
        // With total_count 12 the title reads "评论12".
        helper.setText(R.id.comment_title_tv,"评论"+total_count);
        int is_recommend=item.is_recommend;
        helper.setGone(R.id.comment_views,true);
        GlideLoader.getInstance().load(mContext, MyImageUtil.getImageUrl(item.avatar), (ImageView) helper.getView(R.id.head_img));

        TextView nike_name_tv=helper.getView(R.id.nike_name_tv);
        nike_name_tv.setText(TextUtil.replaceEmpty(item.nickname));

        helper.setText(R.id.comment_time_tv,TextUtil.replaceEmpty(item.create_time));
        helper.setText(R.id.comment_content_tv,TextUtil.replaceEmptyNumValue(item.content));

        boolean isLike=item.like_id>0;
        TextView like_num_tv= (TextView) helper.getView(R.id.like_num_tv);
        like_num_tv.setText(TextUtil.replaceEmpty(item.like_num));
        like_num_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,isLike?R.drawable.heart_red:R.drawable.heart_gray),null,null,null);

        helper.addOnClickListener(R.id.item_parent_view);
        helper.addOnClickListener(R.id.like_num_tv);
        helper.addOnClickListener(R.id.all_comment_tv);


    }

}
