/*
 * Shows one course: a web page for it, a header filled from a detail request, and tab positions 0,
 * 1 and 2 that switch what is shown below the header. initData loads the page and sends the detail
 * request, and that request's onEnd sends the video request, so the tab-0 list fills with no
 * click. A tab click stores its index in current_position, sends the request for tab 0 or 2, and
 * shows either the scroll view (tab 1) or the refreshable list. Tabs 0 and 2 share one list
 * adapter, so each callback checks current_position before changing it. Item clicks also read
 * current_position to choose which screen to open.
 */
package com.lc.ff51book.new_activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.CourseIndexResult
import com.lc.ff51book.httpresult.HandsOnLessonsDetailResult
import com.lc.ff51book.httpresult.HandsOnLessonsVideoResult
import com.lc.ff51book.new_activity.educate.NHandsOnLessonsDetailWithVideoActivity
import com.lc.ff51book.new_adapter.HandsOnLessonsDetailAdapter
import com.lc.ff51book.new_adapter.HandsOnLessonsDetailTabSlidingAdapter
import com.lc.ff51book.new_bean.NewRecommendCoursesItem
import com.lc.ff51book.new_bean.TabDataItem
import com.lc.ff51book.new_conn.CourseIndexPost
import com.lc.ff51book.new_conn.HandsOnLessonsDetailPost
import com.lc.ff51book.new_conn.HandsOnLessonsVideoPost
import com.lc.ff51book.utils.TextUtil
import com.lc.ff51book.utils.WebViewUtil
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_hands_on_lesson_detail.*

class HandsOnLessonsDetailActivity : BaseActivity() {

    private lateinit var tabAdapter: HandsOnLessonsDetailTabSlidingAdapter
    private lateinit var mListAdapter: HandsOnLessonsDetailAdapter
    private var emptyView: View? = null //空页

    // Read from the launching intent in initData. It is also reused by both list requests and by
    // item clicks.
    private var course_id = ""
    // Index of the selected tab. The callbacks compare against it so that a late answer cannot
    // overwrite the list of a tab the user has left.
    private var current_position = 0
    // Empty until the detail request succeeds. A tab-2 request or a video click made before then
    // carries an empty value.
    private var course_type_id=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hands_on_lesson_detail)
        setTitleName(getString(R.string.lessons_detail))
        setLineIsShow(true)
        initTabRecyclerView()
        initView()
        WebViewUtil.initWebView(webView)
        initData()
    }

    fun initData() {
        // getStringExtra gives null when the extra is absent, and Kotlin's toString() on null
        // yields the text "null". So course_id is never null, but it can be "null".
        course_id = intent.getStringExtra("course_id").toString()
        val url = "https://app.lessons.example/v2.0/html/course_view?course_id=" + course_id
        Log.i("i", "COURSE_VIEW_WEB$url")
        webView.loadUrl(url)
        homeIndexPost.course_id = course_id
        // The chain continues in homeIndexPost.onEnd, which fires the video request for tab 0.
        homeIndexPost.execute(true)
    }


    fun initTabRecyclerView() {
        // Three tab cells per row, so up to three tabs fit on one line.
        tab_bar.layoutManager = GridLayoutManager(context, 3)
        tabAdapter = HandsOnLessonsDetailTabSlidingAdapter(ArrayList<TabDataItem>())
        tabAdapter.setOnItemChildClickListener { _, _, position ->
            current_position = position


            // Tab 1 sends no request. It only toggles visibility below.
            if (current_position == 0) {
                handsOnLessonsVideoPost()
            } else if (current_position == 2) {
                courseIndexPost()
            }

            if (current_position == 1) {
                //滚动控件显示
                nestedScrollView.setVisibility(View.VISIBLE)
                //列表隐藏
                smartRefreshLayout.setVisibility(View.GONE)
            } else {
                nestedScrollView.setVisibility(View.GONE)
                smartRefreshLayout.setVisibility(View.VISIBLE)
            }
            tabAdapter.selectItemByPosition(position)
        }
        tabAdapter.setHasStableIds(true)
        tab_bar.setAdapter(tabAdapter)
        // The first item starts selected, which matches current_position's initial 0.
        tabAdapter.setNewData(testBottomData())
    }

    private fun testBottomData(): ArrayList<TabDataItem> {
        val array = resources.getStringArray(R.array.hands_on_lessons_detail_tab)

        val datas: ArrayList<TabDataItem> = ArrayList<TabDataItem>()
        for (i in array.indices) {
            val dataItem = TabDataItem()
            // ids stores the index as text; for example, the third tab gets "2".
            dataItem.isSelected = i == 0
            dataItem.title = array[i]
            dataItem.ids = "" + i
            datas.add(dataItem)
        }

        return datas
    }

    fun initView() {
        emptyView = setEmptyView(0, "亲还没有哦~")
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Built with the tab index at creation time, which is 0. The callbacks' onEnd later
        // updates it through setCurrent_type.
        mListAdapter = HandsOnLessonsDetailAdapter(ArrayList(), current_position)
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_parent_view -> {
                    // Tab 0 opens the video screen with the item's video id and title plus this
                    // course's ids. Tab 2 opens another instance of this activity for the clicked
                    // course. Any other tab does nothing.
                    if (current_position == 0) {
                        startVerifyActivity(
                            NHandsOnLessonsDetailWithVideoActivity::class.java,
                            Intent().putExtra("course_video_id", (mListAdapter.data[position] as NewRecommendCoursesItem).course_video_id)
                                .putExtra("video_title", (mListAdapter.data[position] as NewRecommendCoursesItem).video_title)
                                .putExtra("course_id", course_id)
                                .putExtra("course_type_id",course_type_id)
                        )
                    } else if(current_position == 2){
                        startVerifyActivity(
                            HandsOnLessonsDetailActivity::class.java,
                            Intent().putExtra("course_id",(mListAdapter.data[position] as NewRecommendCoursesItem).course_id)
                        )

                    }
                }
            }
        }
        mListAdapter.setHasStableIds(true)
        recyclerView.adapter = mListAdapter


        // Both gestures are disabled, so the two listeners below run only if something enables
        // them again.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setEnableLoadMore(false)
        //触发刷新
        smartRefreshLayout.setOnRefreshListener {
            val beginTime = System.currentTimeMillis()
            // The elapsed time is measured right after beginTime is set, so it is near 0 and the
            // refresh finishes almost at once.
            it.finishRefresh((System.currentTimeMillis() - beginTime).toInt())
        }
        //触发加载更多
        smartRefreshLayout.setOnLoadMoreListener {
            val beginTime = System.currentTimeMillis()
            val delayMillis = (System.currentTimeMillis() - beginTime).toInt()
            // The measured delay is near 0, so the 1000 ms floor applies; for example, 3 ms
            // measured becomes 1000.
            it.finishLoadMore(if (delayMillis <= 1000) 1000 else delayMillis)
        }
    }




    // Property initializers run when the activity is constructed, before onCreate. That is why
    // this post object already exists when initData uses it, even though it is declared below.
    private val homeIndexPost: HandsOnLessonsDetailPost = HandsOnLessonsDetailPost(object :
        AsyCallBack<HandsOnLessonsDetailResult>() {
        override fun onSuccess(toast: String, type: Int, result: HandsOnLessonsDetailResult) {
            // The header is filled only on a success code, and each field goes through
            // replaceEmpty before use.
            if (result.code == HttpCodes.SUCCESS) {
                course_type_id = TextUtil.replaceEmpty(result.result.course_type_id)
                val num = "共" + TextUtil.replaceEmpty(result.result.num) + "个视频"
                val is_it_free = result.result.is_it_free
                val course_title = TextUtil.replaceEmpty(result.result.course_title)
                title_tv.text = course_title
                content_tv.text = num
                type_tv.text = ""
                GlideLoader.getInstance()
                    .load(context, TextUtil.replaceEmpty(result.result.file), bg_img)
            }
        }

        // The video request is sent from here, so it follows the detail request instead of running
        // in parallel with it.
        override fun onEnd(toast: String, type: Int) {
            handsOnLessonsVideoPost()
        }
    })


    private val handsOnLessonsVideoPost: HandsOnLessonsVideoPost = HandsOnLessonsVideoPost(object :
        AsyCallBack<HandsOnLessonsVideoResult>() {
        override fun onSuccess(
            toast: String,
            type: Int,
            result: HandsOnLessonsVideoResult
        ) {
            if (result.code == HttpCodes.SUCCESS) {
                // Only a type-0 callback replaces the list, and only while tab 0 (which sent it)
                // is still selected; a late answer for another tab is dropped.
                if (type == 0 && current_position == 0) {
                    mListAdapter.setNewData(result.result.num)
                }
            }
        }

        override fun onFail(toast: String?, type: Int) {
            super.onFail(toast, type)
            if (current_position == 0) {
                // On failure the list is cleared only while tab 0 is still selected.
                mListAdapter.setNewData(null)
            }
        }

        override fun onEnd(toast: String, type: Int) {
            // The row type is set only while tab 0, which sent this request, is still selected.
            if (current_position == 0) {
                mListAdapter.setCurrent_type(current_position)
            }
        }

    })

    private val courseIndexPost:CourseIndexPost= CourseIndexPost(object : AsyCallBack<CourseIndexResult>() {
        override fun onSuccess(toast: String, type: Int, result: CourseIndexResult) {
            // Same guard as the video callback: a tab-2 answer that arrives after the user
            // switched tabs is dropped.
            if (result.code == HttpCodes.SUCCESS && current_position == 2) {
                mListAdapter.setNewData(result.result.data)
            }
        }

        override fun onFail(toast: String?, type: Int) {
            super.onFail(toast, type)
            if (current_position == 2) {
                mListAdapter.setNewData(null)
            }
        }

        override fun onEnd(toast: String, type: Int) {
            if (current_position == 2) {
                // Switches the shared adapter's row type to that of tab 2, but only while that tab
                // is still shown.
                mListAdapter.setCurrent_type(current_position)
            }
        }
    })


    fun courseIndexPost() {
        // Always asks for page 1 with fixed type and recommend flags. Load-more is disabled, so no
        // later page is requested.
        courseIndexPost.type = "1"
        courseIndexPost.recommend = "1"
        // May still be empty if the detail request has not succeeded yet.
        courseIndexPost.course_type_id = course_type_id
        courseIndexPost.course_id = course_id
        courseIndexPost.page = 1
        courseIndexPost.execute()
    }

    fun handsOnLessonsVideoPost() {
        // Reads course_id at call time. Each tab-0 click therefore re-sends the request for the
        // same course.
        handsOnLessonsVideoPost.course_id = course_id
        handsOnLessonsVideoPost.execute()
    }

}
