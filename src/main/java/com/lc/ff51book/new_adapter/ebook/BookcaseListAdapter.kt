/*
 * Shows ListenBookDataItem entries in the same item_book_recommend_view layout and view ids that
 * BookChildRecommendAdapter uses, loading the cover via GlideLoader and filling in the title,
 * intro and author.
 */
package com.lc.ff51book.new_adapter.ebook

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.ListenBookDataItem
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class BookcaseListAdapter(data:List<ListenBookDataItem>): BaseQuickAdapter<ListenBookDataItem,BaseViewHolder>(R.layout.item_book_recommend_view,data) {
    var type = 0
    override fun convert(helper: BaseViewHolder, item: ListenBookDataItem) {
        GlideLoader.getInstance().load(mContext,MyImageUtil.getImageUrl(item.file),helper.getView(R.id.child_recommend_book_img))
        // Unlike BookChildRecommendAdapter on this same layout, the title is read from goods_name,
        // not books_title; intro and author are read the same way in both.
        helper.setText(R.id.child_recommend_book_title,TextUtil.setTextStr(item.goods_name))
                .setText(R.id.child_recommend_book_desc,TextUtil.setTextStr(item.intro))
                .setText(R.id.child_recommend_book_author,TextUtil.setTextStr(item.author))
    }
}
