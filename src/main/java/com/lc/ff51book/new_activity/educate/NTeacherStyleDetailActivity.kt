/*
 * Shows one teacher's detail screen and their course list. The teacher id comes from the launching
 * intent's "normal_params" extra and is sent through homeIndexPost. A successful reply fills the
 * title, the school and majors line, the banner image, the description and the course list. Two
 * tabs set current_status and call refreshByStatus, which restyles both labels and shows either
 * the course list or the description. Pull-to-refresh reruns initData, and tapping a child view in
 * a course row opens HandsOnLessonsDetailActivity with that course's course_id.
 */
package com.lc.ff51book.new_activity.educate

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.TeacherStyleDetailResult
import com.lc.ff51book.new_activity.HandsOnLessonsDetailActivity
import com.lc.ff51book.new_adapter.NTeacherBookListAdapter
import com.lc.ff51book.new_bean.TeacherCoursesItem
import com.lc.ff51book.new_conn.TeacherStyleDetailPost
import com.lc.ff51book.utils.MyImageUtil.getImageUrl
import com.lc.ff51book.utils.TextUtil.replaceEmpty
import com.lc.ff51book.utils.ViewUtils
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_n_teacher_style_detail.*

class NTeacherStyleDetailActivity : BaseActivity() {
    // STATUS_01 selects the course tab and STATUS_02 the description tab; refreshByStatus compares
    // current_status against these values.
    private val STATUS_01 = 1
    private val STATUS_02 = 2
    // refreshByStatus is not called at startup, so until a tab is tapped the labels and view
    // visibility come from the layout.
    private var current_status = STATUS_01
    private lateinit var mTreasureBookListAdapter: NTeacherBookListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_teacher_style_detail)

        setTitleName(getString(R.string.teacher_style2))
        setLineIsShow(true)

        // initView must run before initData, because the response callback writes into
        // mTreasureBookListAdapter, which is lateinit and is only assigned in initView.
        initView()
        initData()

    }

    fun initData() {
        // getStringExtra returns null when the extra is absent, and that null is what gets posted
        // as the teacher id.
        homeIndexPost.education_teacher_id = intent.getStringExtra("normal_params")
        homeIndexPost.execute()
    }

    fun onclick(v: View) {
        when (v.id) {
            R.id.item_tab_views -> {// 课程
                current_status = STATUS_01
                refreshByStatus()
            }
            R.id.item_tab_views02 -> {// 简介
                current_status = STATUS_02
                refreshByStatus()
            }
        }
    }

    fun refreshByStatus() {
        // Example: with current_status at STATUS_02, tab one turns text_gray_dark at 14sp, and tab
        // two turns text_black at 15sp.
        item_tab_tv01.setTextColor(ContextCompat.getColor(context, if (current_status == STATUS_01) R.color.text_black else R.color.text_gray_dark))
        item_tab_tv02.setTextColor(ContextCompat.getColor(context, if (current_status == STATUS_02) R.color.text_black else R.color.text_gray_dark))

        // sp2px already converts sp to pixels, so the size is applied with COMPLEX_UNIT_PX to keep
        // it from being scaled a second time.
        item_tab_tv01.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(context, if (current_status == STATUS_01) 15f else 14f).toFloat())
        item_tab_tv02.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(context, if (current_status == STATUS_02) 15f else 14f).toFloat())

        treasure_book_list.visibility = if (current_status == STATUS_01) View.VISIBLE else View.GONE
        content_tv.visibility = if (current_status == STATUS_02) View.VISIBLE else View.GONE
    }

    fun initView() {
        item_tab_tv01.setText("课程")
        item_tab_tv02.setText("简介")

        swipeRefreshLayout.setColorSchemeResources(R.color.main_color, R.color.main_color, R.color.blue23, R.color.ee4)
        swipeRefreshLayout.setOnRefreshListener { this.initData() }

        //书库列表
        mTreasureBookListAdapter = NTeacherBookListAdapter(arrayListOf())
        mTreasureBookListAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.view1 -> {
                }
            }
            // A click on any child view of a course row falls through to this point and opens the
            // lesson detail screen.
            val params = Intent()

            // The cast assumes every row holds a TeacherCoursesItem, which matches the course list
            // passed to setNewData.
            val course = mTreasureBookListAdapter.data.get(position) as TeacherCoursesItem

            params.putExtra("course_id", course.course_id)
            startVerifyActivity(HandsOnLessonsDetailActivity::class.java, params)

        }
        mTreasureBookListAdapter.setHasStableIds(true)
        treasure_book_list.layoutManager = LinearLayoutManager(context)
        treasure_book_list.adapter = mTreasureBookListAdapter
    }


    // The screen is filled only when the code is SUCCESS and the result body is present; any other
    // reply leaves the views as they were.
    private val homeIndexPost = TeacherStyleDetailPost(object : AsyCallBack<TeacherStyleDetailResult>() {
        override fun onSuccess(toast: String, type: Int, result: TeacherStyleDetailResult) {
            if (result.code == HttpCodes.SUCCESS && result.result != null) {
                val title = replaceEmpty(result.result.teacher_title)
                val description = replaceEmpty(result.result.teacher_description)
                val file = getImageUrl(result.result.file)

                val school = replaceEmpty(result.result.school)
                val year = replaceEmpty(result.result.year)
                val majors = replaceEmpty(result.result.majors)

                // School and majors are joined by two tab characters on one line; the separate
                // school, year and majors values above are not displayed.
                val subject = replaceEmpty(result.result.school) + "\t\t" + replaceEmpty(result.result.majors)
                val content = replaceEmpty(result.result.teacher_description)

                title_tv.text = title

                type_tv.text = subject
                GlideLoader.getInstance().load(context, file, bg_img)
                content_tv.text = content


                // setNewData replaces the whole list, so a refresh shows the new courses instead
                // of adding them to the old ones.
                mTreasureBookListAdapter.setNewData(result.result.course)

            }
        }

        override fun onEnd(toast: String, type: Int) {
            // The spinner is cleared here rather than in onSuccess, so it also stops when the
            // reply is not a success.
            swipeRefreshLayout.isRefreshing = false
        }
    })

}
