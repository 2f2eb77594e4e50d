/*
 * Lists one row per city group, using the same item type as CitySelectAdapter, and shows the
 * group's title after it is passed through TextUtil.setTextStr.
 */
package com.lc.ff51book.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.CitySelectItem
import com.lc.ff51book.utils.TextUtil

class QuickBarAdapter(data: MutableList<CitySelectItem>) :
    BaseQuickAdapter<CitySelectItem, BaseViewHolder>(R.layout.item_quick_letter_view, data) {

    override fun convert(helper: BaseViewHolder?, item: CitySelectItem) {
        helper?.apply {
            setText(R.id.item_letter_tv, TextUtil.setTextStr(item.title))
        }
    }
}
