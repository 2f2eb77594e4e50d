/*
 * Shows a list of articles filtered by a horizontal row of classify tabs, with pull-to-refresh and
 * paging. onCreate builds the tab bar and the list, then initData reads the "type" extra and
 * requests the classify tabs. When that request ends, the first article page is requested for the
 * selected classify id. Tab clicks and pull-to-refresh reload page 1, and load-more asks for the
 * page after loadedPage and appends it. Load-more is switched on only while the server reports
 * more items.
 */
package com.lc.ff51book.new_activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.ff51book.R
import com.lc.ff51book.activity.WebActivity
import com.lc.ff51book.adapter.basequick.HomeClassifyTabAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.ArticleClassifyType
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.ClassifyResult
import com.lc.ff51book.httpresult.IdentificationResult
import com.lc.ff51book.new_adapter.EducateArticleAdapter
import com.lc.ff51book.new_bean.ClassifyItem
import com.lc.ff51book.new_bean.EducateArticleItem
import com.lc.ff51book.new_conn.ArticleClassifyPost
import com.lc.ff51book.new_conn.EducateArticleIndexPost
import com.lc.ff51book.utils.LayoutManagerUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http
import kotlinx.android.synthetic.main.recyler_view_with_tab.*

class EducateArticleActivity : BaseActivity() {
    // Assigned in initViews, which onCreate runs before initData, so it exists before any response
    // callback touches it.
    private lateinit var mListAdapter: EducateArticleAdapter

    // Built once in initViews and attached by the article callback only when the list ends up
    // empty.
    private var emptyView: View? = null

    // Sent with every article request; it starts as "0" and becomes the first tab's id, or "",
    // after a successful classify load.
    private var current_classify_id = "0"
    // Holds the "type" extra and is used for both the title and the classify request's parent_id.
    private var current_type = "";

    var collageClassfyPost: ArticleClassifyPost =
            ArticleClassifyPost(object : AsyCallBack<ClassifyResult>() {
                override fun onStart(type: Int) {
                    super.onStart(type)
                    Http.getInstance().show()
                }

                override fun onSuccess(toast: String,
                                       type: Int,
                                       json: ClassifyResult) {
                    if (json.code == HttpCodes.SUCCESS) {
                        // The tab bar is hidden when no classify items come back.
                        tab_bar.visibility = if (json.result.size > 0) View.VISIBLE else View.GONE
                        mCollageShopTabAdapter!!.setNewData(json.result)
                        // Highlights the first tab so the selection matches the id chosen on the
                        // next line.
                        mCollageShopTabAdapter!!.selectByPosition(0)
                        current_classify_id = if (mCollageShopTabAdapter!!.data.size > 0) mCollageShopTabAdapter!!.getItem(
                                0
                        )!!.article_classify_id else ""
                    }
                }

                // Loading the first article page here rather than in the SUCCESS branch means the
                // list still loads when the code differs, using whatever current_classify_id
                // holds.
                override fun onEnd(toast: String, type: Int) {
                    Http.getInstance().dismiss()
                    getData(0, true)
                }
            })
    // Last page that loaded successfully.
    private var loadedPage = 0
    // The type given to execute comes back as the callback's type: 0 replaces the list, any other
    // value appends.
    private val homeIndexPost: EducateArticleIndexPost =
            EducateArticleIndexPost(object : AsyCallBack<IdentificationResult>() {
                override fun onSuccess(toast: String,
                                       type: Int,
                                       json: IdentificationResult) {
                    if (json.code.equals(HttpCodes.SUCCESS)) {
                        loadedPage = json.result.current_page
                        // Example: page 2 with per_page 10 and total 25 gives 20 < 25, so
                        // load-more stays on; page 3 gives 30, so it turns off.
                        smartRefreshLayout.setEnableLoadMore(json.result.current_page * json.result.per_page < json.result.total)
                        if (type == 0) {
                            mListAdapter.setNewData(json.result.data)
                        } else {
                            mListAdapter.addData(json.result.data)
                        }
                    }
                }

                // Both finishers run because this callback does not know whether a refresh or a
                // load-more started the request.
                override fun onEnd(toast: String, type: Int) {
                    smartRefreshLayout.finishRefresh()
                    smartRefreshLayout.finishLoadMore()
                    if (mListAdapter.data.size == 0) {
                        mListAdapter.setNewData(null)
                        mListAdapter.emptyView = emptyView
                    }
                }
            })

    // Assigned in initTabRecyclerView, which runs first in onCreate.
    private var mCollageShopTabAdapter: HomeClassifyTabAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recyler_view_with_tab)
        setTitleName(getString(R.string.identification))
        setLineIsShow(true)
        // Tabs and list must exist before initData, because the response callbacks use both
        // adapters.
        initTabRecyclerView()
        initViews()
        initData()
    }

    fun initViews() {
        emptyView = setEmptyView(0, "亲还没有哦~")
        recyclerView.layoutManager = LinearLayoutManager(this)
        mListAdapter = EducateArticleAdapter(ArrayList<EducateArticleItem>())
        mListAdapter.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
                    when (view.id) {
                        R.id.item_parent_view -> {
                            // Opens the article in WebActivity, titled with the item's title, with
                            // its article_id appended as a query parameter.
                            WebActivity.startActivitys(
                                    this,
                                    mListAdapter.data[i].title,
                                    "https://app.example/v2.0/html/article_view?article_id=" + mListAdapter.data[i].article_id
                            )
                        }
                    }
                }

        mListAdapter.setHasStableIds(true)
        recyclerView.adapter = mListAdapter
        // Load-more stays off until the first article response decides whether more pages exist.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setOnRefreshListener(OnRefreshListener { refreshlayout: RefreshLayout ->
            val s = System.currentTimeMillis()
            getData(0, true)
            // The elapsed time covers only the call that starts the request, and onEnd also
            // finishes the refresh.
            refreshlayout.finishRefresh((System.currentTimeMillis() - s).toInt())
        })
        smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshlayout: RefreshLayout ->
            val s = System.currentTimeMillis()
            // show is false, so no loading dialog appears during paging.
            getData(1, false)
            var d = (System.currentTimeMillis() - s).toInt()
            // Example: if d is 5 ms, it is raised to 1000, so the footer shows for at least one
            // second.
            if (d <= 1000) d = 1000
            refreshlayout.finishLoadMore(d)
        })
    }

    private fun initTabRecyclerView() {

        // Cast to LinearLayoutManager in the click handler for the smooth scroll.
        val linearLayoutManager = LayoutManagerUtils.horizontalLayoutManager(
                context
        )

        tab_bar.layoutManager = linearLayoutManager
        tab_bar.setHasFixedSize(false)
        tab_bar.isNestedScrollingEnabled = false

        mCollageShopTabAdapter = HomeClassifyTabAdapter(context, ArrayList<ClassifyItem>())
        tab_bar.adapter = mCollageShopTabAdapter

        mCollageShopTabAdapter!!.setOnItemClickListener { adapter, view, position ->

            val item = mCollageShopTabAdapter!!.getItem(position)
            (linearLayoutManager as LinearLayoutManager).smoothScrollToPosition(
                    tab_bar, RecyclerView.State(), position
            )

            val count = mCollageShopTabAdapter!!.itemCount
            if (count > 0) {
                // After this loop only the clicked item has isSelect true, and every other item is
                // false.
                for (i in 0 until count) {
                    if (i != position) {
                        mCollageShopTabAdapter!!.getItem(i)!!.isSelect = false
                    } else {
                        mCollageShopTabAdapter!!.getItem(position)!!.isSelect = true
                    }
                }
            }
            mCollageShopTabAdapter!!.notifyDataSetChanged()

            // The new id is stored before getData so that the page-1 request uses the clicked tab.
            current_classify_id = item!!.article_classify_id
            getData(0, true)
        }

    }


    fun initData() {
        // A missing extra becomes the text "null" through Kotlin's nullable toString.
        current_type = intent.getStringExtra("type").toString()
        setTitleName(ArticleClassifyType.getTitle(current_type))
        collageClassfyPost.parent_id = current_type
        // Starts the chain: the classify response's onEnd triggers the first article load.
        collageClassfyPost.execute()
    }

    fun getData(type: Int, show: Boolean) {
        // Type 0 restarts at page 1. Any other type asks for the page after the last one loaded.
        homeIndexPost.page = if (type == 0) 1 else loadedPage + 1
        homeIndexPost.article_classify_id = current_classify_id
        // show controls the loading indicator, and type is echoed back to the callback.
        homeIndexPost.execute(show, type)
    }
}
