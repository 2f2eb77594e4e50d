/*
 * Shows a paged, searchable list of books with pull-to-refresh and load-more. onCreate reads a
 * category id, a parent id and a numeric list type from the Intent, maps the type to a filter
 * string, builds the views, then asks for the first page. Every request goes through getListData,
 * which fills the one shared BookListNewPost with page, keyword and filters. Its callback replaces
 * or appends adapter data depending on the type passed along, and records which page was loaded.
 * initViews must run before the first request because the callback uses mListAdapter and
 * emptyView.
 */
package com.lc.ff51book.new_activity.listen_book

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.BookListNewResult
import com.lc.ff51book.new_adapter.ebook.BookChildRecommendAdapter
import com.lc.ff51book.new_bean.ListenBookDataItem
import com.lc.ff51book.new_conn.BookListNewPost
import com.lc.ff51book.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.http.AsyCallBack

class MoreBookListActivity : BaseActivity() {
    private var spanCount = 2

    private var is_str = ""
    private var goods_type: Int = 0

    private lateinit var mListAdapter: BookChildRecommendAdapter

    private lateinit var emptyView: View

    var book_type_id = ""

    /**
     * Page number the server reported in the last successful response; load-more asks for the one
     * after it.
     */
    private var loadedPage = 0

    /**
     * 获取书籍列表
     */
    private val listNewPost = BookListNewPost(object :
        AsyCallBack<BookListNewResult>() {
        override fun onSuccess(toast: String, type: Int, result: BookListNewResult) {
            // The type here is the value handed to execute in getListData: 0 replaces the list,
            // anything else appends to it.
            if (result.code == HttpCodes.SUCCESS) {
                loadedPage = result.result.current_page
                // Load-more stays on only while pages remain: current 2 of last 5 keeps it on,
                // while current 5 of 5, or a last_page of 0, turns it off.
                findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableLoadMore(result.result.current_page != result.result.last_page && result.result.last_page > 0)
                if (type == 0) {
                    // 刷新
                    mListAdapter.setNewData(result.result.data)
                } else {
                    // 加载
                    mListAdapter.addData(result.result.data)
                }
            }
        }

        override fun onEnd(toast: String, type: Int) {
            // Both indicators are stopped, whichever of refresh or load-more started the request.
            findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).finishLoadMore()
            // 显示 空数据view
            if (mListAdapter.data.size == 0) {
                // When nothing is in the list, the data is cleared and the placeholder made in
                // initViews is shown.
                mListAdapter.setNewData(null)
                mListAdapter.emptyView = emptyView
            }
        }

    })

    var parent_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actiivity_more_book_list_layout)
        book_type_id = TextUtil.replaceEmpty2(intent.getStringExtra("book_type_id"))
        parent_id = TextUtil.replaceEmpty2(intent.getStringExtra("normal_params"))
        goods_type = intent.getIntExtra("book_type", 0)
        // Types 1 to 4 each pick one filter flag; any other value leaves is_str empty.
        when (goods_type) {
            1 -> {
                is_str = "is_new"
            }
            2 -> {
                is_str = "is_brilliant"
            }
            3 -> {
                is_str = "is_good"
            }
            4 -> {
                is_str = "is_boutique"
            }

        }

        initViews()
        getListData(true, 0)
    }

    fun initViews() {
        setEditText(findViewById<EditText>(R.id.base_search_et))
        emptyView = setEmptyView(0, "空空如也")
        findViewById<RecyclerView>(R.id.base_recyclerView).layoutManager = LinearLayoutManager(this)
        mListAdapter = BookChildRecommendAdapter(ArrayList<ListenBookDataItem>())
        // Opens the catalogue screen for the tapped book, passing its listen_books_id under
        // normal_params, the same key this screen reads parent_id from.
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            startVerifyActivity(
                NListenBookDetailCatalogueActivity::class.java,
                Intent().putExtra("normal_params", mListAdapter.getItem(position)!!.listen_books_id)
            )
        }
        findViewById<RecyclerView>(R.id.base_recyclerView).adapter = mListAdapter
        // Load-more starts off and is turned on only by a response that shows further pages.
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableRefresh(true)
        // Refresh sends type 0 and so reloads page 1; load-more sends type 1, so its results are
        // appended.
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setOnRefreshListener {
            getListData(false, 0)
        }
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setOnLoadMoreListener {
            getListData(false, 1)
        }
        findViewById<EditText>(R.id.base_search_et).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The close icon is visible only while the search box holds text.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtil.isNull(s.toString())) {
                    findViewById<ImageView>(R.id.base_search_close_img).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.base_search_close_img).visibility = View.INVISIBLE

                }
            }

        })
        findViewById<EditText>(R.id.base_search_et).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key is consumed even with empty text, but then no request is sent;
                // non-empty text reloads from page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索功能
                    if (!TextUtil.isNull(findViewById<EditText>(R.id.base_search_et).editableText.toString()))
                        getListData(true, 0)
                    return true
                }
                return false
            }
        })
    }

    fun onclick(v: View) {
        when (v.id) {
            R.id.base_search_close_img -> {
                // Clearing the box hides the close icon through the watcher but does not reload
                // the list.
                findViewById<EditText>(R.id.base_search_et).setText("")
            }
        }
    }


    fun getListData(isShow: Boolean, type: Int) {
        // type 0 resets to page 1; otherwise the page after the last loaded one, so page 3 becomes 4.
        listNewPost.page = if (type == 0) 1 else loadedPage + 1
        // The keyword is read from the box on every call, so refresh and load-more also use text
        // that was typed but never submitted.
        listNewPost.keyword = findViewById<EditText>(R.id.base_search_et).editableText.toString()
        listNewPost.is_str = is_str
        listNewPost.listen_type_id = book_type_id
        listNewPost.parent_id = parent_id
        // The same post object is reused, with its fields overwritten before each request.
        listNewPost.execute(isShow, type)
    }
}
