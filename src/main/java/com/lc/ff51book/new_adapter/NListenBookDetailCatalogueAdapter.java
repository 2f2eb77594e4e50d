/*
 * Shows one list in two modes chosen by current_status. In catalogue mode each row is a numbered
 * chapter with its duration and a free or lock icon; in any other mode each row is a comment with
 * avatar, nickname, time, text and like count. setNewData swaps data and mode together, and
 * refreshLikeByPosition toggles a comment's like state in the data before redrawing. Row and like
 * taps reach the host through BaseQuickAdapter child-click callbacks.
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

/**
 * NListenBookDetailCatalogueAdapter 目录
 */
public class NListenBookDetailCatalogueAdapter extends BaseQuickAdapter<ListenBookDetailItem, BaseViewHolder> {

    public static final int STATUS_01 = 1;
    public static final int STATUS_02 = 2;

    /**
     * 当前状态（目录/评论）
     */
    private int current_status = STATUS_01;


    public NListenBookDetailCatalogueAdapter(List<ListenBookDetailItem> data) {
        super(R.layout.item_listen_book_catalogue_view, data);
    }

    /**
     * Sets the mode before super.setNewData so the redraw it triggers already binds rows in the
     * new mode.
     */
    public void setNewData(List<ListenBookDetailItem> data, int current_status) {
        this.current_status = current_status;
        super.setNewData(data);
    }

    /**
     * 按照位置改变点赞
     */
    public void refreshLikeByPosition(int mPosition) {
        // Toggles in place: a positive like_id becomes 0 and the count drops by one, otherwise
        // like_id becomes 1 and the count rises. For example, like_id 3 with like_num "12" gives 0
        // and "11". A position outside getData() throws, and a non-numeric like_num makes
        // Integer.parseInt throw.
        boolean isLike = false;
        if (getData().get(mPosition).like_id > 0)
            isLike = true;

        getData().get(mPosition).like_id = isLike ? 0 : 1;
        if (!TextUtil.isNull(getData().get(mPosition).like_num))
            getData().get(mPosition).like_num = (isLike ? Integer.parseInt(getData().get(mPosition).like_num) - 1 : Integer.parseInt(getData().get(mPosition).like_num) + 1) + "";
        notifyDataSetChanged();
    }

    /**
     * 按照位置改变点赞
     */
    public void refreshLikeByPosition(int mPosition, String news, String likeid) {


        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenBookDetailItem item) {
        boolean isCatalogueStatus = current_status == STATUS_01;
        //是否第一项数据
        boolean isFirstItem = helper.getLayoutPosition() == 0;
        // Both sections are hidden first so a recycled view never keeps the section from its
        // previous mode.
        helper.setGone(R.id.catalogue_views, false);
        helper.setGone(R.id.comment_views, false);
        if (isCatalogueStatus) {
            helper.setGone(R.id.catalogue_views, true);
            helper.addOnClickListener(R.id.catalogue_views);
            boolean isFree = item.is_it_free == 1;
            // setVisible hides the divider but keeps its space, so the first row has no line above
            // it.
            helper.setVisible(R.id.top_line, !isFirstItem);

            // Numbers rows from 1: layout position 0 shows "1", a tab, then the title.
            helper.setText(R.id.title_tv, (helper.getLayoutPosition() + 1) + "\t" + item.title);
            helper.setTextColor(R.id.title_tv, ContextCompat.getColor(mContext, isFirstItem ? R.color.main_color : R.color.text_black));
            String time = TextUtil.replaceEmpty(item.times);
            TextView view = helper.getView(R.id.make_up_time_tv);
            view.setText(time);
            // unVisibleFree removes the icon; otherwise is_it_free == 1 shows the free drawable
            // and any other value shows the lock.
            if (item.unVisibleFree) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, isFree ? R.drawable.free : R.drawable.lock_red), null, null, null);
            }
        } else {
            int is_recommend = item.is_recommend;
            helper.setGone(R.id.comment_views, true);
            String imageUrl = MyImageUtil.getImageUrl(item.avatar);
            GlideLoader.getInstance().load(mContext, imageUrl, helper.getView(R.id.head_iv));
            TextView nike_name_tv = helper.getView(R.id.nike_name_tv);
            nike_name_tv.setText(TextUtil.replaceEmpty(item.nickname));
            helper.setText(R.id.comment_time_tv, TextUtil.replaceEmpty(item.create_time));
            helper.setText(R.id.content_tv, TextUtil.replaceEmptyNumValue(item.content));
            boolean isLike = item.like_id > 0;
            TextView like_num_tv = helper.getView(R.id.like_num_tv);
            like_num_tv.setText(TextUtil.replaceEmpty(item.like_num));
            like_num_tv.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, isLike ? R.drawable.heart_red : R.drawable.heart_gray), null, null, null);

        }
        helper.addOnClickListener(R.id.item_parent_view);
        helper.addOnClickListener(R.id.like_num_tv);

    }
}
