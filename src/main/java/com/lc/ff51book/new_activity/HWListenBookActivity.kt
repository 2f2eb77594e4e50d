/*
 * Shows a listen-book home screen whose content is one header view: a banner, a four-column
 * navigation grid and four book sections, attached above an outer list that nothing in this class
 * fills. onCreate calls initViews to build the views and adapters, then initData runs the
 * HWListenBookPost request. Its callback hands result.banner, result.nav and the first four
 * typeList entries, by index, to the adapters, and stores each section's listen_type_id. Taps open
 * ListenBookListActivity or ListenBookDetailActivity with a "normal_params" extra. Pull-to-refresh
 * reruns the same request, and onEnd stops the refresh indicator.
 */
package com.lc.ff51book.new_activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.adapter.basequick.KingKongDistrictAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.entity.KingKongItem
import com.lc.ff51book.httpresult.HWListenBookResult
import com.lc.ff51book.new_adapter.BrandAnchorAdapter
import com.lc.ff51book.new_adapter.FeaturedBookListAdapter
import com.lc.ff51book.new_adapter.FreeZoneBookListAdapter
import com.lc.ff51book.new_adapter.NewBookAdapter
import com.lc.ff51book.new_adapter.NewImageNetAdapter
import com.lc.ff51book.new_conn.HWListenBookPost
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http

class HWListenBookActivity : BaseActivity(), View.OnClickListener {
    /**
     * The header is inflated with a null parent and later added as the header of mListAdapter. The
     * callback and every click handler reach the banner, grid and section lists through it, so it
     * must be set before any response arrives.
     */
    private var headerView: View? = null
    private var emptyView: View? = null
    /**
     * The four type_id fields hold the section ids from typeList[0] to typeList[3], matching
     * view_more01 to view_more04. They stay empty strings until the first successful response, and
     * a tap before then sends an empty extra.
     */
    private var type_id01 = ""
    private var type_id02 = ""
    private var type_id03 = ""
    private var type_id04 = ""
    /**
     * The request is built once, and each initData call executes this same object again. The
     * callback uses the lateinit adapters, so initViews must run before any result is delivered.
     */
    private val homeConnPost = HWListenBookPost(object : AsyCallBack<HWListenBookResult>() {
        override fun onSuccess(toast: String, type: Int, result: HWListenBookResult) {
            super.onSuccess(toast, type, result)
            when (result.code) {
                HttpCodes.SUCCESS -> {
                    val imageNetAdapter = NewImageNetAdapter(context, result!!.result.banner)
                    headerView!!.findViewById<Banner<com.lc.ff51book.recycler.item.ShopBannerItem, NewImageNetAdapter>>(R.id.item_home_banner).setAdapter(imageNetAdapter)
                    // The header is looked up through the activity's view tree, not through
                    // headerView. This works only once the header is attached to the outer
                    // RecyclerView by addHeaderView.
                    findViewById<Banner<*, *>>(R.id.item_home_banner).setIndicator(CircleIndicator(context))
                    mKingKongDistrictAdapter.setNewData(result!!.result.nav)

                    // getBookListBy takes the typeList and a position. Positions 0 to 3 fill the
                    // free-zone, new, treasure and featured sections in that order, so typeList
                    // needs at least four entries or indexing it throws.
                    mFreeZoneBookListAdapter.setNewData(result!!.getBookListBy(result!!.result.typeList, 0))
                    type_id01 = result!!.result.typeList[0].listen_type_id

                    mNewListAdapter.setNewData(result!!.getBookListBy(result!!.result.typeList, 1))
                    type_id02 = result!!.result.typeList[1].listen_type_id

                    mTreasureBookListAdapter.setNewData(result!!.getBookListBy(result!!.result.typeList, 2))
                    type_id03 = result!!.result.typeList[2].listen_type_id

                    mFeaturedBookListAdapter.setNewData(result!!.getBookListBy(result!!.result.typeList, 3))
                    type_id04 = result!!.result.typeList[3].listen_type_id
                    // The outer list stays invisible from initViews until this point. After a
                    // failed code it remains hidden and only the toast is shown.
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                }
                else -> {
                    ToastUtils.showLong(result!!.message)
                }
            }
        }

        // onEnd closes the pull-to-refresh indicator after the request finishes. That is why the
        // refresh listener itself never calls finishRefresh.
        override fun onEnd(toast: String, type: Int) {
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        }
    })

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Each "more" link opens the list screen with its section's stored type id. Any other
            // view id is ignored.
            R.id.view_more01 -> startActivity(Intent(context, ListenBookListActivity::class.java).putExtra("normal_params", type_id01))
            R.id.view_more02 -> startActivity(Intent(context, ListenBookListActivity::class.java).putExtra("normal_params", type_id02))
            R.id.view_more03 -> startActivity(Intent(context, ListenBookListActivity::class.java).putExtra("normal_params", type_id03))
            R.id.view_more04 -> startActivity(Intent(context, ListenBookListActivity::class.java).putExtra("normal_params", type_id04))
        }
    }

    private lateinit var mListAdapter: BrandAnchorAdapter


    /**
     * initViews must come before initData. Otherwise a response could reach adapters that are not
     * yet assigned, and reading a lateinit field before assignment throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycler_white)

        setTitleName(getString(R.string.a521_books))

        initViews()
        setLineIsShow(false)

        initData()
    }

    fun initData() {
        homeConnPost.execute()
    }

    fun initViews() {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.parent_view).setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        headerView = LayoutInflater.from(context)
                .inflate(R.layout.header_hw_listen_book_layout, null)

        headerView!!.findViewById<RecyclerView>(R.id.help_recyclerView).layoutManager = GridLayoutManager(context, 4)
        mKingKongDistrictAdapter = KingKongDistrictAdapter(ArrayList())
        // A navigation item passes its name, not a type id, as "normal_params" to the same list
        // screen that the "more" links use.
        mKingKongDistrictAdapter.setOnItemClickListener { adapter, view, position ->

            var name = (mKingKongDistrictAdapter.data[position] as KingKongItem).name
            startActivity(Intent(context, ListenBookListActivity::class.java).putExtra("normal_params", name))
            if ((mKingKongDistrictAdapter.data[position] as KingKongItem).name == "upcoming_events") {
            }
        }
        mKingKongDistrictAdapter.setHasStableIds(true)
        headerView!!.findViewById<RecyclerView>(R.id.help_recyclerView).adapter = mKingKongDistrictAdapter


        headerView!!.findViewById<TextView>(R.id.view_more01).setOnClickListener(this)
        headerView!!.findViewById<TextView>(R.id.view_more02).setOnClickListener(this)
        headerView!!.findViewById<TextView>(R.id.view_more03).setOnClickListener(this)
        headerView!!.findViewById<TextView>(R.id.view_more04).setOnClickListener(this)



        headerView!!.findViewById<RecyclerView>(R.id.free_zone_book_list).layoutManager = GridLayoutManager(context, 3)
        mFreeZoneBookListAdapter = FreeZoneBookListAdapter(ArrayList())
        // Every child click opens the book detail screen with that row's listen_books_id, whatever
        // the child view is. The when has only an else branch.
        mFreeZoneBookListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                else -> {
                    startVerifyActivity(ListenBookDetailActivity::class.java,
                            Intent().putExtra("normal_params", mFreeZoneBookListAdapter.data[position].listen_books_id))
                }
            }

        }
        mFreeZoneBookListAdapter.setHasStableIds(true)
        headerView!!.findViewById<RecyclerView>(R.id.free_zone_book_list).adapter = mFreeZoneBookListAdapter

        headerView!!.findViewById<RecyclerView>(R.id.new_book_list).layoutManager = LinearLayoutManager(context)
        mNewListAdapter = NewBookAdapter(ArrayList())
        mNewListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                else -> {
                    startVerifyActivity(ListenBookDetailActivity::class.java,
                            Intent().putExtra("normal_params", mNewListAdapter.data[position].listen_books_id))
                }
            }

        }
        mNewListAdapter.setHasStableIds(true)
        headerView!!.findViewById<RecyclerView>(R.id.new_book_list).adapter = mNewListAdapter

        // The treasure and featured sections both use FeaturedBookListAdapter, each in a
        // three-column grid. They are separate instances with separate data.
        headerView!!.findViewById<RecyclerView>(R.id.treasure_book_list).layoutManager = GridLayoutManager(context, 3)
        mTreasureBookListAdapter = FeaturedBookListAdapter(ArrayList())
        mTreasureBookListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                else -> {
                    startVerifyActivity(ListenBookDetailActivity::class.java,
                            Intent().putExtra("normal_params", mTreasureBookListAdapter.data[position].listen_books_id))
                }
            }

        }
        mTreasureBookListAdapter.setHasStableIds(true)
        headerView!!.findViewById<RecyclerView>(R.id.treasure_book_list).adapter = mTreasureBookListAdapter

        headerView!!.findViewById<RecyclerView>(R.id.featured_book_list).layoutManager = GridLayoutManager(context, 3)
        mFeaturedBookListAdapter = FeaturedBookListAdapter(ArrayList())
        mFeaturedBookListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                else -> {
                    startVerifyActivity(ListenBookDetailActivity::class.java,
                            Intent().putExtra("normal_params", mFeaturedBookListAdapter.data[position].listen_books_id))
                }
            }

        }
        mFeaturedBookListAdapter.setHasStableIds(true)
        headerView!!.findViewById<RecyclerView>(R.id.featured_book_list).adapter = mFeaturedBookListAdapter



        emptyView = setEmptyView(0, "亲还没有哦~")


        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        // The outer adapter starts empty and gets no data in this class. Its only visible content
        // is the header added below, and its child-click handler does nothing.
        mListAdapter = BrandAnchorAdapter(ArrayList())
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                else -> {
                }
            }

        }
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter
        mListAdapter.addHeaderView(headerView)

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        // Load-more is switched off here, so the load-more listener below is not triggered by
        // scrolling while this stays false.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            initData()
            // The indicator is closed in onEnd once the request has completed.
        }

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            val reqSt = System.currentTimeMillis()
            getData(1, false)
            val reqEnd = System.currentTimeMillis()
            val reqDelta = (reqEnd - reqSt).toInt()

            // finishLoadMore gets at least 1000 ms. For example, if getData takes 30 ms, reqDelta
            // is 30 and 1000 is passed; if it takes 1500 ms, 1500 is passed.
            it.finishLoadMore(if (reqDelta <= 1000) 1000 else reqDelta)
        }
    }

    /**
     * These adapters are assigned in initViews and read by the request callback and click lambdas.
     */
    private lateinit var mKingKongDistrictAdapter: KingKongDistrictAdapter
    private lateinit var mFreeZoneBookListAdapter: FreeZoneBookListAdapter
    private lateinit var mNewListAdapter: NewBookAdapter
    private lateinit var mTreasureBookListAdapter: FeaturedBookListAdapter
    private lateinit var mFeaturedBookListAdapter: FeaturedBookListAdapter

    /**
     * Shows the shared Http loading indicator only when ifShowLoading is true. The type argument
     * is not read. The load-more listener calls this with false, so nothing is shown there.
     */
    fun getData(type: Int, ifShowLoading: Boolean) {
        if (ifShowLoading)
            Http.getInstance().show()

    }
}
