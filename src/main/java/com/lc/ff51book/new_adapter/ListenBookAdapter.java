/*
 * Lists audiobooks with cover, title, intro and the number of free-trial chapters; only taps on
 * the whole row are reported, through the item-child click listener.
 */
package com.lc.ff51book.new_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.ff51book.R;
import com.lc.ff51book.new_bean.HWListenBookItem;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ListenBookAdapter extends BaseQuickAdapter<HWListenBookItem,BaseViewHolder> {


    public ListenBookAdapter( List<HWListenBookItem> data) {
        super(R.layout.item_listen_book_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HWListenBookItem item) {

           String imgRes=TextUtil.replaceEmpty(item.file);
           GlideLoader.getInstance().load(mContext,imgRes,  (ImageView) helper.getView(R.id.head_img));
            helper.setText(R.id.lessons_name_tv,item.books_title);
            helper.setText(R.id.content_tv,TextUtil.replaceEmpty(item.intro));
            // With audition_num "3" the line reads "试听：3个章节".
            helper.setText(R.id.comment_content_tv,"试听："+TextUtil.replaceEmpty(item.audition_num)+"个章节");

            // Registering the row id sends its clicks to the adapter's OnItemChildClickListener
            // rather than to the plain item click listener.
            helper.addOnClickListener(R.id.item_parent_view);


    }

}
