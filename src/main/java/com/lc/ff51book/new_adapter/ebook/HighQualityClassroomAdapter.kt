/*
 * Binds each course column to a title and a vertical nested list of courses built with
 * HighQualityClassroomChildRecommendAdapter. The header view's visibility depends on whether the
 * title equals the famous-teachers string resource. Tapping a course starts
 * HandsOnLessonsDetailActivity with that course's course_id.
 */
package com.lc.ff51book.new_adapter.ebook

import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_activity.HandsOnLessonsDetailActivity
import com.lc.ff51book.new_bean.CourseDataItem
import com.lc.ff51book.new_bean.CourseHomeColumnItem
import com.lc.ff51book.utils.TextUtil

/**
 * 优质课堂适配器
 *
 */
class HighQualityClassroomAdapter(data: MutableList<CourseHomeColumnItem>?) :
    BaseQuickAdapter<CourseHomeColumnItem, BaseViewHolder>(R.layout.item_high_quality_classroom_view, data) {


    var type = 0
    override fun convert(helper: BaseViewHolder, item: CourseHomeColumnItem) {
        val recyclerView: RecyclerView = helper.getView(R.id.child_book_recyclerView)
        recyclerView.setHasFixedSize(false)
        recyclerView.isNestedScrollingEnabled = false
        val item_title_tv2 = helper.getView<TextView>(R.id.item_title_tv2)
        item_title_tv2.text = TextUtil.setTextStr(item.title)
        // Visibility is set on every bind, so a recycled row never keeps the header state of
        // another column.
        helper.setGone(R.id.item_top_view,item.title == mContext.getString(R.string.classroom_recommended_by_famous_teachers))
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        val childRecommendAdapter = HighQualityClassroomChildRecommendAdapter(item.list)
        recyclerView.adapter = childRecommendAdapter
        // A new child adapter and listener are created on each bind; the !! throws if the clicked
        // position holds null.
        childRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val item = childRecommendAdapter.getItem(position)!! as CourseDataItem
            // Unlike the e-book home adapter, this starts the activity directly from mContext
            // instead of through BaseActivity.startVerifyActivity.
            mContext.startActivity(Intent(mContext,HandsOnLessonsDetailActivity::class.java).putExtra("course_id",item.course_id))
        }
        item_title_tv2.setOnClickListener {


        }
    }
}
