/*
 * Binds EBookDataItem entries to item_e_book_view rows, loading the cover through GlideLoader and
 * showing goods_name with a progress label; the public type field decides whether the play icon
 * appears.
 */
package com.lc.ff51book.new_adapter.ebook

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.EBookDataItem
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class EBookAdapter(data:List<EBookDataItem>):BaseQuickAdapter<EBookDataItem, BaseViewHolder>(R.layout.item_e_book_view,data) {
    var type:Int = 0
    override fun convert(helper: BaseViewHolder, item: EBookDataItem) {
        GlideLoader.getInstance().load(mContext,MyImageUtil.getImageUrl(item.file),helper.getView(R.id.item_book_img))
        // setGone shows item_play_img1 only when type is 1 and makes it GONE otherwise; type is
        // read only here, so changing it affects just the rows bound afterwards. The progress text
        // is a fixed prefix, then progress via TextUtil.setTextStr, then a percent sign, so a
        // progress of 40 ends in 40%.
        helper.setText(R.id.item_book_title_tv,TextUtil.setTextStr(item.goods_name))
                .setGone(R.id.item_play_img1,type ==1)
                .setText(R.id.item_book_progress_tv,"已听"+TextUtil.setTextStr(item.progress)+"%")

    }
}
