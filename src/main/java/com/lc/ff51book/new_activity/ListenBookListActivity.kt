/*
 * Shows a list of listen-book items filtered by a horizontal strip of category tabs. onCreate
 * builds the tab strip and the list first, then initData reads an optional preselected category id
 * from the intent and requests the categories. When that request ends, the first page of books for
 * current_classify_id is fetched, and tapping a tab stores that tab's id and fetches page 1 again.
 * The book request passes its type through execute so the callback can replace rows (0) or append
 * them, and it keeps loadedPage for the next load-more. current_classify_id and loadedPage are
 * shared between the tab handlers, the refresh handlers and both request callbacks.
 */
package com.lc.ff51book.new_activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lc.ff51book.R
import com.lc.ff51book.adapter.basequick.HomeClassifyTabAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.ClassifyResult
import com.lc.ff51book.httpresult.ListenBookListResult
import com.lc.ff51book.new_adapter.ListenBookAdapter
import com.lc.ff51book.new_bean.ClassifyItem
import com.lc.ff51book.new_bean.HWListenBookItem
import com.lc.ff51book.new_conn.BooksTypePost
import com.lc.ff51book.new_conn.ListenBookListPost
import com.lc.ff51book.utils.LayoutManagerUtils
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http
import kotlinx.android.synthetic.main.recyler_view_with_tab.*

class ListenBookListActivity : BaseActivity() {

    // Assigned in initViews, which onCreate runs before any request starts, so the request
    // callbacks can use it.
    private lateinit var mListAdapter: ListenBookAdapter
    private var mCollageShopTabAdapter: HomeClassifyTabAdapter? = null

    //顶部分类横向控制器
    private var mLinearLayoutManager: LinearLayoutManager? = null

    //缺省页面
    private var emptyView: View? = null

    //当前选定分类id值
    private var current_classify_id: String = ""
    // Last page that loaded successfully.
    private var loadedPage = 0

    // The tab strip and list must be set up before initData, because the classifyPost and
    // homeIndexPost callbacks write straight into both adapters.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recyler_view_with_tab)
        setTitleName(getString(R.string.a521_books))
        setLineIsShow(true)
        initTabRecyclerView()
        initViews()
        initData()
    }

    fun initViews() {
        emptyView = setEmptyView(0, "\u4eb2\u8fd8\u6ca1\u6709\u54e6~")

        recyclerView.layoutManager = LinearLayoutManager(this)
        mListAdapter = ListenBookAdapter(ArrayList())
        // A tap on an item's parent view opens the detail screen and passes that row's
        // listen_books_id under "normal_params".
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_parent_view -> {
                    startVerifyActivity(
                        ListenBookDetailActivity::class.java,
                        Intent().putExtra("normal_params", (mListAdapter.data[position] as HWListenBookItem).listen_books_id)
                    )
                }
            }
        }
        mListAdapter.setHasStableIds(true)
        recyclerView.adapter = mListAdapter

        // Load-more starts disabled and is only switched on by homeIndexPost.onSuccess when more
        // pages remain.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            val startTime = System.currentTimeMillis()
            getData(0, true)
            // The delay passed here is the time spent inside getData; homeIndexPost.onEnd also
            // finishes the refresh when the response arrives.
            refreshLayout.finishRefresh((System.currentTimeMillis() - startTime).toInt())
        }
        smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            val startTime = System.currentTimeMillis()
            getData(1, false)
            var time = (System.currentTimeMillis() - startTime).toInt()
            // The delay has a floor of one second, so 3 ms becomes 1000 ms.
            if (time <= 1000) time = 1000
            refreshLayout.finishLoadMore(time)
        }
    }

    private fun initTabRecyclerView() {
        //第一部分：基本设置
        mLinearLayoutManager = LayoutManagerUtils.horizontalLayoutManager(context)
        tab_bar.layoutManager = mLinearLayoutManager
        tab_bar.setHasFixedSize(false)
        tab_bar.isNestedScrollingEnabled = false

        //第二部分：设置数据适配器
        mCollageShopTabAdapter = HomeClassifyTabAdapter(context, ArrayList())
        tab_bar.adapter = mCollageShopTabAdapter

        //第三部分：设置点击事件
        mCollageShopTabAdapter!!.setOnItemClickListener { adapter, view, position ->
            val classifyItem = mCollageShopTabAdapter!!.getItem(position)
            // Scrolls the tapped tab into view.
            mLinearLayoutManager?.smoothScrollToPosition(tab_bar, RecyclerView.State(), position)
            if (mCollageShopTabAdapter!!.itemCount > 0) {
                // Only the tapped tab is left selected. With 4 tabs and position 2 the flags
                // become false, false, true, false.
                for (i in 0 until mCollageShopTabAdapter!!.itemCount) {
                    if (i != position) {
                        (mCollageShopTabAdapter!!.getItem(i) as ClassifyItem).isSelect = false
                    } else {
                        (mCollageShopTabAdapter!!.getItem(position) as ClassifyItem).isSelect = true
                    }
                }
            }
            mCollageShopTabAdapter!!.notifyDataSetChanged()
            // Adopts the tapped category and fetches page 1, which replaces the rows of the
            // previous category.
            current_classify_id = classifyItem!!.listen_type_id
            getData(0, true)
        }
    }

    // Requests the category list and shows the shared loading dialog while the request runs.
    var classifyPost: BooksTypePost = BooksTypePost(object : AsyCallBack<ClassifyResult>() {
        override fun onStart(type: Int) {
            super.onStart(type)
            Http.getInstance().show()
        }

        override fun onSuccess(toast: String, type: Int, result: ClassifyResult) {
            if (result.code == HttpCodes.SUCCESS) {
                // The tab strip is hidden when there are no categories.
                tab_bar.visibility = if (result.result.size > 0) View.VISIBLE else View.GONE
                mCollageShopTabAdapter!!.setNewData(result.result)

                // A preselected id selects and scrolls to the matching tab. If no tab matches,
                // none is selected, but the id is still used for the book request.
                if (!TextUtils.isEmpty(current_classify_id)) {
                    for (i in result.result.indices) {
                        if (current_classify_id == result.result[i].listen_type_id) {
                            mCollageShopTabAdapter!!.selectByPosition(i)
                            mLinearLayoutManager!!.smoothScrollToPosition(tab_bar, RecyclerView.State(), i)
                        }
                    }
                } else {
                    // Without a preselection, the first tab is selected and its id is adopted. An
                    // empty category list leaves the id as "".
                    mCollageShopTabAdapter!!.selectByPosition(0)
                    current_classify_id = if (mCollageShopTabAdapter!!.data.size > 0) (mCollageShopTabAdapter!!.getItem(0) as ClassifyItem).listen_type_id else ""
                }
            }
        }

        override fun onEnd(toast: String, type: Int) {
            Http.getInstance().dismiss()
            // The book list is fetched only after the category request ends, so it uses the id
            // settled in onSuccess.
            getData(0, true)
        }
    })

    fun initData() {
        // A missing extra becomes "", which tells the category callback to fall back to the first
        // tab.
        current_classify_id = intent.getStringExtra("normal_params") ?: ""
        classifyPost.execute()
    }

    private val homeIndexPost: ListenBookListPost = ListenBookListPost(object : AsyCallBack<ListenBookListResult>() {
        override fun onSuccess(toast: String, type: Int, result: ListenBookListResult) {
            if (result.code == HttpCodes.SUCCESS) {
                val total = result.result.total
                val perPage = result.result.per_page
                val currentPage = result.result.current_page
                loadedPage = currentPage
                // Load-more stays on while the rows served so far are fewer than total. With total
                // 45 and per_page 20, page 2 gives 40 < 45 and stays on, while page 3 gives 60 and
                // turns it off.
                smartRefreshLayout.setEnableLoadMore(currentPage * perPage < total)
                // type is the value getData passed to execute.
                if (type == 0) {
                    mListAdapter.setNewData(result.result.data)
                } else {
                    mListAdapter.addData(result.result.data)
                }
            }
        }

        override fun onEnd(toast: String, type: Int) {
            // Both are finished here because the same callback serves refresh and load-more.
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            // If the adapter is still empty after the request, the empty view set up in initViews
            // is shown.
            if (mListAdapter.data.size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    fun getData(type: Int, show: Boolean) {
        // Refresh (type 0) restarts at page 1; load-more asks for the page after the last one
        // loaded. The type is passed through execute and comes back in onSuccess to choose
        // between replacing and appending rows.
        homeIndexPost.page = if (type == 0) 1 else loadedPage + 1
        homeIndexPost.listen_type_id = current_classify_id
        homeIndexPost.execute(show, type)
    }
}
