/*
 * Lists live broadcasts, binding each cover image, title and anchor name into a row whose taps go
 * to the adapter's item-child click listener.
 */
package com.lc.ff51book.new_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.LiveBroadcastItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class LiveBroadcastAdapter extends BaseQuickAdapter<LiveBroadcastItem, BaseViewHolder> {

    public LiveBroadcastAdapter(List<LiveBroadcastItem> data) {
        super(R.layout.item_live_broad_cast_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBroadcastItem item) {

        // The cover address passes through TextUtil.replaceEmpty before GlideLoader receives it.
        String imgRes=TextUtil.replaceEmpty(item.cover_url);
        GlideLoader.getInstance().load(mContext,imgRes,  (ImageView) helper.getView(R.id.head_img));
        helper.setText(R.id.lessons_name_tv,item.title);
        // The line is the fixed prefix "主播人:" followed by the anchor name.
        helper.setText(R.id.comment_content_tv,"主播人:"+TextUtil.replaceEmpty(item.anchor_name));

        helper.addOnClickListener(R.id.item_parent_view);


    }

}
