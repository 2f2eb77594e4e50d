/*
 * Shows one audio-book category's sub-category tabs in a grid above a paged, pull-to-refresh list
 * of its books. onCreate reads the parent id and wires the views; initData then requests the
 * sub-categories. Only when that request ends does the first book page load. Tapping a tab,
 * refreshing or loading more all go through getListData. Its type argument comes back in the book
 * callback to decide between replacing and appending rows.
 */
package com.lc.ff51book.new_activity.listen_book

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.ClassifySecondBookListResult
import com.lc.ff51book.httpresult.ClassifySecondListResult
import com.lc.ff51book.new_adapter.ebook.ClassifyBookListAdapter
import com.lc.ff51book.new_adapter.ebook.ClassifySecondListAdapter
import com.lc.ff51book.new_bean.ClassifyDataItem
import com.lc.ff51book.new_conn.ClassifySecondBookListPost
import com.lc.ff51book.new_conn.ClassifySecondListPost
import com.lc.ff51book.utils.TextUtil
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.http.AsyCallBack

//有声分类二级页面
class ClassifySecondActivity : BaseActivity() {

    /**
     * Sets both the grid column count and the spacing decoration's span, so the two stay in step.
     */
    private var spanCount = 4
    private lateinit var emptyView: View
    /**
     * Parent category id from the launching intent; sent as parent_id with both requests and
     * handed to the search screen.
     */
    private var id_2 = ""
    /**
     * Selected sub-category id; empty until a tab is tapped, so the first book load is sent with
     * an empty listen_type_id.
     */
    private var classify_id = ""

    private var isFirst = true
    /**
     * Last page number the server reported; load-more asks for the page after it.
     */
    private var loadedPage = 0

    private lateinit var mListAdapter: ClassifySecondListAdapter
    private lateinit var mBookListAdapter: ClassifyBookListAdapter
    private val classifyPost: ClassifySecondListPost =
        ClassifySecondListPost(object : AsyCallBack<ClassifySecondListResult>() {
            override fun onSuccess(
                toast: String?,
                type: Int,
                result: ClassifySecondListResult?
            ) {
                // An empty or failed response adds nothing, so the tab grid stays empty and no
                // "all" tab is added.
                if (result!!.code == HttpCodes.SUCCESS && result.result != null && result.result!!.size > 0) {
                    // A local "all" tab is put first and marked selected, ahead of the server's
                    // entries.
                    val item = ClassifyDataItem("0", "全部")
                    item.isSelected = true
                    result.result!!.add(0, item)
                    mListAdapter.setNewData(result.result!!)
                }
            }

            // Runs after success or failure, so the first book page is always requested once the
            // tab request finishes, with the loading indicator shown.
            override fun onEnd(toast: String?, type: Int) {
                findViewById<SmartRefreshLayout>(R.id.classify_smartRefreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.classify_smartRefreshLayout).finishLoadMore()
                getListData(true, 0)
            }
        })

    private val bookListPost = ClassifySecondBookListPost(object : AsyCallBack<ClassifySecondBookListResult>() {
        override fun onSuccess(toast: String?, type: Int, result: ClassifySecondBookListResult?) {
            if (result!!.code == HttpCodes.SUCCESS) {
                // Saved even on a replace, so a later load-more continues from whatever page came
                // back.
                loadedPage = result.result!!.current_page
                // Load-more stays on only while pages remain: current 2 of last 5 enables it, 5 of
                // 5 disables it, and last_page 0 disables it too.
                findViewById<SmartRefreshLayout>(R.id.classify_smartRefreshLayout).setEnableLoadMore(
                    result.result!!.current_page != result.result!!.last_page && result.result!!.last_page > 0
                )
                // type is the value passed to execute by getListData: 0 for a first load, refresh
                // or tab change, 1 for load-more.
                if (type == 0) {
                    mBookListAdapter.setNewData(result.result!!.data!!);
                } else {
                    mBookListAdapter.addData(result.result!!.data!!);
                }
            }
        }

        override fun onEnd(toast: String?, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.classify_smartRefreshLayout).finishRefresh();
            findViewById<SmartRefreshLayout>(R.id.classify_smartRefreshLayout).finishLoadMore();
            // Checked after every request, successful or not, so an empty list shows the empty
            // placeholder.
            if (mBookListAdapter.getData().size == 0) {
                mBookListAdapter.setEmptyView(emptyView)
            }

        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actiivity_classify_second_layout)

        // A missing extra becomes the text "null" through toString rather than a null value.
        id_2 = intent.getStringExtra("id").toString()
        setTitleName(intent.getStringExtra("title"))
        setLineIsShow(true)
        setRightButtonImg(R.mipmap.icon_search_gray)
        initViews()
        initData()
    }

    fun initData() {
        // parent_id must be set before execute, because the request object is reused.
        classifyPost.parent_id = id_2
        classifyPost.execute(false, 0)
    }

    override fun onRightClick(v: View?) {
        super.onRightClick(v)
        startVerifyActivity(
            MoreBookListActivity::class.java,
            Intent()
                .putExtra("normal_params", id_2)
                .putExtra("book_type", 0)
        )
    }


    fun initViews() {
        // Built once here and reused by the book callback whenever the list ends up empty.
        emptyView = setEmptyView(0, "分类空空如也")
        findViewById<RecyclerView>(R.id.top_classify_recyclerView).layoutManager =
            GridLayoutManager(this@ClassifySecondActivity, spanCount)
        findViewById<RecyclerView>(R.id.top_classify_recyclerView).addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                ConvertUtils.dp2px(10f),
                true
            )
        )
        mListAdapter = ClassifySecondListAdapter(mutableListOf())
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mListAdapter.getItem(position)!!

            // The selection highlight moves first, then the list reloads from page 1 with a
            // loading indicator.
            mListAdapter.selectByPosition(position)
            classify_id = TextUtil.replaceEmpty2(item.listen_type_id)
            getListData(true, 0)
        }
        findViewById<RecyclerView>(R.id.top_classify_recyclerView).adapter = mListAdapter


        findViewById<RecyclerView>(R.id.book_recyclerView).layoutManager = LinearLayoutManager(
            this@ClassifySecondActivity
        )
        mBookListAdapter = ClassifyBookListAdapter(mutableListOf())
        mBookListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mBookListAdapter.getItem(position)
            startVerifyActivity(
                NListenBookDetailCatalogueActivity::class.java,
                Intent().putExtra("normal_params",item!!.listen_books_id)
            )
        }
        findViewById<RecyclerView>(R.id.book_recyclerView).adapter = mBookListAdapter


        findViewById<SmartRefreshLayout>(R.id.classify_smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.classify_smartRefreshLayout).setEnableRefresh(true)
        // Pull-to-refresh reloads page 1 without the loading indicator and keeps the current tab.
        findViewById<SmartRefreshLayout>(R.id.classify_smartRefreshLayout).setOnRefreshListener {
            getListData(false, 0)
        }
        findViewById<SmartRefreshLayout>(R.id.classify_smartRefreshLayout).setOnLoadMoreListener {
            getListData(false, 1)
        }
    }


    fun getListData(show: Boolean, type: Int) {
        // Type 0 always restarts at page 1 and each load-more asks for the page after the last one
        // loaded.
        if (type == 0) {
            bookListPost.page = 1
        } else {
            bookListPost.page = loadedPage + 1
        }
        // The filter fields are re-sent on every call, so a load-more uses the currently selected
        // tab.
        bookListPost.parent_id = id_2
        bookListPost.listen_type_id = classify_id
        bookListPost.execute(show, type)
    }


}
