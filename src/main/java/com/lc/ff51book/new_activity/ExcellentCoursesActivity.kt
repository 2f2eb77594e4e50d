/*
 * Shows a list of courses filtered by a horizontal tab bar of course types, with pull-to-refresh
 * and paged load-more. On creation it reads the "type" extra, sets the title and requests the tab
 * list. When that request ends, whether it succeeded or not, the first page of courses is loaded
 * for current_classify_id. Tapping a tab or pulling to refresh reloads page 1 for the selected
 * type, and load-more asks for the page after loadedPage. The course callback uses the request
 * type to choose replace (0) or append (any other value), and it turns load-more on only while
 * more items remain.
 */
package com.lc.ff51book.new_activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lc.ff51book.R
import com.lc.ff51book.adapter.basequick.HomeClassifyTabAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.CourseClassifyType
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.ClassifyResult
import com.lc.ff51book.httpresult.CourseIndexResult
import com.lc.ff51book.new_adapter.NewRecommendCoursesAdapter
import com.lc.ff51book.new_bean.ClassifyItem
import com.lc.ff51book.new_conn.CourseIndexPost
import com.lc.ff51book.new_conn.CourseTypePost
import com.lc.ff51book.utils.LayoutManagerUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http

// 精品课
class ExcellentCoursesActivity : BaseActivity() {
    /**
     * Sent as course_type_id on every course request. It is overwritten by the first tab's id once
     * the tab list arrives, and by the tapped tab's id after a tap.
     */
    private var current_classify_id = "0"

    // course_type
    private var current_type = ""
    /**
     * Tab request. Its onEnd always starts the first course load, so the list is filled even when
     * the tab request fails.
     */
    var collageClassfyPost: CourseTypePost = CourseTypePost(object : AsyCallBack<ClassifyResult>() {
        override fun onStart(type: Int) {
            super.onStart(type)
            Http.getInstance().show()
        }

        override fun onSuccess(toast: String, type: Int, result: ClassifyResult) {
            result.run {
                if (code == HttpCodes.SUCCESS) {
                    // The tab bar is hidden when the server returns no course types.
                    findViewById<View>(R.id.tab_bar).visibility = if (result.result.size > 0) View.VISIBLE else View.GONE
                    mCollageShopTabAdapter.setNewData(this.result)
                    mCollageShopTabAdapter.selectByPosition(0)
                    // An empty tab list sets the id to "" rather than keeping "0".
                    current_classify_id = if (mCollageShopTabAdapter.data.size > 0) mCollageShopTabAdapter.getItem(0)!!.course_type_id else ""
                }
            }

        }

        override fun onEnd(toast: String, type: Int) {
            Http.getInstance().dismiss()
            getData(0, true)
        }
    })
    private lateinit var mCollageShopTabAdapter: HomeClassifyTabAdapter
    private lateinit var mListAdapter: NewRecommendCoursesAdapter

    // Last page that loaded successfully.
    private var loadedPage = 1

    /**
     * Course list request. The type passed to execute arrives here as the type parameter.
     */
    private val homeIndexPost = CourseIndexPost(object : AsyCallBack<CourseIndexResult>() {
        override fun onSuccess(toast: String, type: Int, result: CourseIndexResult) {
            result.run {
                if (code == HttpCodes.SUCCESS) {
                    // Worked example: with current_page 2, per_page 10 and total 25, 20 < 25, so
                    // load-more stays on. With page 3, 30 >= 25, so it turns off.
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        .setEnableLoadMore(this.result.current_page * this.result.per_page < this.result.total)
                    // Only a successful response moves loadedPage forward, so a failed load-more
                    // asks for the same page again next time.
                    loadedPage = if (type == 0) 1 else loadedPage + 1
                    if (type == 0) {
                        mListAdapter.setNewData(this.result.data)
                    } else {
                        mListAdapter.addData(this.result.data)
                    }
                }
            }
        }
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            // The empty view is attached only after a response leaves the adapter with no items.
            if (mListAdapter.data.size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.emptyView = emptyView
            }
        }
    })

    private var emptyView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recyler_view_with_tab)
        setLineIsShow(true)
        initTabRecyclerView()
        initViews()
        initData()
    }

    fun initViews() {
        emptyView = setEmptyView(0, "亲还没有哦~")
        findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = LinearLayoutManager(this)
        mListAdapter = NewRecommendCoursesAdapter(ArrayList())
        mListAdapter.setVisiblePlay(true)
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_parent_view -> {
                    // 手把手课程详情
                    startVerifyActivity(HandsOnLessonsDetailActivity::class.java
                        , Intent().putExtra("course_id", mListAdapter.data[position].course_id))
                }
            }
        }
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter
        // Load-more stays off until the first course response decides whether more pages exist.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener { refreshLayout: RefreshLayout ->
            val refreshBegin = System.currentTimeMillis()
            getData(0, true)
            // The finish delay is the time the getData call itself took.
            refreshLayout.finishRefresh((System.currentTimeMillis() - refreshBegin).toInt())
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            val refreshBegin = System.currentTimeMillis()
            getData(1, false)
            var minDelay = (System.currentTimeMillis() - refreshBegin).toInt()
            // The load-more spinner is held for at least 1000 ms.
            if (minDelay <= 1000) minDelay = 1000
            refreshLayout.finishLoadMore(minDelay)
        }
    }

    private fun initTabRecyclerView() {
        val layoutManager = LayoutManagerUtils.horizontalLayoutManager(context)
        findViewById<RecyclerView>(R.id.tab_bar).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.tab_bar).setHasFixedSize(false)
        findViewById<RecyclerView>(R.id.tab_bar).isNestedScrollingEnabled = false
        mCollageShopTabAdapter = HomeClassifyTabAdapter(context, ArrayList())
        findViewById<RecyclerView>(R.id.tab_bar).adapter = mCollageShopTabAdapter
        mCollageShopTabAdapter.setOnItemClickListener { _, _, position ->
            val itemInfo: ClassifyItem? = mCollageShopTabAdapter.getItem(position)
            (layoutManager as LinearLayoutManager).smoothScrollToPosition(findViewById(R.id.tab_bar), RecyclerView.State(), position)
            val tabCount = mCollageShopTabAdapter.itemCount
            if (tabCount > 0) {
                var i = 0
                while (i++ < tabCount) {
                    if (i - 1 == position) {
                        mCollageShopTabAdapter.getItem(position)!!.isSelect = true
                    } else {
                        mCollageShopTabAdapter.getItem(i - 1)!!.isSelect = false
                    }
                }
            }
            mCollageShopTabAdapter.notifyDataSetChanged()
            // The !! here expects the tapped position to still be inside the adapter's data.
            current_classify_id = itemInfo!!.course_type_id
            getData(0, true)
        }
    }

    fun initData() {
        // The same type string also serves as parent_id for the tab request and chooses the title.
        current_type = java.lang.String.valueOf(intent.getStringExtra("type"))
        //可以根据type自动切换title
        setTitleName(CourseClassifyType.getTitle(current_type))
        collageClassfyPost.parent_id = current_type
        collageClassfyPost.execute()
    }

    fun getData(type: Int, isShowDialog: Boolean) {
        // Worked example: with loadedPage 2, type 1 requests page 3, while type 0 always requests
        // page 1.
        homeIndexPost.page = if (type == 0) 1 else loadedPage + 1
        homeIndexPost.course_type_id = current_classify_id
        // type goes to the callback to choose replace or append. isShowDialog controls the loading
        // dialog.
        homeIndexPost.execute(isShowDialog, type)
    }
}
