/*
 * Shows the courseware categories as a pull-to-refresh list that pages through the server results,
 * and opens a detail screen for the tapped entry. onCreate sets up the title bar and initView
 * wires the adapter and gestures, then the first page is loaded with a visible load. Every request
 * goes through the single listPost. Its callback replaces the rows for type 0, appends them for
 * any other type, and then stops both indicators, falling back to the empty view when no rows
 * remain.
 */
package com.lc.ff51book.new_activity.educate

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.adapter.basequick.TeachingCoursewareAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.conn.TeachingCoursewarePost
import com.lc.ff51book.httpresult.TeachingCoursewareResult
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_recycler_white.*

import java.util.ArrayList

class TeachingCoursewareActivity : BaseActivity() {
    private var emptyView: View? = null
    lateinit var mListAdapter: TeachingCoursewareAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycler_white)
        setTitleName(R.string.teaching_courseware, R.color.text_black)
        setTitleBackground(R.color.white)
        setLeftButtonImg(R.mipmap.icon_base_title_back)
        setLineIsShow(true)
        initView()
        // Type 0 asks for page 1 and replaces the rows; is_show is true only here, on the first
        // load.
        getListData(true,0)
    }

    //初始化
    private fun initView() {
        emptyView = setEmptyView(0, "暂无课件")
        mListAdapter = TeachingCoursewareAdapter(ArrayList())
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mListAdapter
        // Load-more stays off until a successful response reports more items than the pages loaded
        // so far.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener {
            val time = System.currentTimeMillis()
            getListData(false,0)
            it.finishRefresh((System.currentTimeMillis() - time).toInt())
        }
        smartRefreshLayout.setOnLoadMoreListener {
            val time = System.currentTimeMillis()
            getListData(false,1)
            val t = (System.currentTimeMillis() - time).toInt()
            // The load-more indicator is held for at least 1000 ms: an elapsed 40 ms becomes 1000,
            // while 1500 stays 1500.
            it.finishLoadMore(if (t <= 1000) 1000 else t)
        }
        //条目点击
        mListAdapter.setOnItemClickListener { _, _, position ->
            val item = mListAdapter.getItem(position)
            // The detail screen reads the category title from "title" and the category id from
            // "normal_params".
            startVerifyActivity(
                TeachingCoursewareDetailActivity::class.java,
                Intent().putExtra("title",item?.title).putExtra("normal_params",item?.courseware_classify_id)
            )
        }
    }


    // Last page that loaded successfully.
    private var loadedPage = 0

    //获取列表数据
    private val listPost =
        TeachingCoursewarePost(object : AsyCallBack<TeachingCoursewareResult>() {
            // Runs after each request ends and stops whichever indicator is active; when the
            // adapter has no rows, the list is cleared and the empty view is set.
            override fun onEnd(toast: String, type: Int) {
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                if (mListAdapter.itemCount == 0) {
                    mListAdapter.setNewData(null)
                    if (emptyView != null) {
                        mListAdapter.setEmptyView(emptyView!!)
                    }
                }
            }

            override fun onSuccess(toast: String, type: Int, t: TeachingCoursewareResult) {
                if (t.code == HttpCodes.SUCCESS) {
                    loadedPage = t.result!!.current_page
                    // Load-more is enabled while current_page times per_page is below total: at 10
                    // per page with a total of 25, page 2 gives 20 < 25, so it is on; page 3 gives
                    // 30, so it is off.
                    smartRefreshLayout.setEnableLoadMore(
                        if (t.result!!.current_page!! * t.result!!.per_page!!
                            < t.result.total!!
                        ) true else false
                    )
                    // The type passed to execute comes back here: 0 replaces the rows, and
                    // anything else appends.
                    if (type == 0) {
                        mListAdapter.setNewData(t.result!!.data)
                    } else {
                        mListAdapter.addData(t.result!!.data!!)
                    }
                } else {
                    ToastUtils.showLong(toast)
                }
            }
        })
    private fun getListData(is_show: Boolean, type: Int) {
        // Type 0 restarts at page 1. Load-more asks for the page after the last one loaded, so a
        // failed page is asked for again.
        if (type == 0) {
            listPost.page = 1
        } else {
            listPost.page = loadedPage + 1
        }
        listPost.execute(is_show, type)
    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
