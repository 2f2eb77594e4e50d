/*
 * Shows book categories in a two-column grid loaded by ClassifyBookListPost and opens
 * ClassifySecondActivity for a tapped category. onCreate sets the title, builds the grid and
 * adapter, then requests page 1, and pull-to-refresh requests page 1 again. The post's callback
 * replaces the rows on type 0 and appends them otherwise. Every successful response leaves
 * load-more switched off. When a request ends, the spinners are stopped and an empty view is shown
 * if no rows are held.
 */
package com.lc.ff51book.new_activity.listen_book

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.ClassifyBookListResult
import com.lc.ff51book.new_adapter.ebook.ClassifyBookAdapter
import com.lc.ff51book.new_bean.ClassifyBookDataItem
import com.lc.ff51book.new_conn.ClassifyBookListPost
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.http.AsyCallBack

class ClassifyBookListActivity : BaseActivity() {

    private val classifyPost = ClassifyBookListPost(object : AsyCallBack<ClassifyBookListResult>() {
        override fun onSuccess(toast: String, type: Int, result: ClassifyBookListResult) {
            when (result.code) {
                // Only HttpCodes.SUCCESS is handled; any other code leaves the grid as it was.
                HttpCodes.SUCCESS -> {
                    // Load-more is switched off after every successful response, so the whole
                    // category list arrives as a single page.
                    findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableLoadMore(
                        false
                    )
                    if (type == 0) {
                        mListAdapter.setNewData(result.result)
                    } else {
                        mListAdapter.addData(result.result)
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

    private lateinit var mListAdapter: ClassifyBookAdapter
    /**
     * Serves as both the grid's column count and the spacing decoration's span, so the two stay in
     * step.
     */
    private var spanCount = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actiivity_classify_book_layout)
        setTitleName(getString(R.string.classify))
        setLineIsShow(false)
        initViews()
        // initViews must run first, because the callback uses the lateinit adapter and empty view
        // that it sets.
        getListData(true, 0)
    }

    private lateinit var emptyView: View
    fun initViews() {
        emptyView = setEmptyView(0, "分类空空如也")
        findViewById<RecyclerView>(R.id.base_recyclerView).layoutManager =
            GridLayoutManager(this, spanCount)
        // The 10dp gap is converted to pixels for the current screen density before it reaches the
        // decoration.
        findViewById<RecyclerView>(R.id.base_recyclerView).addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                ConvertUtils.dp2px(10f), true
            )
        )
        mListAdapter = ClassifyBookAdapter(arrayListOf())
        mListAdapter.setOnItemClickListener(
            object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

                    // The category's listen_type_id and title go to ClassifySecondActivity as the
                    // id and title extras.
                    var item = mListAdapter.getItem(position)!! as ClassifyBookDataItem

                    Log.i("i","setOnItemClickListener"+item.listen_type_id)

                    startVerifyActivity(
                        ClassifySecondActivity::class.java,
                        Intent().putExtra("id", item.listen_type_id)
                        .putExtra("title",item.title)
                    )


                }
            })
        findViewById<RecyclerView>(R.id.base_recyclerView).adapter = mListAdapter
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setOnRefreshListener {
            getListData(false, 0)
        }
        findViewById<SmartRefreshLayout>(R.id.base_smartRefreshLayout).setOnLoadMoreListener {
            getListData(false, 1)
        }

    }

    // type 0 reloads the first page, any other type requests the next page
    fun getListData(show: Boolean, type: Int) {

        // Type 0 resets the page to 1. Otherwise the stored page is raised before the request is
        // sent, so 1 becomes 2.
        classifyPost.page = if (type == 0) 1 else ++classifyPost.page

        // type comes back in onSuccess, where it chooses between replacing and appending the rows.
        classifyPost.execute(show, type)
    }

}
