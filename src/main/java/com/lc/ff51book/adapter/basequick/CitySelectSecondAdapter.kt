/*
 * Binds one city name per row and registers that text view for child clicks, which is how
 * CitySelectAdapter's setOnItemChildClickListener receives taps on it.
 */
package com.lc.ff51book.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.CitySelectSecondItem

class CitySelectSecondAdapter(data: MutableList<CitySelectSecondItem>?) :
    BaseQuickAdapter<CitySelectSecondItem, BaseViewHolder>(R.layout.item_city_select_second, data) {

    override fun convert(helper: BaseViewHolder?, item: CitySelectSecondItem?) {
        helper?.apply {
            setText(R.id.tv_city, item?.name)
            addOnClickListener(R.id.tv_city)
        }
    }
}
