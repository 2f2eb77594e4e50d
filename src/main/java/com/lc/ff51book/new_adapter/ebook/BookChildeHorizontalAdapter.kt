/*
 * Binds ListenBookDataItem entries to item_book_child_horizontal_view rows, showing only a cover
 * image, which GlideLoader loads from the URL MyImageUtil.getImageUrl returns for file, and the
 * books_title text.
 */
package com.lc.ff51book.new_adapter.ebook

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.ListenBookDataItem
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class BookChildeHorizontalAdapter(data:List<ListenBookDataItem>): BaseQuickAdapter<ListenBookDataItem, BaseViewHolder>(R.layout.item_book_child_horizontal_view,data) {
    var type = 0
    override fun convert(helper: BaseViewHolder, item: ListenBookDataItem) {
        GlideLoader.getInstance().load(mContext,MyImageUtil.getImageUrl(item.file),helper.getView(R.id.item_horizontal_book_img))
        // The title passes through TextUtil.setTextStr before display, as in the other book
        // adapters.
        helper.setText(R.id.item_horizontal_book_title,TextUtil.setTextStr(item.books_title))
    }
}
