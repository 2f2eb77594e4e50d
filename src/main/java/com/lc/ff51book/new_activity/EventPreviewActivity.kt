/*
 * Shows a two-level browser of event previews: a horizontal tab bar of categories and a vertical
 * list of events in the selected category, filtered by city when the screen type allows it. Setup
 * runs in a fixed order: the tab bar and list are built, then the category request runs, and its
 * end callback loads the first page of events. Tab clicks, city choice and pull-to-refresh all
 * reload page 1, while load-more requests the page after loadedPage. The list request's callback
 * then replaces or appends rows and enables load-more only while more pages remain.
 */
package com.lc.ff51book.new_activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lc.ff51book.R
import com.lc.ff51book.activity.CityChooseActivity
import com.lc.ff51book.adapter.basequick.EventPreviewTabAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.ActivityClassifyType
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.ClassifyResult
import com.lc.ff51book.httpresult.EventPreviewResult
import com.lc.ff51book.new_adapter.EventPreviewAdapter
import com.lc.ff51book.new_conn.ActivityClassifyPost
import com.lc.ff51book.new_conn.ActivityIndexPost
import com.lc.ff51book.utils.LayoutManagerUtils
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http
import kotlinx.android.synthetic.main.recyler_view_with_tab.*

class EventPreviewActivity : BaseActivity() {
    // Sent as the category filter with every list request; the category callback replaces it with
    // the first tab's id, or "" when no tabs come back.
    private var current_classify_id : String = "0"
    // Read from the "type" extra; it is the parent id for the category request and is forwarded to
    // the detail screen.
    private var current_type : String = ""
    // Empty until a city is chosen; it is sent as the city filter on every list request.
    private var current_city : String = ""

    private var mCollageShopTabAdapter: EventPreviewTabAdapter? = null

    private var isVisibleCity : Boolean = false

    private lateinit var mListAdapter: EventPreviewAdapter

    // Created in initViews and attached by the list callback's onEnd whenever the list ends up
    // empty.
    private var emptyView: View? = null

    // initTabRecyclerView and initViews must run before initData, because the callbacks it
    // triggers use both adapters.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recyler_view_with_tab)
        setTitleName(getString(R.string.event_preview))
        setLineIsShow(true)
        initTabRecyclerView()
        initViews()
        initData()
    }

    // After a city is picked, its name is shown and stored, and the list reloads from page 1. The
    // non-null assertion throws if the chooser returns null.
    fun onclick(v: View) {
        when (v.id) {
            R.id.select_city -> {
                CityChooseActivity.StartActivity(context, object : CityChooseActivity.AddressCallBack {
                    override fun onAddress(name: String?) {
                        select_city.text = "当前城市：" + name
                        current_city = name!!
                        getData(0, true)
                    }
                })
            }
        }
    }

    fun initViews() {
        emptyView = setEmptyView(0, "亲还没有哦~")

        recyclerView.layoutManager = LinearLayoutManager(this)
        mListAdapter = EventPreviewAdapter(java.util.ArrayList())
        // A tap on a row opens the detail screen with this screen's type and the row's event id as
        // extras.
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_parent_view ->{
                    var intent : Intent = Intent();
                    intent.putExtra("type",current_type)
                    startVerifyActivity(EventPreviewDetailActivity::class.java, intent.putExtra("id", mListAdapter.data.get(position).educate_activity_id))
                }
            }
        }
        mListAdapter.setHasStableIds(true)
        recyclerView.adapter = mListAdapter
        // Load-more stays off until a list response reports that further pages exist.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableRefresh(true)
        // The delay passed to finishRefresh only measures how long getData took to send the
        // request; onEnd also finishes the refresh once the response arrives.
        smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            val st = System.currentTimeMillis()
            getData(0, true)
            refreshLayout.finishRefresh((System.currentTimeMillis() - st).toInt())
        }
        // The load-more indicator is kept for at least one second; a 30 ms dispatch, for example,
        // becomes 1000.
        smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            val st = System.currentTimeMillis()
            getData(1, false)
            var et = (System.currentTimeMillis() - st).toInt()
            if (et<=1000)
                et=1000
            refreshLayout.finishLoadMore(et)
        }

    }

    fun initData() {
        // If the extra is absent, Kotlin's toString on null yields the text "null".
        current_type = intent.getStringExtra("type").toString()
        setTitleName(ActivityClassifyType.getTitle(current_type))

        // Only type "3" shows the city selector.
        isVisibleCity = current_type.equals("3")
        select_city.visibility = if(isVisibleCity) View.VISIBLE else  View.GONE

        // The list is not loaded here; the category callback's onEnd loads it after the tabs
        // arrive.
        collageClassfyPost.parent_id = current_type
        collageClassfyPost.execute()
    }

    // onEnd runs after success or failure, so page 1 always loads, using "0" as the category if
    // the tabs never arrived.
    var collageClassfyPost = ActivityClassifyPost(object : AsyCallBack<ClassifyResult>() {
        override fun onStart(type: Int) {
            super.onStart(type)
            Http.getInstance().show()
        }

        override fun onSuccess(toast: String, type: Int, result: ClassifyResult) {
            if (result.code == HttpCodes.SUCCESS) {
                tab_bar.visibility = if (result.result.size > 0) View.VISIBLE else View.GONE
                mCollageShopTabAdapter!!.setNewData(result.result)
                mCollageShopTabAdapter!!.selectByPosition(0)
                // Picks the first tab's id to match the selection made just above, or "" when the
                // list is empty.
                current_classify_id = if (mCollageShopTabAdapter!!.data.size > 0) mCollageShopTabAdapter!!.getItem(0)!!.educate_activity_classify_id else ""
            }
        }

        override fun onEnd(toast: String, type: Int) {
            Http.getInstance().dismiss()

            getData(0,true)
        }
    })

    private fun initTabRecyclerView() {
        val mLinearLayoutManager = LayoutManagerUtils.horizontalLayoutManager(context)
        tab_bar!!.layoutManager = mLinearLayoutManager
        tab_bar.setHasFixedSize(false)
        tab_bar.isNestedScrollingEnabled = false
        mCollageShopTabAdapter = EventPreviewTabAdapter(context, ArrayList())
        tab_bar.adapter = mCollageShopTabAdapter
        // Marks only the tapped tab as selected, redraws the bar, switches the category and
        // reloads page 1.
        mCollageShopTabAdapter!!.setOnItemClickListener { adapter, view, i ->

            val tabModel = mCollageShopTabAdapter!!.getItem(i)
            mLinearLayoutManager.smoothScrollToPosition(tab_bar, RecyclerView.State(), i)

            val len = mCollageShopTabAdapter!!.itemCount
            if (len > 0) {
                for (j in 0 until len) {
                    if (j == i) {
                        mCollageShopTabAdapter!!.getItem(j)!!.isSelect = true
                    } else {
                        mCollageShopTabAdapter!!.getItem(j)!!.isSelect = false
                    }
                }
            }
            mCollageShopTabAdapter!!.notifyDataSetChanged()
            current_classify_id = tabModel!!.educate_activity_classify_id
            getData(0,true)
        }

    }

    fun getData(type : Int, show : Boolean){
        // Type 0 resets to page 1, and any other type requests the page after the last one
        // loaded. The same type reaches the callback to choose between replacing and appending.
        homeIndexPost.page = if (type!=0) loadedPage + 1 else 1
        homeIndexPost.classify_id = current_classify_id
        homeIndexPost.city = current_city
        homeIndexPost.execute(show, type)
    }

    // The type passed to execute comes back here: 0 replaces the rows, anything else appends them.
    private val homeIndexPost = ActivityIndexPost(object : AsyCallBack<EventPreviewResult>() {
        override fun onSuccess(toast: String, type: Int, result: EventPreviewResult) {
            if (result.code == HttpCodes.SUCCESS) {
                // For example, page 2 with 10 per page and a total of 25 gives 20 < 25, so
                // load-more stays on; page 3 gives 30, so it turns off.
                smartRefreshLayout.setEnableLoadMore(result.result.current_page * result.result.per_page < result.result.total)
                // Stored so the next load-more asks for the page after this one.
                loadedPage = result.result.current_page
                if (type==0)
                    mListAdapter.setNewData(result.result.data)
                else
                    mListAdapter.addData(result.result.data)
            }
        }

        override fun onEnd(toast: String, type: Int) {
            // Both are finished whichever gesture started the request.
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            // When no rows remain, the adapter is cleared and the empty view is shown.
            if (mListAdapter.data.size==0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    // Stays 0 until the first successful response, so a load-more before that would request page
    // 1.
    private var loadedPage = 0
}
