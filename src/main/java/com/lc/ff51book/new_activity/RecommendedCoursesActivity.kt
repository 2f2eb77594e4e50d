/*
 * Shows a list of recommended courses below a header with a title, a video count, a price and an
 * image. onCreate calls initViews to build the header, adapter and refresh layout, then initData
 * to fill the header and send the request held in homeConnPost. That request's callback loads
 * particularly_recommend into the adapter and reveals the list, and its onEnd stops the
 * pull-to-refresh animation. Pulling down reruns initData, so the header is refilled and the
 * request is sent again.
 */
package com.lc.ff51book.new_activity

import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.configs.TestData
import com.lc.ff51book.httpresult.RecommendedCoursesResult
import com.lc.ff51book.new_adapter.RecommendedCoursesAdapter
import com.lc.ff51book.new_conn.RecommendedCoursesPost
import com.lc.ff51book.utils.MoneyUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http

/**
 * 推荐课程
 */
class RecommendedCoursesActivity : BaseActivity() {
    private var emptyView: View? = null
    /**
     * Inflated in initViews and read by initData, so initViews must run first; otherwise reading
     * it throws UninitializedPropertyAccessException.
     */
    private lateinit var headerView: View
    private lateinit var mListAdapter: RecommendedCoursesAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycler)
        setTitleName(getString(R.string.recommended_courses))
        setLineIsShow(true)
        // The order matters: initData writes into headerView, and the request it sends reports
        // back into mListAdapter, and both are created in initViews.
        initViews()
        initData()
    }

    fun initData() {
        var testPrice: Spannable = MoneyUtils.getYMoney2("0.00");
        headerView.findViewById<TextView>(R.id.title_tv).setText("标题");
        headerView.findViewById<TextView>(R.id.content_tv).setText("共1个视频");
        headerView.findViewById<TextView>(R.id.type_tv).setText(testPrice)
        headerView.findViewById<RoundedImageView>(R.id.item_img).let {
            GlideLoader.getInstance().load(context, TestData.test_img, it)
        }
        // Sends the request; its response is handled by the callback passed to homeConnPost below.
        homeConnPost.execute()
    }

    fun initViews() {
        // The header is a row of this RecyclerView, so it stays hidden with the list until a
        // response with a SUCCESS code makes the view visible.
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE

        findViewById<LinearLayout>(R.id.parent_view).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // The header is inflated with no parent and is attached later as the adapter's header row.
        headerView = LayoutInflater.from(context).inflate(R.layout.header_recommended_courses, null)
        headerView.findViewById<ImageView>(R.id.share).setOnClickListener {
            ToastUtils.showLong("分享")
        }
        emptyView = setEmptyView(0, "亲还没有哦~");
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        mListAdapter = RecommendedCoursesAdapter(ArrayList())
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_parent_view -> {
                }
            }
        }
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter
        mListAdapter.addHeaderView(headerView)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        // A refresh repeats the whole of initData, and the animation is stopped by onEnd in the
        // request callback.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            //下拉刷新
            initData()
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            //上拉加载
            val startTime = System.currentTimeMillis()
            getData(1, false)
            val endTime = System.currentTimeMillis()
            val difTime = endTime - startTime
            // The animation is held for at least 1000 ms: a 300 ms call gives 1000, while a 1500
            // ms call gives 1500. Load-more is turned off just above, so this runs only if it is
            // turned back on.
            it.finishLoadMore(if (difTime <= 1000) 1000 else difTime.toInt())
        }

    }

    /**
     * Only isShow is read: when it is true, the shared Http loading indicator is shown.
     */
    fun getData(type: Int, isShow: Boolean) {
        if (isShow) {
            Http.getInstance().show()
        }
    }

    /**
     * As a property initializer, this runs while the activity is constructed, before onCreate, so
     * it exists when initData calls execute.
     */
    private val homeConnPost = RecommendedCoursesPost(object : AsyCallBack<RecommendedCoursesResult>() {
        override fun onSuccess(toast: String, type: Int, result: RecommendedCoursesResult) {
            super.onSuccess(toast, type, result)
            // Only a SUCCESS code replaces the list and shows it; any other code shows the
            // server's message and leaves the list as it was.
            if (result.code == HttpCodes.SUCCESS) {
                mListAdapter.setNewData(result.result.particularly_recommend);
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            } else {
                ToastUtils.showLong(result.message);
            }
        }

        // onSuccess never stops the refresh animation, so this call is what ends it.
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        }
    })


}
