/*
 * Lists group members, showing each nickname and loading each avatar through GlideLoader with the
 * context given at construction. A marker view appears only on the first row.
 */
package com.lc.ff51book.new_adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.recycler.item.CollinglItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class GroupAvatarListAdapter extends BaseQuickAdapter<CollinglItem.GroupMember, BaseViewHolder> {


    private int status;
    private Context context;

    public GroupAvatarListAdapter(Context context, List<CollinglItem.GroupMember> data) {
        super(R.layout.item_group_avatar_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CollinglItem.GroupMember item) {
        holder.setText(R.id.item_one_title_tv, item.nickname);
        // Only the row at layout position 0 shows collage_detaile_tz. setVisible uses INVISIBLE
        // rather than GONE, so the other rows keep the marker's space but hide it.
        holder.setVisible(R.id.collage_detaile_tz, holder.getLayoutPosition() == 0);
        GlideLoader.getInstance().load(context, item.avatar, holder.getView(R.id.item_pic_img));

    }
}
