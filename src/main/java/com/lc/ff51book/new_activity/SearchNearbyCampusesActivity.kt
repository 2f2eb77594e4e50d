/*
 * Searches for campuses by keyword and shows the results one page at a time. The search button,
 * the title bar's right action and the keyboard's search key all call clickSearch, which copies
 * the typed text into keywords and asks for page 1. getData picks the page number and hands it,
 * with keywords, to homeIndexPost. Its callback saves the page it got back, turns load-more on
 * only while rows remain, and either replaces or extends the list depending on type. onEnd stops
 * both animations and attaches the empty view when the adapter is left with no rows.
 */
package com.lc.ff51book.new_activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.configs.TestData
import com.lc.ff51book.httpresult.SearchNearbyCampusesResult
import com.lc.ff51book.new_adapter.SearchNearbyCampusesAdapter
import com.lc.ff51book.new_conn.SearchNearbyCampusesPost
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.http.AsyCallBack

/**
 * 搜索附近校园
 */
class SearchNearbyCampusesActivity : BaseActivity() {
    private var emptyView: View? = null
    private lateinit var mListAdapter: SearchNearbyCampusesAdapter
    /**
     * Sent with every request but changed only by clickSearch, so refresh and load-more reuse the
     * last searched text, not what is typed now.
     */
    var keywords: String = ""

    fun clickSearch() {
        keywords = findViewById<EditText>(R.id.search_ed).text.toString()
        getData(0, true)
    }

    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        clickSearch()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_nearby_campuses)
        setTitleName(getString(R.string.nearby_campuses))
        setLineIsShow(true)
        initViews()
    }

    /**
     * Only the view with id search is handled here.
     */
    fun onclick(v: View) {
        when (v.id) {
            R.id.search -> {
                clickSearch()
            }
        }
    }

    fun initViews() {
        findViewById<EditText>(R.id.search_ed).hint = getString(R.string.school_search_hint)
        findViewById<EditText>(R.id.search_ed).setOnEditorActionListener(TextView.OnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                clickSearch()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search.
            return@OnEditorActionListener false
        })
        emptyView = setEmptyView(0, "亲还没有哦~");
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        mListAdapter = SearchNearbyCampusesAdapter(ArrayList())

        // Every item tap opens SearchAddressActivity with an empty string, whatever the position.
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_parent_view -> {
                    SearchAddressActivity.launchActivity(context, "")
                }

            }
        }
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter

        // Load-more starts off, and onSuccess turns it on once the server reports more rows.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            //下拉刷新
            val startTime = System.currentTimeMillis()
            getData(0, true)
            val endTime = System.currentTimeMillis()
            // Unlike load-more below, there is no 1000 ms minimum here: the delay is just the time
            // the getData call took.
            it.finishRefresh((endTime - startTime).toInt())
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            //上拉加载
            val startTime = System.currentTimeMillis()
            getData(1, false)
            val endTime = System.currentTimeMillis()
            val difTime = endTime - startTime
            // For example, 200 ms becomes 1000, while 1200 ms stays 1200.
            it.finishLoadMore(if (difTime <= 1000) 1000 else difTime.toInt())
        }
        // The first load uses empty keywords, page 1 and the visible loading indicator.
        getData(0, true)
    }

    /**
     * type 0 always asks for page 1, and type 1 asks for loadedPage + 1: with loadedPage 3 that is
     * page 4. Before any success, loadedPage is 0, so load-more also asks for page 1.
     */
    fun getData(type: Int, isShow: Boolean) {
        homeIndexPost.page =
                if (type == 0) {
                    1;
                } else {
                    loadedPage + 1
                }
        homeIndexPost.keywords = keywords
        homeIndexPost.execute(isShow, type)
    }

    // Last page that loaded successfully.
    private var loadedPage = 0

    private val homeIndexPost = SearchNearbyCampusesPost(object : AsyCallBack<SearchNearbyCampusesResult>() {
        override fun onSuccess(toast: String, type: Int, result: SearchNearbyCampusesResult) {
            if (result.code == HttpCodes.SUCCESS) {
                // The server's current_page is stored, not the page that was asked for.
                loadedPage = result.result.current_page
                // For example, page 2 with per_page 10 and total 25 gives 20 < 25, so load-more
                // stays on; page 3 gives 30 < 25, so it turns off.
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(
                        result.result.current_page * result.result.per_page < result.result.total
                );
                // type is the value passed to execute: 0 replaces the rows and 1 appends them.
                if (type == 0) {
                    mListAdapter.setNewData(result.result.data);
                } else {
                    mListAdapter.addData(result.result.data);
                }
            }
        }

        override fun onEnd(toast: String, type: Int) {
            // One callback serves both refresh and load-more, so both animations are finished.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh();
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            mListAdapter.setNewData(TestData.getNearbyCampusesTestData(10))
            // An empty list is cleared with null and the view from setEmptyView is shown instead.
            if (mListAdapter.data.size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.emptyView = emptyView
            }
        }
    })

}
