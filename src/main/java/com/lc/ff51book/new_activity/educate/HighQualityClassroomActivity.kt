/*
 * Shows a classroom home screen: a header with a banner and a five-column category grid, followed
 * by a list of recommended-classroom columns. onCreate builds the adapters and attaches the header
 * in initViews, then fires the single listPost request. Its callback fills the banner, grid and
 * list on success and shows the server message otherwise. setHomeAdapterData reaches the lateinit
 * headerView and adapters, so it needs initViews to have run before any response arrives.
 */
package com.lc.ff51book.new_activity.educate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.ebook.bean.BookBannerBean
import com.lc.ff51book.httpresult.HighQualityClassRoomResult
import com.lc.ff51book.new_adapter.HomeBannerAdapter
import com.lc.ff51book.new_adapter.HomeKingKongAdapter
import com.lc.ff51book.new_adapter.ebook.HighQualityClassroomAdapter
import com.lc.ff51book.new_bean.CourseHomeColumnItem
import com.lc.ff51book.new_bean.HomeKingKongItem
import com.lc.ff51book.new_conn.HighQualityClassRoomPost
import com.lc.ff51book.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.zcx.helper.http.AsyCallBack

/**
 * Pull-to-refresh reloads the whole screen in one request, because every part of it comes from the
 * same response.
 */
class HighQualityClassroomActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created in initViews and added to mListAdapter as a header, so the banner and grid scroll
     * together with the list rows.
     */
    lateinit var headerView: View
    private lateinit var bannerAdapter: HomeBannerAdapter
    private lateinit var kingKongAdapter: HomeKingKongAdapter
    lateinit var mListAdapter: HighQualityClassroomAdapter

    /****************************************************注册请求*******************************************************/
    private val listPost = HighQualityClassRoomPost(object : AsyCallBack<HighQualityClassRoomResult>() {
        // Only a SUCCESS code replaces what is shown; any other code leaves the previous content
        // in place and shows the toast text.
        override fun onSuccess(toast: String, type: Int, result: HighQualityClassRoomResult) {
            if (result.code == HttpCodes.SUCCESS) {
                setHomeAdapterData(result)
            } else {
                ToastUtils.showLong(toast)
            }
        }

        // Both the refresh and the load-more indicators are stopped here, so whichever gesture
        // started the request has its spinner ended.
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycler_white)
        setTitleName(getString(R.string.high_quality_classroom))
        setLineIsShow(true)

        // Must come before initData, because the response handler writes to the adapters and
        // header that initViews creates.
        initViews()
        initData()
    }

    fun initData() {
        getListData(false, 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.my_order_layout2 -> {
            }
        }
    }

    fun initViews() {
        // The returned view is the one the banner, grid and visibility lookups in
        // setHomeAdapterData search through.
        headerView = setHeaderFooterView(R.layout.header_high_quality_classroom_view)
        headerView.findViewById<Banner<BookBannerBean, HomeBannerAdapter>>(R.id.listen_banner)
            .setIndicator(RectangleIndicator(context))
        kingKongAdapter = HomeKingKongAdapter(ArrayList())
        headerView.findViewById<RecyclerView>(R.id.listen_kingkong_recyclerView).layoutManager = GridLayoutManager(context, 5)
        headerView.findViewById<RecyclerView>(R.id.listen_kingkong_recyclerView).adapter = kingKongAdapter

        mListAdapter = HighQualityClassroomAdapter(java.util.ArrayList())
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter
        // The header is added after the adapter is attached, and it stays in place when setNewData
        // later replaces the rows.
        mListAdapter.addHeaderView(headerView)

        // With load more turned off, requests come only from initData and pull-to-refresh.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            getListData(false, 0)
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            getListData(false, 1)
        }
    }

    fun setHomeAdapterData(result: HighQualityClassRoomResult) {
        val data = result.result
        // A new banner adapter is built for every successful response and set on the banner,
        // replacing the previous one.
        bannerAdapter = HomeBannerAdapter(context, data.banner)
        bannerAdapter.setOnBannerListener { _, position ->
            val type = (bannerAdapter.getData(position) as BookBannerBean).type
        }
        headerView.findViewById<Banner<BookBannerBean, HomeBannerAdapter>>(R.id.listen_banner).setAdapter(bannerAdapter)
        kingKongAdapter.setNewData(data.type_list)
        kingKongAdapter.setOnItemClickListener { adapter, view, position ->
            var type: String = (adapter.getItem(position)!! as HomeKingKongItem).course_type_id
            type = TextUtil.replaceEmpty2(type)
            // The id "0" opens the courseware screen; any other id, for example "7", opens
            // HighQualityClassroomDetailActivity with "7" as its "type" extra, and that screen
            // uses it as its course_type_id.
            if (type == "0") {
                //全部
                startVerifyActivity(TeachingCoursewareActivity::class.java)
            } else {
                startVerifyActivity(HighQualityClassroomDetailActivity::class.java, Intent().putExtra("type", type))
            }
        }
        // Clearing first means that after each successful load the list holds exactly these two
        // columns, school picks then teacher picks, not copies from earlier loads.
        mListAdapter.setNewData(null)
        mListAdapter.addData(CourseHomeColumnItem(data.school_list, getString(R.string.classrooms_recommended_by_famous_schools)))
        mListAdapter.addData(CourseHomeColumnItem(data.teacher_list, getString(R.string.classroom_recommended_by_famous_teachers)))
        // The header container is set visible each time data has been applied.
        headerView.findViewById<LinearLayout>(R.id.header_high_quality_classroom_view).visibility = View.VISIBLE

    }

    /***************************************************网络实现功能**************************************************/
    //TODO 请求获取
    private fun getListData(isShow: Boolean, type: Int) {
        // type is handed to the request together with isShow; the detail screen's callback reads
        // this value back as its own type argument.
        listPost.execute(isShow, type)
    }

}
