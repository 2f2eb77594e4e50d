/*
 * Builds a book home screen: a header with a banner, a five-column nav grid and a four-column
 * "today recommend" grid, above a list of four titled sections. onViewCreated sets up the empty
 * adapters first, then fires ListenBookIndexPost. Its single callback fills every adapter when a
 * type 0 request succeeds, and it stops the refresh and load-more indicators in onEnd. Pull to
 * refresh sends the same request again. Taps on the search field, banner-free grids and header
 * title open other activities through startVerifyActivity, with extras such as book_type or
 * normal_params.
 */
package com.lc.ff51book.fragment.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.fragment.BaseFragment
import com.lc.ff51book.httpresult.ListenBookIndexResult
import com.lc.ff51book.new_activity.ListenBookListActivity
import com.lc.ff51book.new_activity.listen_book.BooKMainTabActivity
import com.lc.ff51book.new_activity.listen_book.ClassifyBookListActivity
import com.lc.ff51book.new_activity.listen_book.MoreBookListActivity
import com.lc.ff51book.new_activity.listen_book.NListenBookDetailCatalogueActivity
import com.lc.ff51book.new_adapter.HomeBannerAdapter
import com.lc.ff51book.new_adapter.HomeKingKongAdapter
import com.lc.ff51book.new_adapter.TopNewBookAdapter
import com.lc.ff51book.new_adapter.ebook.EBookHomeAdapter
import com.lc.ff51book.new_bean.ListenBookHomeColumnItem
import com.lc.ff51book.new_conn.ListenBookIndexPost
import com.lc.ff51book.utils.TextUtil
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.youth.banner.indicator.RectangleIndicator
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.fragment_listen_story_layout.*
import kotlinx.android.synthetic.main.header_listen_book_view.view.*

class EBookHomeFragment :BaseFragment(), View.OnClickListener {
    // One request object lives as long as the fragment, so the first load and every refresh report
    // through this one callback.
    private val listPost = ListenBookIndexPost(object :AsyCallBack<ListenBookIndexResult>() {
        override fun onSuccess(toast: String, type: Int, result: ListenBookIndexResult) {
            if (result.code == HttpCodes.SUCCESS){
                // Only type 0 rebuilds the screen; the load-more listener sends type 1, and its
                // results fall through without effect.
                if (type == 0){
                    setHomeAdapterData(result)
                }
            } else {
                ToastUtils.showLong(toast)
            }
        }

        // Both indicators are stopped whether or not the request succeeded; the safe calls skip
        // this when the synthetic view lookup yields null.
        override fun onEnd(toast: String, type: Int) {
            base_smartRefreshLayout?.finishRefresh()
            base_smartRefreshLayout?.finishLoadMore()
        }
    })
    lateinit var headerView :View
    private lateinit var bannerAdapter: HomeBannerAdapter
    private lateinit var kingKongAdapter: HomeKingKongAdapter
    lateinit var newTopAdapter: TopNewBookAdapter
    lateinit var mListAdapter: EBookHomeAdapter
    lateinit var mActivity: BooKMainTabActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if any other activity hosts this fragment; mActivity
        // is later handed to the banner adapter.
        mActivity = context as BooKMainTabActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onNotifibarHight()
        initViews()
        // Must follow initViews, because setHomeAdapterData writes into headerView and the
        // adapters created there.
        getListData(true,0)
    }

    fun initViews(){
        // The field cannot take focus, so a tap opens MoreBookListActivity with book_type 0
        // instead of showing the keyboard.
        base_search_et.isCursorVisible = false
        base_search_et.isFocusable = false
        base_search_et.isFocusableInTouchMode = false
        base_search_et.setOnClickListener {
            startVerifyActivity(MoreBookListActivity::class.java, Intent().putExtra("book_type", 0))
        }
        headerView = setHeaderFooterView(R.layout.header_listen_book_view)
        headerView.listen_banner.addBannerLifecycleObserver(viewLifecycleOwner) //添加生命周期观察者
        headerView.listen_banner.indicator = RectangleIndicator(activity)
        kingKongAdapter = HomeKingKongAdapter(arrayListOf())
        // Nav entries are laid out five per row.
        headerView.listen_kingkong_recyclerView.layoutManager = GridLayoutManager(activity,5)
        headerView.listen_kingkong_recyclerView.adapter = kingKongAdapter
        newTopAdapter = TopNewBookAdapter(arrayListOf())
        headerView.header_new_recyclerView.layoutManager = GridLayoutManager(activity,4)
        // Four columns with a 10dp gap converted to pixels, with edge spacing included.
        headerView.header_new_recyclerView.addItemDecoration(GridSpacingItemDecoration(4, ConvertUtils.dp2px(10F),true))
        headerView.header_new_recyclerView.adapter = newTopAdapter
        headerView.header_new_recyclerView.setHasFixedSize(false)
        headerView.header_new_recyclerView.isNestedScrollingEnabled = false
        headerView.header_new_tv.setOnClickListener(this)
        headerView.header_new_tv.text = getString(R.string.today_recommend)
        mListAdapter = EBookHomeAdapter(arrayListOf())
        base_recyclerView.layoutManager = LinearLayoutManager(context)
        base_recyclerView.adapter = mListAdapter
        // Attaching the header to the list adapter makes the banner and both grids scroll together
        // with the sections.
        mListAdapter.addHeaderView(headerView)
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mListAdapter.getItem(position)!!
        }
        // Load more is off, so in practice only the refresh listener triggers new requests.
        base_smartRefreshLayout.setEnableLoadMore(false)
        base_smartRefreshLayout.setOnRefreshListener {
            getListData(false,0)
        }
        base_smartRefreshLayout.setOnLoadMoreListener {
            getListData(false,1)
        }
    }

    private fun getListData(isShow :Boolean,type :Int){
        listPost.execute(isShow,type)
    }

    fun setHomeAdapterData(result: ListenBookIndexResult){
        val realResult = result.result
        // A new banner adapter replaces the previous one on every successful load; its click
        // listener reads the item type but starts nothing.
        bannerAdapter = HomeBannerAdapter(mActivity,realResult.banner)
        bannerAdapter.setOnBannerListener { data, position ->
            val type = bannerAdapter.getData(position).type
        }
        (headerView.listen_banner as com.youth.banner.Banner<com.lc.ff51book.ebook.bean.BookBannerBean, HomeBannerAdapter>).setAdapter(bannerAdapter)
        kingKongAdapter.setNewData(realResult.nav)
        kingKongAdapter.setOnItemClickListener { adapter, view, position ->
            val item = kingKongAdapter.getItem(position)!!
            var type = item.type
            var title = TextUtil.replaceEmpty2(item.name)
            // For example, type 1 named "all" opens ClassifyBookListActivity, type 1 with any
            // other name does nothing, and type 2 named X opens ListenBookListActivity with X as
            // normal_params.
            when(type){
                1 -> {
                    if (title == "all"){
                        startVerifyActivity(ClassifyBookListActivity::class.java)
                    }
                }
                else -> {
                    startVerifyActivity(ListenBookListActivity::class.java, Intent().putExtra("normal_params", title))
                }
            }
        }
        newTopAdapter.setNewData(result.result.is_new)
        newTopAdapter.setOnItemClickListener { adapter, view, position ->
            val item = newTopAdapter.getItem(position)!!
            startVerifyActivity(NListenBookDetailCatalogueActivity::class.java, Intent().putExtra("normal_params", item.listen_books_id))
        }
        // Clearing first means a refresh replaces the four sections instead of appending a second
        // copy.
        mListAdapter.setNewData(null)

        // Sections always appear in this order: selected stories, good books, boutique series,
        // more recommend; each pairs a list from the result with its title.
        mListAdapter.addData(ListenBookHomeColumnItem(result.result.is_brilliant,getString(R.string.Selected_stories)))
        mListAdapter.addData(ListenBookHomeColumnItem(result.result.is_good,getString(R.string.good_books)))
        mListAdapter.addData(ListenBookHomeColumnItem(result.result.is_boutique,getString(R.string.Boutique_series)))
        mListAdapter.addData(ListenBookHomeColumnItem(result.result.recommend,getString(R.string.more_recommend)))
        // The header is made visible only once data has arrived.
        headerView.header_listen_book_view.visibility = View.VISIBLE
    }

    // Showing or hiding the fragment triggers no reload.
    override fun onHiddenChanged(hidden: Boolean) {
    }

    // Only header_new_tv is registered with this listener; it opens the same list screen as search
    // but with book_type 1.
    override fun onClick(v: View?) {
        when(v?.id){
             R.id.header_new_tv-> {
                 startVerifyActivity(MoreBookListActivity::class.java, Intent().putExtra("book_type", 1))
             }
        }
    }

    // This layout supplies the synthetic views used above, such as base_recyclerView and
    // base_smartRefreshLayout.
    override fun layoutId(): Int {
        return R.layout.fragment_listen_story_layout
    }
}
