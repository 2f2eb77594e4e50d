/*
 * Binds each hot city's name into a single text view; a null holder skips binding, and a null item
 * passes a null name.
 */
package com.lc.ff51book.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.HotCityItem

class HotCityAdapter(data: MutableList<HotCityItem>?) :
    BaseQuickAdapter<HotCityItem, BaseViewHolder>(R.layout.item_hot_city, data) {

    override fun convert(helper: BaseViewHolder?, item: HotCityItem?) {
        helper?.apply {
            setText(R.id.tv_city, item?.name)
        }
    }
}
