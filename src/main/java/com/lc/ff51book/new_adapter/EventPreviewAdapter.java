/*
 * Binds EventPreviewItem rows as a simpler preview list with picture, title and intro, plus a play
 * icon switched on or off for the whole list by setVisiblePlay.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.EventPreviewItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class EventPreviewAdapter extends BaseQuickAdapter<EventPreviewItem, BaseViewHolder> {
    private boolean isVisiblePlay;

    public EventPreviewAdapter(List<EventPreviewItem> list) {
        super(R.layout.item_event_preview_view, list);
    }

    /**
     * Setting the flag redraws every row, because convert reads it on each bind.
     */
    public void setVisiblePlay(boolean visiblePlay) {
        isVisiblePlay = visiblePlay;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, EventPreviewItem item) {
        holder.setVisible(R.id.play_icon_small, isVisiblePlay);

        // The file field goes through TextUtil.replaceEmpty rather than MyImageUtil.getImageUrl,
        // so it is loaded as given.
        String imgUrl = TextUtil.replaceEmpty(item.file);
        GlideLoader.getInstance().load(mContext, imgUrl, holder.getView(R.id.user_head_icon));
        holder.setText(R.id.title_tv, item.activity_title);
        holder.setText(R.id.descTv, TextUtil.replaceEmpty(item.activity_intro));
        holder.addOnClickListener(R.id.item_parent_view);
    }
}
