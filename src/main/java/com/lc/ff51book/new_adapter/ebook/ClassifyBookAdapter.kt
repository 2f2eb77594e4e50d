/*
 * Binds ClassifyBookDataItem categories to item_classify_book_view rows: a cover that GlideLoader
 * loads from the resolved file URL, the category title and a count line.
 */
package com.lc.ff51book.new_adapter.ebook

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.ClassifyBookDataItem
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class ClassifyBookAdapter(data:List<ClassifyBookDataItem>): BaseQuickAdapter<ClassifyBookDataItem, BaseViewHolder>(R.layout.item_classify_book_view,data){
    var type:Int = 0
    override fun convert(helper: BaseViewHolder, item: ClassifyBookDataItem) {
        GlideLoader.getInstance().load(mContext,MyImageUtil.getImageUrl(item.file),helper.getView(R.id.item_classify_cover_img))
        // The count text is item.number followed by a fixed suffix with no formatting, so a number
        // of 12 shows as 12 and then that suffix.
        helper.setText(R.id.item_classify_title_tv,TextUtil.setTextStr(item.title))
                .setText(R.id.item_classify_count_tv,"${item.number}本书")
    }
}
