/*
 * Shows a searchable, paged list fetched through BookcaseListPost and opens a detail screen when
 * an entry is tapped. onCreate builds the views and adapter, then requests page 1. Pull-to-refresh
 * and search reload page 1, and load-more asks for the page after loadedPage. The post's callback
 * replaces the rows on a reload and appends them on load-more, records the page the server
 * reports, and turns load-more on only while further pages remain. When a request ends, the
 * refresh and load-more spinners are stopped, and an empty view is shown if no rows are held.
 */
package com.lc.ff51book.new_activity.listen_book

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.BookcaseListResult
import com.lc.ff51book.new_adapter.ebook.BookcaseListAdapter
import com.lc.ff51book.new_bean.ListenBookDataItem
import com.lc.ff51book.new_conn.BookcaseListPost
import com.lc.ff51book.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.http.AsyCallBack

class BookcaseListActivity : BaseActivity() {

    // Last page that loaded successfully.
    private var loadedPage = 0

    private val listNewPost = BookcaseListPost(object : AsyCallBack<BookcaseListResult>() {
        override fun onSuccess(toast: String, type: Int, result: BookcaseListResult) {
            // Responses with any other code change neither the rows nor loadedPage, so the next
            // load-more asks for the same page again.
            when (result.code) {
                HttpCodes.SUCCESS,HttpCodes.SUCCESS200 -> {
                    loadedPage = result.result.current_page
                    // Example: current_page 2 with last_page 5 enables load-more, while 5 of 5, or
                    // a last_page of 0, disables it.
                    findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout)
                        .setEnableLoadMore(
                            result.result.current_page != result.result.last_page
                                    && result.result.last_page > 0
                        )
                    // type is the value getListData handed to execute: 0 replaces the rows, and
                    // anything else appends the new page.
                    if (type == 0) {
                        mListAdapter.setNewData(result.result.data)
                    } else {
                        mListAdapter.addData(result.result.data)
                    }

                }
            }
        }

        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishLoadMore()
            // When no rows are held after a request ends, the adapter is cleared and shows the
            // empty view built in initViews.
            if (mListAdapter.getData().size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    private lateinit var mListAdapter: BookcaseListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actiivity_more_book_list_layout)
        // Must run before getListData, because the post's callback reads mListAdapter and
        // emptyView, which are lateinit and only set in initViews.
        initViews()
        getListData(true, 0)
    }

    private lateinit var emptyView: View
    fun initViews() {
        setEditText(findViewById(R.id.base_search_et))
        emptyView = setEmptyView(0, "空空如也")
        findViewById<RecyclerView>(R.id.base_recyclerView).layoutManager = LinearLayoutManager(this)
        mListAdapter = BookcaseListAdapter(arrayListOf())
        mListAdapter.setOnItemClickListener(
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

                    // The cast assumes every row is a ListenBookDataItem; its book_id goes to the
                    // detail screen under the key normal_params.
                    var item = mListAdapter.getItem(position)!! as ListenBookDataItem

                   startVerifyActivity(

                       NListenBookDetailCatalogueActivity::class.java,
                       Intent().putExtra("normal_params",item.book_id)
                   )
                }
            })
        findViewById<RecyclerView>(R.id.base_recyclerView).adapter = mListAdapter
        // Load-more starts disabled and is switched on only by a successful response that reports
        // further pages.
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setOnRefreshListener {
            getListData(false, 0)
        }
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setOnLoadMoreListener {
            getListData(false, 1)
        }

        findViewById<EditText>(R.id.base_search_et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (!TextUtil.isNull(s.toString())) {
                    findViewById<ImageView>(R.id.base_search_close_img).visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the close icon's space in the layout, so
                    // the search box does not shift as text appears.
                    findViewById<ImageView>(R.id.base_search_close_img).visibility = View.INVISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        findViewById<EditText>(R.id.base_search_et).setOnEditorActionListener { _, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank query sends no request, but the action is still consumed by returning
                // true.
                if (!TextUtil.isNull(findViewById<EditText>(R.id.base_search_et).text.toString())) {
                    getListData(true, 0)
                }
                true
            } else {
                false
            }


        }
    }

    fun onclick(view: View) {
        var id = view.id
        when (id) {
            R.id.base_search_close_img -> {
                // Clearing the text only hides the close icon through the watcher; the list is not
                // reloaded until the next search or refresh.
                findViewById<EditText>(R.id.base_search_et).setText("")
            }
        }
    }

    // type 0 reloads the first page, any other type requests the next page
    fun getListData(show: Boolean, type: Int) {
        // Type 0 resets to page 1. Otherwise the page after the last one loaded is asked for, so
        // page 3 becomes 4.
        listNewPost.page = if (type == 0) 1 else loadedPage + 1
        // The current search text goes with every request, so refresh and load-more keep the
        // active filter.
        listNewPost.keywords =findViewById<EditText>(R.id.base_search_et).text.toString()
        listNewPost.type = 1
        listNewPost.execute(show, type)
    }

}
