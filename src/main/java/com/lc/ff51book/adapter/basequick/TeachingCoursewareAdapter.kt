/*
 * Lists courseware titles, one per row.
 */
package com.lc.ff51book.adapter.basequick

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.TeachingCoursewareItem
import com.lc.ff51book.utils.TextUtil

class TeachingCoursewareAdapter(data: MutableList<TeachingCoursewareItem>?) : BaseQuickAdapter<TeachingCoursewareItem, BaseViewHolder>(R.layout.item_teaching_courseware_view, data) {
    override fun convert(helper: BaseViewHolder, item: TeachingCoursewareItem) {
        // The divider shows on every row except the first (layoutPosition 0).
        helper.setGone(R.id.top_line, helper.layoutPosition != 0)
        helper.setText(R.id.item_title_tv, TextUtil.replaceEmpty(item.title))
    }
}
