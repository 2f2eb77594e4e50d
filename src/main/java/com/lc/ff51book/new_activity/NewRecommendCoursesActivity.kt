/*
 * Shows a list of recommended courses, filtered by a horizontal tab bar of course types. Startup
 * first fetches the types with classifyPost, fills the tabs and picks the first one. When that
 * request ends, the first page of courses loads for the current type id. Tapping a tab, pulling to
 * refresh and loading more all go through getData, which sets the page, type id and recommend flag
 * on the shared homeIndexPost. Its callback replaces or appends rows, tracks loadedPage and turns
 * load-more on only while more rows remain on the server.
 */
package com.lc.ff51book.new_activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.ff51book.R
import com.lc.ff51book.adapter.basequick.HomeClassifyTabAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.ClassifyResult
import com.lc.ff51book.httpresult.CourseIndexResult
import com.lc.ff51book.new_adapter.NewRecommendCoursesAdapter
import com.lc.ff51book.new_bean.ClassifyItem
import com.lc.ff51book.new_conn.CourseIndexPost
import com.lc.ff51book.new_conn.RecommendCourseTypePost
import com.lc.ff51book.utils.LayoutManagerUtils
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http
import kotlinx.android.synthetic.main.recyler_view_with_tab.*

class NewRecommendCoursesActivity : BaseActivity() {
    private lateinit var mListAdapter: NewRecommendCoursesAdapter

    private var emptyView: View? = null
    private var mCollageShopTabAdapter: HomeClassifyTabAdapter? = null
    private var current_classify_id = ""
    // Last page the server returned successfully. Load-more asks for the page after it.
    private var loadedPage = 1


    // The tab adapter must exist before initData, because the type request's callback writes into
    // it, and mListAdapter must be set before any course page arrives.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recyler_view_with_tab)
        setTitleName(getString(R.string.recommended_courses))
        setLineIsShow(true)
        initTabRecyclerView()
        initViews()
        initData()
    }

    fun initViews() {
        // Built once here and attached by homeIndexPost's end callback when the list is empty.
        emptyView = setEmptyView(0, "亲还没有哦~")
        recyclerView.layoutManager = LinearLayoutManager(this)

        mListAdapter = NewRecommendCoursesAdapter(ArrayList())
        mListAdapter.setVisiblePlay(true)
        // A tap on an item's parent view opens its detail screen with that row's course_id, looked
        // up by adapter position.
        mListAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View, position: Int ->
            when (view.id) {
                R.id.item_parent_view -> {

                    startVerifyActivity(
                        HandsOnLessonsDetailActivity::class.java, Intent().putExtra(
                            "course_id",
                            mListAdapter.data[position].course_id
                        )
                    )

                }
            }
        }
        mListAdapter.setHasStableIds(true)
        recyclerView.adapter = mListAdapter
        // Load-more starts off and is switched on by homeIndexPost only after a page shows that
        // more rows remain.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableRefresh(true)

        smartRefreshLayout.setOnRefreshListener {
            val startTime = System.currentTimeMillis()
            getData(0, true)
            val time = System.currentTimeMillis() - startTime
            it.finishRefresh(time.toInt())
        }

        smartRefreshLayout.setOnLoadMoreListener {
            val startTime = System.currentTimeMillis()
            getData(1, false)
            val time = System.currentTimeMillis() - startTime
            it.finishLoadMore(if (time > 1000) time.toInt() else 1000)
        }
    }


    private fun initTabRecyclerView() {
        val linearLayoutManager = LayoutManagerUtils.horizontalLayoutManager(context)
        tab_bar.layoutManager = linearLayoutManager
        tab_bar.setHasFixedSize(false)
        tab_bar.isNestedScrollingEnabled = false//  防嵌套的，默认是true
        mCollageShopTabAdapter = HomeClassifyTabAdapter(context, ArrayList<ClassifyItem>())
        tab_bar.adapter = mCollageShopTabAdapter
        mCollageShopTabAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = mCollageShopTabAdapter!!.getItem(position)

            (linearLayoutManager as LinearLayoutManager).smoothScrollToPosition(
                tab_bar,
                RecyclerView.State(),
                position
            )
            // Marks only the tapped tab as selected: with three tabs and position 1, items 0, 1
            // and 2 get false, true and false, then j reaches 3 and the loop stops.
            val itemCount = mCollageShopTabAdapter!!.itemCount
            if (itemCount > 0) {
                var i = 0
                do {
                    val j = i + 1
                    mCollageShopTabAdapter!!.getItem(i)!!.isSelect =
                        i == position
                    if (j >= itemCount) {
                        break
                    }
                    i = j
                } while (true)
            }
            mCollageShopTabAdapter!!.notifyDataSetChanged()
            // The type id must change before getData, which copies it into the request; the list
            // then restarts at page 1.
            current_classify_id = item!!.course_type_id
            getData(0, true)
        }
    }

    fun initData() {
        classifyPost.execute()
    }

    // Created with the activity, so it is ready before onCreate calls initData.
    var classifyPost =
        RecommendCourseTypePost(object : AsyCallBack<ClassifyResult>() {
            override fun onStart(type: Int) {
                super.onStart(type)
                Http.getInstance().show()
            }

            override fun onEnd(toast: String, type: Int) {
                Http.getInstance().dismiss()
                // Course loading starts here, after the type request ends, so it uses whatever
                // type id onSuccess chose; an empty id is sent when no type was picked.
                getData(0, true)
            }

            override fun onSuccess(toast: String, type: Int, result: ClassifyResult) {
                if (result.code == HttpCodes.SUCCESS) {
                    tab_bar.visibility = if (result.result.size > 0) View.VISIBLE else View.GONE
                    mCollageShopTabAdapter!!.run {
                        setNewData(result.result)
                        selectByPosition(0)
                        // An empty type list leaves the tabs hidden and the id empty.
                        current_classify_id = if (data.size > 0) getItem(0)!!.course_type_id else ""
                    }


                }
            }
        })

    private val homeIndexPost: CourseIndexPost =
        CourseIndexPost(object : AsyCallBack<CourseIndexResult>() {

            override fun onSuccess(toast: String, type: Int, result: CourseIndexResult) {
                if (result.code == HttpCodes.SUCCESS) {
                    // Load-more stays on while the rows shown so far are fewer than total: page 2
                    // of 10 with 25 in total gives 20 < 25, so page 3 can load; on page 3, 30 < 25
                    // fails and load-more turns off.
                    smartRefreshLayout.setEnableLoadMore(result.result.current_page * result.result.per_page < result.result.total)
                    loadedPage = result.result.current_page
                    // Type 0 replaces the rows, as on refresh or a tab change; any other type
                    // appends them.
                    if (type == 0) {
                        mListAdapter.setNewData(result.result.data)
                    } else {
                        mListAdapter.addData(result.result.data)
                    }
                }

            }

            override fun onEnd(toast: String, type: Int) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore()

                // With no rows after the request, the list is cleared and the empty view is shown
                // instead.
                if (mListAdapter.data.size == 0) {
                    mListAdapter.setNewData(null)
                    mListAdapter.setEmptyView(emptyView);
                }
            }
        })

    fun getData(pageType: Int, isShow: Boolean) {
        // pageType 0 restarts at page 1. Any other value asks for the page after the last one
        // loaded.
        homeIndexPost.page = if (pageType == 0) {
            1
        } else {
            loadedPage + 1
        }
        homeIndexPost.course_type_id = current_classify_id
        homeIndexPost.recommend = "1"
        homeIndexPost.execute(isShow, pageType)
    }
}
