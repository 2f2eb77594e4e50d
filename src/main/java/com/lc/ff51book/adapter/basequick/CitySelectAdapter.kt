/*
 * Shows cities grouped under a letter header, with each outer row filling its own nested vertical
 * list of that group's cities through CitySelectSecondAdapter. A tap on a city name in the nested
 * list reaches the inner adapter's child-click listener, which passes the tapped item to the
 * listener stored by setOnItemClick.
 */
package com.lc.ff51book.adapter.basequick

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.CitySelectItem
import com.lc.ff51book.new_bean.CitySelectSecondItem

class CitySelectAdapter(data: MutableList<CitySelectItem>?) :
    BaseQuickAdapter<CitySelectItem, BaseViewHolder>(R.layout.item_city_select, data) {
    /**
     * lateinit: a city tap before setOnItemClick is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnItemClick: OnItemClick

    override fun convert(helper: BaseViewHolder?, item: CitySelectItem?) {
        helper?.apply {
            setText(R.id.tv_city_letter, item?.title)
            getView<RecyclerView>(R.id.rv_city).apply {
                // With nested scrolling off, the inner list does not scroll by itself, so
                // scrolling goes to the outer list.
                this.isNestedScrollingEnabled = false
                this.setHasFixedSize(false)
                // A new inner adapter is built on every bind, so a recycled row never shows the
                // previous group's cities.
                val adapter = CitySelectSecondAdapter(item?.list)
                this.layoutManager = LinearLayoutManager(mContext)
                this.adapter = adapter

                adapter.setOnItemChildClickListener { _, _, position ->
                    val secondItem = adapter.getItem(position)!!
                    mOnItemClick.onItemClick(secondItem)
                }
            }
        }
    }

    fun setOnItemClick(mOnItemClick: OnItemClick) {
        this.mOnItemClick = mOnItemClick
    }

    interface OnItemClick {
        fun onItemClick(item: CitySelectSecondItem)
    }
}
