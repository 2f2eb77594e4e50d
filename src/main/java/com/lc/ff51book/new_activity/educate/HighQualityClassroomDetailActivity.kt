/*
 * Shows a paged list of courses for one course type, taken from the "type" extra. getData writes
 * the page number and type id onto the shared homeIndexPost and executes it. On success the
 * callback records the server's current page, turns load more on only while items remain, and
 * replaces the list for type 0 or appends for any other type. onEnd stops both indicators and
 * shows the empty view when the list holds nothing. Tapping a row's parent view opens the lesson
 * detail screen with that row's course_id.
 */
package com.lc.ff51book.new_activity.educate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.CourseIndexResult
import com.lc.ff51book.new_activity.HandsOnLessonsDetailActivity
import com.lc.ff51book.new_adapter.HighQualityClassroomDetailAdapter
import com.lc.ff51book.new_bean.NewRecommendCoursesItem
import com.lc.ff51book.new_conn.CourseIndexPost
import com.lc.ff51book.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.http.AsyCallBack

/**
 * 精品课堂服务（课程分类）
 */
class HighQualityClassroomDetailActivity : BaseActivity() {
    private lateinit var mListAdapter: HighQualityClassroomDetailAdapter
    /**
     * Empty until initData fills it from the intent; it is sent with every page request.
     */
    private var course_type_id: String = ""
    /**
     * Built once in initViews and set on the adapter whenever a request ends with no rows.
     */
    private lateinit var emptyView: View

    /****************************************************注册请求*******************************************************/
    private var loadedPage = 0

    private val homeIndexPost = CourseIndexPost(object : AsyCallBack<CourseIndexResult>() {
        override fun onSuccess(toast: String, type: Int, result: CourseIndexResult) {
            if (result.code == HttpCodes.SUCCESS) {
                loadedPage = result.result.current_page
                // Example: current_page 2, per_page 10, total 25 gives 20 < 25, so load more stays
                // on; page 3 gives 30, not below 25, so it is turned off.
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(result.result.current_page * result.result.per_page < result.result.total)
                if (type == 0) {
                    mListAdapter.setNewData(result.result.data)
                } else {
                    mListAdapter.addData(result.result.data)
                }
            }
        }

        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            // An empty result from a refresh, or a first load with no rows, leaves the empty view
            // in place of the list.
            if (mListAdapter.data.size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycler_white)
        setTitleName(getString(R.string.lessons_detail))

        setLineIsShow(true)
        initViews()
        initData()
    }

    fun initViews() {
        emptyView = setEmptyView(0, "亲还没有哦~")

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        mListAdapter = HighQualityClassroomDetailAdapter(mutableListOf())
        mListAdapter.setVisiblePlay(true)
        mListAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.item_parent_view -> {
                        val intent = Intent()
                        // The position from the child click indexes the adapter's data directly,
                        // and that item is cast to NewRecommendCoursesItem to read its course_id.
                        intent.putExtra("course_id", (mListAdapter.data[position] as NewRecommendCoursesItem).course_id)
                        startVerifyActivity(HandsOnLessonsDetailActivity::class.java, intent)
                    }
                }
            }
        })
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter
        // Load more starts disabled and is switched on only by a response that reports further
        // pages.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            val start = System.currentTimeMillis()
            getData(0, true)
            it.finishRefresh((System.currentTimeMillis() - start).toInt())
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            val start = System.currentTimeMillis()
            getData(1, false)
            val timeLong = (System.currentTimeMillis() - start).toInt()
            // The load-more indicator is held for at least 1000 ms: 30 ms measured gives 1000,
            // while 1500 ms measured gives 1500.
            it.finishLoadMore(if (timeLong <= 1000) 1000 else timeLong)
        }
    }

    fun initData() {
        var type = intent.getStringExtra("type").toString()
        // The cleaned value becomes the type id sent with every later page request.
        course_type_id = TextUtil.replaceEmpty2(type)
        // The first load uses type 0, so it asks for page 1 and replaces the list, with show set
        // to true.
        getData(0, true)
    }

    /**************************************************功能实现**************************************************/
    //TODO 获取数据
    fun getData(type: Int, show: Boolean) {
        // Type 0 restarts at page 1; otherwise the request asks for the page after the last one
        // loaded.
        homeIndexPost.page = if (type == 0) {
            1
        } else {
            loadedPage + 1
        }
        // The same post object serves every request, so both fields are written again before each
        // execute.
        homeIndexPost.course_type_id = course_type_id
        homeIndexPost.execute(show, type)
    }
}
