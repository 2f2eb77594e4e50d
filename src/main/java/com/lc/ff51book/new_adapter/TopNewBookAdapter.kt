/*
 * Renders ListenBookDataItem rows in item_new_top_book_view: BaseQuickAdapter calls convert once
 * per bound position, which resolves the cover through MyImageUtil.getImageUrl, hands it to
 * GlideLoader and fills in the title.
 */
package com.lc.ff51book.new_adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.ListenBookDataItem
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class TopNewBookAdapter(data:List<ListenBookDataItem>): BaseQuickAdapter<ListenBookDataItem,BaseViewHolder>(R.layout.item_new_top_book_view,data) {
    var type:Int =0
    override fun convert(helper: BaseViewHolder, item: ListenBookDataItem) {
        // item.file is passed through MyImageUtil.getImageUrl before loading rather than going to
        // GlideLoader as is.
        GlideLoader.getInstance().load(mContext,MyImageUtil.getImageUrl(item.file),helper.getView(R.id.item_new_book_img))
        helper.setText(R.id.item_new_book_title_tv,TextUtil.setTextStr(item.books_title))
    }
}
