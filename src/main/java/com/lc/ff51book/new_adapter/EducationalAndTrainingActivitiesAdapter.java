/*
 * Binds EventPreviewItem rows for training activities: picture, title, enrollment count, address,
 * start time, price and an enrollment label. The label's text and background both come from
 * EventPreviewItem helpers fed with the activity status and educate_activity_entered_id. Changing
 * that id through refreshUIZByStatus and rebinding therefore redraws the label.
 */
package com.lc.ff51book.new_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.EventPreviewItem;
import com.lc.ff51book.utils.MoneyUtils;
import com.lc.ff51book.utils.MyImageUtil;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class EducationalAndTrainingActivitiesAdapter extends BaseQuickAdapter<EventPreviewItem, BaseViewHolder> {
    /**
     * Shared by all rows; when true, every row shows the small play icon.
     */
    private boolean isVisiblePlay;

    public EducationalAndTrainingActivitiesAdapter(List<EventPreviewItem> list) {
        super(R.layout.item_educational_and_training_activities_view, list);
    }

    public void setVisiblePlay(boolean visiblePlay) {
        isVisiblePlay = visiblePlay;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final EventPreviewItem item) {
        holder.setVisible(R.id.play_icon_small, isVisiblePlay);

        String imgUrl = MyImageUtil.getImageUrl(item.file);
        GlideLoader.getInstance().load(mContext, imgUrl, holder.getView(R.id.user_head_icon));
        holder.setText(R.id.title_tv, TextUtil.replaceEmpty(item.activity_title));
        holder.setText(R.id.people_join_tv, TextUtil.replaceEmptyNumValue(item.enrollment) + "人已报名");
        holder.setText(R.id.adress_tv, TextUtil.replaceEmpty(item.activity_address));
        holder.setText(R.id.time_tv, TextUtil.replaceEmpty(item.activity_start));

        // Only an is_free of exactly 1 counts as free and shows 免费; any other value shows the
        // price as formatted by MoneyUtils.getYMoney2.
        boolean isFree = item.is_free == 1;

        holder.setText(R.id.item_price_tv, isFree ? "免费" : MoneyUtils.getYMoney2(TextUtil.replaceEmptyNumValue(item.price)));

        int enrolledType = item.educate_activity_entered_id;
        int currentStatus = item.status;
        String enrolledStr = EventPreviewItem.getStringByStatus(currentStatus, enrolledType);
        int enrolledDrawableRid = EventPreviewItem.getDrawableByStatus(currentStatus, enrolledType);

        holder.setText(R.id.enrollment_in_tv, enrolledStr);
        holder.setBackgroundRes(R.id.enrollment_in_tv, enrolledDrawableRid);

        holder.addOnClickListener(R.id.item_parent_view);
        holder.addOnClickListener(R.id.enrollment_in_tv);
    }

    /**
     * Writes the new entered id into the item at position, then rebinds every row. The position
     * must fall within getData, or get throws IndexOutOfBoundsException.
     */
    public void refreshUIZByStatus(int idType, int position) {
        getData().get(position).educate_activity_entered_id = idType;
        notifyDataSetChanged();
    }
}
