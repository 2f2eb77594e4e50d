/*
 * Binds one course cell: the cover is loaded from the URL that MyImageUtil builds from file, and
 * the course intro is shown as HTML.
 */
package com.lc.ff51book.new_adapter.ebook

import android.text.Html
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.CourseDataItem
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

/**
 * 电子书 课程的子项适配器
 */

class HighQualityClassroomChildRecommendAdapter(data: List<CourseDataItem?>?) :
    BaseQuickAdapter<CourseDataItem, BaseViewHolder>(R.layout.item_high_quality_classroom_child_view, data) {

    var type = 0

    override fun convert(helper: BaseViewHolder, item: CourseDataItem) {
        GlideLoader.getInstance().load(mContext, MyImageUtil.getImageUrl(item.file), helper.getView<ImageView>(R.id.item_image))
        // Html.fromHtml parses the intro's markup into styled text, so tags in course_intro render
        // as formatting instead of raw text.
        helper.setText(R.id.item_desc_tv,Html.fromHtml(TextUtil.setTextStr(item.course_intro)))
    }
}
