/*
 * Lists ClassifySecondItem books in item_book_view2 rows; for each bound position it loads the
 * cover from MyImageUtil.getImageUrl(file) via GlideLoader and writes the title, intro and author
 * into the classify text views.
 */
package com.lc.ff51book.new_adapter.ebook

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.ClassifySecondItem
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class ClassifyBookListAdapter(data:List<ClassifySecondItem>): BaseQuickAdapter<ClassifySecondItem,BaseViewHolder>(R.layout.item_book_view2,data) {
    var type =0
    override fun convert(helper: BaseViewHolder, item: ClassifySecondItem) {
        GlideLoader.getInstance().load(mContext, MyImageUtil.getImageUrl(item.file),helper.getView(R.id.classify_book_img))
        // All three strings pass through TextUtil.setTextStr; setText returns the holder, which
        // lets the calls chain.
        helper.setText(R.id.classify_title,TextUtil.setTextStr(item.books_title))
                .setText(R.id.classify_book_desc,TextUtil.setTextStr(item.intro))
                .setText(R.id.classify_book_author,TextUtil.setTextStr(item.author))
    }
}
