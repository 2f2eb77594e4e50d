/*
 * Builds an education home screen from one request: a header holding a banner and a four-column
 * nav grid, above a list of activities. initViews inflates the header, wires the click handlers
 * and attaches the header to the list adapter. initData then runs homeConnPost, whose success
 * callback fills the banner, nav grid and activity list from result.result and reveals the list.
 * Pull-to-refresh reruns the same request. The header must exist before the first response, since
 * the callback dereferences headerView with !!.
 */
package com.lc.ff51book.new_activity.educate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.activity.GoodDeatilsActivity
import com.lc.ff51book.adapter.basequick.KingKongDistrictAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.entity.KingKongItem
import com.lc.ff51book.httpresult.HWEduResult
import com.lc.ff51book.new_activity.EducateArticleActivity
import com.lc.ff51book.new_activity.EventPreviewActivity
import com.lc.ff51book.new_activity.ExcellentCoursesActivity
import com.lc.ff51book.new_activity.NewRecommendCoursesActivity
import com.lc.ff51book.new_activity.SearchNearbyCampusesActivity
import com.lc.ff51book.new_adapter.HWEduAdapter
import com.lc.ff51book.new_adapter.NewImageNetAdapter
import com.lc.ff51book.new_bean.HWEduItem
import com.lc.ff51book.new_conn.HWEduPost
import com.lc.ff51book.recycler.item.ShopBannerItem
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http
import kotlinx.android.synthetic.main.activity_recycler_white.*

class HWEduActivity : BaseActivity(), View.OnClickListener {
    private var headerView: View? = null
    private lateinit var mListAdapter: HWEduAdapter
    private var emptyView: View? = null
    private lateinit var mKingKongDistrictAdapter: KingKongDistrictAdapter

    // One request fills three parts: the header banner, the nav grid and the activity list. onEnd
    // closes the refresh indicator once the request has completed.
    private val homeConnPost: HWEduPost = HWEduPost(object : AsyCallBack<HWEduResult>() {
        override fun onSuccess(toast: String, type: Int, result: HWEduResult) {
            super.onSuccess(toast, type, result)
            if (result.code == HttpCodes.SUCCESS) {
                // banner
                val mBannerAdapter = NewImageNetAdapter(context, result.result.banner)
                // The banner is looked up twice: the typed lookup sets the adapter and the
                // wildcard lookup sets a CircleIndicator. Each successful response builds a new
                // NewImageNetAdapter.
                headerView!!.findViewById<Banner<ShopBannerItem, NewImageNetAdapter>>(R.id.item_home_banner).setAdapter(mBannerAdapter)
                headerView!!.findViewById<Banner<*, *>>(R.id.item_home_banner).setIndicator(CircleIndicator(context))
                //金刚区
                mKingKongDistrictAdapter.setNewData(result!!.result.nav)
                //活动
                mListAdapter.setNewData(result.result.activity)

                // The list stays INVISIBLE from initViews until a successful response, so after a
                // failed response it remains hidden.
                recyclerView.visibility = View.VISIBLE
            } else {
                // The message shown on failure comes from result.message, not the toast text
                // passed to the callback.
                ToastUtils.showLong(result.message)
            }
        }

        override fun onEnd(toast: String, type: Int) {
            smartRefreshLayout.finishRefresh()
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycler_white)
        setTitleName(getString(R.string.a521_edu))
        setLineIsShow(true)
        initViews()
        initData()

    }

    fun initData() {
        // Called at startup and from pull-to-refresh; each call reloads all three sections rather
        // than a page.
        homeConnPost.execute()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.my_order_layout2 -> {
            }
            // Of the ids handled here, only the campus search id opens a screen.
            R.id.my_order_layout3 -> startActivity(Intent(context, SearchNearbyCampusesActivity::class.java))
        }
    }


    fun initViews() {
        recyclerView.visibility = View.INVISIBLE
        parent_view.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        val inflater = LayoutInflater.from(context)
        // Inflated with no parent because it is attached later as the list adapter's header, so it
        // scrolls together with the activity rows.
        headerView = inflater.inflate(R.layout.header_hw_edu_layout, null)

        // Banner clicks cast each entry to ShopBannerItem and open the goods detail for its
        // goods_id.
        headerView!!.findViewById<Banner<ShopBannerItem, NewImageNetAdapter>>(R.id.item_home_banner).setOnBannerListener { data: Any?, position: Int ->
            val mHomeMallBanner = data as ShopBannerItem
            GoodDeatilsActivity.StartActivity(context, mHomeMallBanner.goods_id)
        }
        headerView!!.findViewById<RecyclerView>(R.id.help_recyclerView).layoutManager = GridLayoutManager(context, 4)
        mKingKongDistrictAdapter = KingKongDistrictAdapter(ArrayList())
        // The destination is chosen by the nav item's name string, and a name not listed here does
        // nothing. For example, "read_books" opens EventPreviewActivity with type "3".
        mKingKongDistrictAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as KingKongItem
            when (item.name) {
                "upcoming_events" -> {
                    startVerifyActivity(EducationalAndTrainingActivitiesActivity::class.java)
                }
                "read_books" -> {
                    startActivity(
                        Intent(context, EventPreviewActivity::class.java).putExtra(
                            "type",
                            "3"
                        )
                    )
                }
                "teacher_case" -> {
                    startActivity(Intent(context, TeacherStyleActivity::class.java))
                }
                "excellent_course" -> {
                    startVerifyActivity(HighQualityClassroomActivity::class.java)
                }
                "common_sense" -> {
                    startActivity(
                        Intent(
                            context,
                            EducateArticleActivity::class.java
                        ).putExtra("type", "26")
                    )
                }
                "classic" ->{
                    startActivity(
                        Intent(
                            context,
                            EducateArticleActivity::class.java
                        ).putExtra("type", "27")
                    )
                }
                "recommend_course" -> {
                    startActivity(Intent(context, NewRecommendCoursesActivity::class.java).putExtra("type", "1"))
                }
                "cloud_course" -> {
                    startActivity(Intent(context, ExcellentCoursesActivity::class.java).putExtra("type", "1"))
                }
            }
        }
        mKingKongDistrictAdapter.setHasStableIds(true)
        headerView!!.findViewById<RecyclerView>(R.id.help_recyclerView).adapter = mKingKongDistrictAdapter

        // 活动列表
        emptyView = setEmptyView(0, "亲还没有哦~")
        recyclerView.layoutManager = LinearLayoutManager(context)
        mListAdapter = HWEduAdapter(ArrayList())
        mListAdapter.setVisiblePlay(false)
        // Navigation is driven by clicks on child views. A click on item_parent_view passes the
        // row position and the item's educate_activity_id under "normal_params", the key
        // EnrollmentInUserListActivity also reads its activity id from.
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: HWEduItem? = mListAdapter.getItem(position)
            when (view.id) {
                R.id.item_parent_view ->
                    startVerifyActivity(
                        EducationalAndTrainingActivitiesDetailActivity::class.java,
                        Intent().putExtra("POSITION", position).putExtra(
                            "normal_params",
                            item!!.educate_activity_id
                        )
                    )
                R.id.top_title_tv ->
                    startVerifyActivity(EducationalAndTrainingActivitiesActivity::class.java)
            }
        }
        mListAdapter.setHasStableIds(true)
        recyclerView.adapter = mListAdapter
        // The banner and nav grid become the list's header, so they scroll above the activity
        // rows.
        mListAdapter.addHeaderView(headerView)

        smartRefreshLayout.setEnableRefresh(true)
        // Load-more is switched off, so the load-more listener below stays idle while this setting
        // holds.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener { reLayout: RefreshLayout ->
            initData()
        }
        smartRefreshLayout.setOnLoadMoreListener { reLayout: RefreshLayout ->
            val time = System.currentTimeMillis()
            // getData sends no request and shows the progress dialog only when show is true; here
            // show is false.
            getData(1, false)
            var um = (System.currentTimeMillis() - time).toInt()
            // Holds the load-more animation for at least 1000 ms, so a 30 ms call is still shown
            // for one second.
            if (um <= 1000) {
                um = 1000
            }
            reLayout.finishLoadMore(um)
        }

    }

    fun getData(type: Int, show: Boolean) {

        if (show) Http.getInstance().show()
    }
}
