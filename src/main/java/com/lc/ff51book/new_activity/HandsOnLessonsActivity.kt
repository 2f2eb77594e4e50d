/*
 * Shows a three-column grid of filter tabs read from a string array and a pull-to-refresh list of
 * lessons that HandsOnLessonsPost fetches page by page. onCreate builds the tabs, then the list,
 * and starts the first load. The type passed to getData comes back in onSuccess, where it decides
 * whether the page replaces the list or is appended. loadedPage carries the last loaded page from
 * one response to the next request. Tapping a list item opens HandsOnLessonsDetailActivity through
 * startVerifyActivity.
 */
package com.lc.ff51book.new_activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.configs.TestData
import com.lc.ff51book.httpresult.HandsOnLessonsResult
import com.lc.ff51book.new_adapter.HandsOnLessonsAdapter
import com.lc.ff51book.new_adapter.HandsOnLessonsTabSlidingAdapter
import com.lc.ff51book.new_bean.TabDataItem
import com.lc.ff51book.new_conn.HandsOnLessonsPost
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_hands_on_lessons.*

/**
 *类的简述：动手创意课等
 */
class HandsOnLessonsActivity : BaseActivity() {

    // Created in initViews and reused by onEnd whenever the list ends up with no items.
    private lateinit var emptyView: View
    //筛选框
    private lateinit var tabAdapter: HandsOnLessonsTabSlidingAdapter
    //当前屏幕显示
    private var current_screen_position = 0
    //筛选数据
    private fun testBottomData(): java.util.ArrayList<TabDataItem> {
        val stringArray = resources.getStringArray(R.array.hands_on_lessons_tab)
        val list = java.util.ArrayList<TabDataItem>()
        // Each tab's ids is its index as text, so the third entry gets "2".
        for (i in stringArray.indices) {
            val item = TabDataItem()
            item.title = stringArray[i]
            item.ids = i.toString() + ""
            list.add(item)
        }
        return list
    }

    //筛选列表
    fun initTabRecyclerView() {
        // Tabs are laid out three per row.
        maintenance_tab_recyclerView.layoutManager = GridLayoutManager(context, 3)
        tabAdapter = HandsOnLessonsTabSlidingAdapter(java.util.ArrayList())
        // Only the tapped tab is marked as selected; the lesson list is not reloaded from here.
        tabAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            //选中点击的项
            tabAdapter.selectItemByPosition(position)
        }
        tabAdapter.setHasStableIds(true)
        maintenance_tab_recyclerView.adapter = tabAdapter
        tabAdapter.setNewData(testBottomData())
    }

    private lateinit var mListAdapter: HandsOnLessonsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hands_on_lessons)
        setTitleName(getString(R.string.lessons_detail))
        setLineIsShow(true)
        initTabRecyclerView()
        // initViews creates mListAdapter and starts the first request, whose callbacks use that
        // adapter.
        initViews()
    }

    fun initViews() {
        emptyView = setEmptyView(0, "亲还没有哦~")
        //创建默认的线性LayoutManager
        recyclerView.layoutManager = LinearLayoutManager(this)
        mListAdapter = HandsOnLessonsAdapter(java.util.ArrayList())
        mListAdapter.setVisiblePlay(true)
        mListAdapter.setOnItemChildClickListener{ _: BaseQuickAdapter<*, *>, view: View, _: Int ->
            when(view.id){
                R.id.item_parent_view->startVerifyActivity(HandsOnLessonsDetailActivity::class.java)
            }
        }
        mListAdapter.setHasStableIds(true)
        recyclerView.adapter = mListAdapter
        // Load more starts off and is turned on only by onSuccess once the server reports more
        // items.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setOnRefreshListener {
            val startTime = System.currentTimeMillis()
            getData(0, true)
            val rt = (System.currentTimeMillis() - startTime).toInt()
            // onEnd also calls finishRefresh when the request ends, so the refresh stops by then
            // at the latest.
            it.finishRefresh(rt)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            val startTime = System.currentTimeMillis()
            getData(1, false)
            var rt = (System.currentTimeMillis() - startTime).toInt()
            // Load more finishes after at least 1000 ms: if getData returns after 40 ms, rt
            // becomes 1000.
            if (rt <= 1000) {
                rt = 1000
            }
            it.finishLoadMore(rt)
        }
        // The first load takes the replace path and passes show as true.
        getData(0, true)
    }

    // Type 0 restarts at page 1 and replaces the list; any other type asks for the page after the
    // last one loaded and appends. The type travels with the request back to onSuccess.
    fun getData(type: Int, show: Boolean) {
        if (type == 0) {
            homeIndexPost.page = 1
        } else {
            homeIndexPost.page = loadedPage + 1
        }
        homeIndexPost.execute(show, type)
    }

    // Last page that loaded successfully.
    private var loadedPage = 0

    // This property is initialized while the activity is constructed, before onCreate, so getData
    // can use it from the first call.
    private val homeIndexPost = HandsOnLessonsPost(object : AsyCallBack<HandsOnLessonsResult>() {
        override fun onSuccess(toast: String, type: Int, result: HandsOnLessonsResult) {
            // A response with any other code leaves loadedPage, the list and load-more unchanged.
            if (result.code == HttpCodes.SUCCESS) {
                loadedPage = result.result.current_page
                // For example, page 2 with 10 per page and a total of 25 gives 20 < 25, so load
                // more stays on; page 3 gives 30, which turns it off.
                smartRefreshLayout.setEnableLoadMore(result.result.current_page * result.result.per_page < result.result.total)
                if (type == 0) {
                    mListAdapter.setNewData(result.result.data)
                } else {
                    mListAdapter.addData(result.result.data)
                }
            }
        }

        override fun onEnd(toast: String, type: Int) {
            // Both are finished whichever gesture started the request.
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            mListAdapter.setNewData(TestData.getHandsOnLessonsTestData(10))
            // When the list is empty, the null data clears it so that emptyView is shown instead.
            if (mListAdapter.data.size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

}
