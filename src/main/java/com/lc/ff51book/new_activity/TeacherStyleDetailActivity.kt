/*
 * Shows one teacher's profile and a three-column grid of their courses, loaded by the id passed in
 * the launching intent. onCreate sets up the list and the refresh gesture, then initData sends the
 * request, and each pull-to-refresh repeats it. The shared callback fills the text, image and
 * course list on success and stops the refresh spinner whenever a request ends.
 */
package com.lc.ff51book.new_activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.TeacherStyleDetailResult
import com.lc.ff51book.new_adapter.TeacherBookListAdapter
import com.lc.ff51book.new_conn.TeacherStyleDetailPost
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_teacher_style_detail.*

class TeacherStyleDetailActivity : BaseActivity() {

    private lateinit var mTreasureBookListAdapter: TeacherBookListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teacher_style_detail)
        setTitleName(getString(R.string.teacher_style2))
        setLineIsShow(true)
        initView()
        initData()
    }


    fun initView(){
        swipeRefreshLayout.setColorSchemeResources(
            R.color.main_color, R.color.main_color,
            R.color.blue23, R.color.ee4)

        swipeRefreshLayout.setOnRefreshListener {
            initData()
        }
        mTreasureBookListAdapter = TeacherBookListAdapter(arrayListOf())

        // The when has only an else branch, so every child view registered for clicks opens the
        // same screen with the course_id at the tapped position.
        mTreasureBookListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                else -> {
                    startVerifyActivity(HandsOnLessonsDetailActivity::class.java, Intent().putExtra("course_id",
                        mTreasureBookListAdapter.getData()[position].course_id))
                }
            }
        }
        mTreasureBookListAdapter.setHasStableIds(true)
        treasure_book_list.layoutManager = GridLayoutManager(context, 3)
        treasure_book_list.adapter = mTreasureBookListAdapter
    }


    // Rereads the "id" extra on each call, so a refresh queries the same teacher as the first
    // load.
    fun initData(){
        val id = intent.getStringExtra("id")
        homeIndexPost.education_teacher_id=id
        homeIndexPost.execute()
    }


    // Built when the activity is constructed, before onCreate runs, so initData can use it at
    // once; the one instance is reused for every request.
    private val homeIndexPost =
        TeacherStyleDetailPost(object : AsyCallBack<TeacherStyleDetailResult>() {

            override fun onEnd(toast: String, type: Int) {
                // Runs after both success and failure, so the spinner is not left spinning.
                swipeRefreshLayout.isRefreshing = false
            }


            override fun onSuccess(toast: String, type: Int, t: TeacherStyleDetailResult) {
                // On an error code or a null result nothing changes and the previous content stays
                // on screen.
                if (t.code == HttpCodes.SUCCESS && t.result != null) {


                    // Two lines: teaching years, then graduating school.
                    val headerStr = "教学年限：${TextUtil.replaceEmpty(t.result.year)}"+"\n毕业院校：${TextUtil.replaceEmpty(t.result.school)}"
                    val teacher_title = TextUtil.replaceEmpty(t.result.teacher_title)
                    val teacher_description = TextUtil.replaceEmpty(t.result.teacher_description)

                    title_tv.setText(teacher_title)
                    type_tv.setText(headerStr)
                    GlideLoader.getInstance()
                        .load(context, TextUtil.replaceEmpty(t.result.file), bg_img)
                    content_tv.setText(teacher_description)

                    // Replaces the whole list rather than appending, so a refresh does not
                    // duplicate courses.
                    mTreasureBookListAdapter.setNewData(t.result.course)

                }
            }
        })
}
