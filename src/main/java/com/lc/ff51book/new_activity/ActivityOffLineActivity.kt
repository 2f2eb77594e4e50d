/*
 * Shows a paged list of offline activities, filtered by a classification tab and a chosen city.
 * onCreate sets up the tab bar and the list, then initData requests the classifications. When that
 * request ends, the first page of the list loads. Tab clicks, city picks and pull-to-refresh
 * reload page 1, and load-more asks for the next page. current_classify_id and current_city hold
 * the filters, and getData copies them into homeIndexPost before each request.
 */
package com.lc.ff51book.new_activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lc.ff51book.R
import com.lc.ff51book.activity.CityChooseActivity
import com.lc.ff51book.adapter.basequick.EventPreviewTabAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.ClassifyResult
import com.lc.ff51book.httpresult.EventPreviewResult
import com.lc.ff51book.new_activity.educate.EducationalAndTrainingActivitiesDetailActivity
import com.lc.ff51book.new_adapter.EventPreviewAdapter
import com.lc.ff51book.new_bean.ClassifyItem
import com.lc.ff51book.new_conn.ActivityClassifyPost
import com.lc.ff51book.new_conn.ActivityIndexPost
import com.lc.ff51book.utils.LayoutManagerUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http

class ActivityOffLineActivity : BaseActivity() {
    private var emptyView: View? = null
    /**
     * Kept as the filter whenever the classification request does not come back with the success
     * code, because onSuccess is the only place that overwrites it.
     */
    private var current_classify_id = "2"
    private var current_type: String = ""//启动类型
    private var current_city: String = ""
    private var mCollageShopTabAdapter: EventPreviewTabAdapter? = null
    private lateinit var mListAdapter: EventPreviewAdapter

    /**
     * 获取首页分类
     */
    var classifyPost =
        ActivityClassifyPost(object : AsyCallBack<ClassifyResult>() {
            override fun onStart(type: Int) {
                super.onStart(type)
                Http.getInstance().show()
            }

            // With a success code, the tab bar is hidden when there are no classifications and the
            // first one is selected. Its id becomes the filter, or "" when the list is empty.
            override fun onSuccess(toast: String, type: Int, result: ClassifyResult) {
                if (result.code == HttpCodes.SUCCESS) {
                    findViewById<RecyclerView>(R.id.tab_bar).visibility =
                        if (result.result.size > 0) View.VISIBLE else View.GONE
                    mCollageShopTabAdapter!!.setNewData(result.result)
                    //手动默认第一个分类选中
                    mCollageShopTabAdapter!!.selectByPosition(0)
                    current_classify_id =
                        if (mCollageShopTabAdapter!!.data.size > 0) (mCollageShopTabAdapter!!.getItem(0) as ClassifyItem).educate_activity_classify_id else ""
                }
            }

            // onEnd runs whether or not the request succeeded, so the first list load always
            // follows, using whatever classification id is current.
            override fun onEnd(toast: String, type: Int) {
                Http.getInstance().dismiss()
                getData(0, true)
            }
        })

    /**
     * 获取首页分类项目
     */
    private val homeIndexPost = ActivityIndexPost(object : AsyCallBack<EventPreviewResult>() {
        override fun onSuccess(toast: String, type: Int, result: EventPreviewResult) {
            if (result.code.equals(HttpCodes.SUCCESS)) {
                // Load-more stays on only while the items fetched so far are fewer than the total.
                // For example, page 2 with per_page 10 and total 25 gives 20 < 25, so it is on.
                // Page 3 gives 30, so it turns off.
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore((result.result.current_page * result.result.per_page) < result.result.total)
                // type is the value getData passed to execute: 0 replaces the list for a fresh
                // first page, and any other value appends the next page.
                if (type == 0) {
                    mListAdapter.setNewData(result.result.data)
                } else {
                    mListAdapter.addData(result.result.data)
                }
            }
        }

        override fun onEnd(toast: String, type: Int) {
            // Both finish calls are made because this one handler ends refreshes and load-mores
            // alike.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            // A list still empty after the request is reset and shows the empty view set up in
            // initViews.
            if (mListAdapter.data.size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline)
        setTitleName(getString(R.string.activity_offline))
        setLineIsShow(true)
        initTabRecyclerView()
        initViews()
        initData()
    }

    fun onclick(v: View) {
        when (v.id) {
            R.id.select_city -> {
                CityChooseActivity.StartActivity(context, object : CityChooseActivity.AddressCallBack {
                    override fun onAddress(name: String?) {
                        findViewById<TextView>(R.id.select_city).text = "当前城市：" + name
                        // Non-null is asserted, so a null name from the picker throws. Otherwise
                        // the city becomes a filter and the list restarts at page 1.
                        current_city = name!!
                        getData(0, true)
                    }
                })
            }
        }
    }

    fun initViews() {
        // Made once here and attached by homeIndexPost's onEnd whenever a result leaves the list
        // empty.
        emptyView = setEmptyView(0, "亲还没有哦~")
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)

        mListAdapter = EventPreviewAdapter(mutableListOf())
        mListAdapter.setVisiblePlay(false) //设置隐藏播放按钮
        // A tap on an item's parent view opens the detail screen with the row position and that
        // item's activity id.
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mListAdapter.getItem(position)
            when (view.id) {
                R.id.item_parent_view -> {
                    startVerifyActivity(
                        EducationalAndTrainingActivitiesDetailActivity::class.java,
                        Intent().putExtra("POSITION", position).putExtra("normal_params", item!!.educate_activity_id)
                    )
                }
            }
        }
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter

        //不显示加载更多
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        // The elapsed time covers only the call to getData, so the refresh animation ends almost
        // at once. onEnd also finishes it when the request ends.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener { smartRefreshLayout ->
            val start_time = System.currentTimeMillis()
            getData(0, true)
            val time = (System.currentTimeMillis() - start_time).toInt()
            smartRefreshLayout.finishRefresh(time)
        }
        // Asks for the next page, and the load-more animation is held for at least 1000 ms.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener { smartRefreshLayout ->
            val start_time = System.currentTimeMillis()
            getData(1, false)
            var time = (System.currentTimeMillis() - start_time).toInt()
            if (time <= 1000) {
                time = 1000
            }
            smartRefreshLayout.finishLoadMore(time)
        }

    }

    private fun initTabRecyclerView() {
        var mLinearLayoutManager = LayoutManagerUtils.horizontalLayoutManager(context)
        findViewById<RecyclerView>(R.id.tab_bar).layoutManager = (mLinearLayoutManager)
        findViewById<RecyclerView>(R.id.tab_bar).setHasFixedSize(false)
        findViewById<RecyclerView>(R.id.tab_bar).isNestedScrollingEnabled = false
        mCollageShopTabAdapter = EventPreviewTabAdapter(context, ArrayList())
        findViewById<RecyclerView>(R.id.tab_bar).adapter = mCollageShopTabAdapter
        // On a tab click, the bar scrolls to the tab and only the clicked item is marked selected.
        // The bar is then redrawn, and the list reloads page 1 for the new classification.
        mCollageShopTabAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = mCollageShopTabAdapter!!.getItem(position)
            (mLinearLayoutManager as LinearLayoutManager).smoothScrollToPosition(findViewById<RecyclerView>(R.id.tab_bar), RecyclerView.State(), position)
            val size = mCollageShopTabAdapter!!.itemCount;
            if (size > 0) {
                for (index in 0 until size) {
                    if (index != position) {
                        (mCollageShopTabAdapter!!.getItem(index) as ClassifyItem).isSelect = false
                    } else {
                        (mCollageShopTabAdapter!!.getItem(position) as ClassifyItem).isSelect = true
                    }
                }
            }
            mCollageShopTabAdapter!!.notifyDataSetChanged()

            current_classify_id = item!!.educate_activity_classify_id

            getData(0, true)
        }
    }


    fun initData() {
        // Reads the "type" extra. If the extra is missing, toString() turns the null into the text
        // "null".
        current_type = intent.getStringExtra("type").toString()
        // The list loads in classifyPost's onEnd, once the classifications have come back.
        classifyPost.execute(false, 0)
    }

    fun getData(type: Int, show: Boolean) {

        // Type 0 restarts at page 1. Any other type moves on from the last page requested, for
        // example 1 to 2.
        homeIndexPost.page = if (type == 0) {
            1
        } else {
            homeIndexPost.page + 1
        }
        homeIndexPost.classify_id = current_classify_id
        homeIndexPost.city = current_city
        // type comes back to the callbacks to choose between replacing and appending, and show is
        // passed straight to execute.
        homeIndexPost.execute(show, type)
    }

}
