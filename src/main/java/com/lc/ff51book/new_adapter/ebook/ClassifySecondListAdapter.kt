/*
 * Shows ClassifyDataItem titles as a single-selection list: convert styles each row from its
 * item's isSelected flag, and selectByPosition rewrites those flags and then rebinds every row.
 * Because the selection is stored in the data items, a row's style is rebuilt correctly whenever
 * it is bound again.
 */
package com.lc.ff51book.new_adapter.ebook

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.ClassifyDataItem
import com.lc.ff51book.utils.TextUtil

class ClassifySecondListAdapter(data:List<ClassifyDataItem>): BaseQuickAdapter<ClassifyDataItem,BaseViewHolder>(R.layout.item_classify_second_view,data) {
    var type = 0
     override fun convert(helper: BaseViewHolder, item: ClassifyDataItem) {
         val tv = helper.getView<TextView>(R.id.item_classify_title_tv2)
         tv.text = TextUtil.setTextStr(item.title)
         // Selected rows are black and bold, the rest dark gray and normal; both branches set
         // color and typeface, so a recycled view never keeps the previous row's style.
         if (item.isSelected){
             tv.setTextColor(mContext.resources.getColor(R.color.black))
             tv.setTypeface(Typeface.SANS_SERIF,Typeface.BOLD)
         }else{
             tv.setTextColor(mContext.resources.getColor(R.color.text_gray_dark))
             tv.setTypeface(Typeface.SANS_SERIF,Typeface.NORMAL)
         }
    }

    /**
     * Marks only the index equal to position as selected: with four items and position 2, only
     * index 2 is true, and a position outside 0 until size clears them all. An empty list loops
     * zero times.
     */
    fun selectByPosition(position:Int){
        for (i in 0..mData.size-1){
            (mData[i] as ClassifyDataItem).isSelected = position ==i
        }
        // Rebinds every row, since both the newly selected row and the previously selected one
        // changed.
        notifyDataSetChanged()

    }
}
