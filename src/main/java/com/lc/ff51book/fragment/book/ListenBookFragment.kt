/*
 * Builds the audiobook home screen: a tappable search bar, a header with a banner, a five-column
 * navigation grid and a four-column new-books grid, and a list of four labelled book columns.
 * onViewCreated wires every view and adapter in initViews, then requests the index data. The
 * ListenBookIndexPost callback fills the header and list on success, or shows the server message.
 * Both the callback and pull-to-refresh share the same adapters. So initViews has to run before
 * any response arrives, because the lateinit header and adapters are only assigned there.
 */
package com.lc.ff51book.fragment.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.ebook.bean.BookBannerBean
import com.lc.ff51book.fragment.BaseFragment
import com.lc.ff51book.httpresult.ListenBookIndexResult
import com.lc.ff51book.new_activity.listen_book.BooKMainTabActivity
import com.lc.ff51book.new_activity.listen_book.ClassifyBookListActivity
import com.lc.ff51book.new_activity.listen_book.MoreBookListActivity
import com.lc.ff51book.new_activity.listen_book.NListenBookDetailCatalogueActivity
import com.lc.ff51book.new_adapter.HomeBannerAdapter
import com.lc.ff51book.new_adapter.HomeKingKongAdapter
import com.lc.ff51book.new_adapter.TopNewBookAdapter
import com.lc.ff51book.new_adapter.ebook.ListenBookHomeAdapter
import com.lc.ff51book.new_bean.HomeKingKongItem
import com.lc.ff51book.new_bean.ListenBookDataItem
import com.lc.ff51book.new_bean.ListenBookHomeColumnItem
import com.lc.ff51book.new_conn.ListenBookIndexPost
import com.lc.ff51book.utils.TextUtil
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.youth.banner.indicator.RectangleIndicator
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.fragment_listen_story_layout.*
import kotlinx.android.synthetic.main.header_listen_book_view.view.*

class ListenBookFragment() : BaseFragment(), View.OnClickListener {

    lateinit var headerView: View
    lateinit var mListAdapter: ListenBookHomeAdapter
    lateinit var newTopAdapter: TopNewBookAdapter

    // Set in onAttach by casting the context, so this fragment can only be attached to a
    // BooKMainTabActivity; any other host fails with a ClassCastException.
    lateinit var mActivity: BooKMainTabActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as BooKMainTabActivity
    }

    override fun layoutId(): Int = R.layout.fragment_listen_story_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onNotifibarHight()
        initViews()
        // Runs after initViews so that the lateinit adapters and headerView exist before the
        // callback uses them. The first request passes true for showDialog, while refreshes pass
        // false.
        getListData(true, 0)
    }

    fun initViews() {
        // Making the field unfocusable keeps the keyboard from opening, so a tap only fires the
        // click listener, which opens the search list with book_type 0.
        base_search_et.setCursorVisible(false);
        base_search_et.setFocusable(false);
        base_search_et.setFocusableInTouchMode(false);
        base_search_et.setOnClickListener {
            startVerifyActivity(
                MoreBookListActivity::class.java,
                Intent().putExtra("book_type", 0)
            )
        }

        // The header is built once here and added to mListAdapter below, so it scrolls with the
        // column list; setHomeAdapterData refills its child views on each success.
        headerView = setHeaderFooterView(R.layout.header_listen_book_view)
        headerView.listen_banner.addBannerLifecycleObserver(viewLifecycleOwner)
        headerView.listen_banner.indicator = RectangleIndicator(activity)

        kingKongAdapter = HomeKingKongAdapter(ArrayList())
        headerView.listen_kingkong_recyclerView.layoutManager = GridLayoutManager(activity, 5)
        headerView.listen_kingkong_recyclerView.adapter = kingKongAdapter

        newTopAdapter = TopNewBookAdapter(ArrayList())
        headerView.header_new_recyclerView.layoutManager = GridLayoutManager(activity, 4)
        headerView.header_new_recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ConvertUtils.dp2px(10f),
                true
            )
        )
        headerView.header_new_recyclerView.adapter = newTopAdapter
        headerView.header_new_recyclerView.setHasFixedSize(false)
        // Disabling nested scrolling keeps the inner grid from scrolling separately inside the
        // outer base_recyclerView.
        headerView.header_new_recyclerView.setNestedScrollingEnabled(false)

        headerView.header_new_tv.setOnClickListener(this)

        mListAdapter = ListenBookHomeAdapter(ArrayList())
        base_recyclerView.layoutManager = LinearLayoutManager(context)
        base_recyclerView.adapter = mListAdapter
        mListAdapter.addHeaderView(headerView)
        mListAdapter.setOnItemClickListener { adapter, view, i ->
            mListAdapter.getItem(i)!! as ListenBookHomeColumnItem
        }

        // Load-more is switched off, so only pull-to-refresh triggers a request, with type 0 just
        // like the first load.
        base_smartRefreshLayout.setEnableLoadMore(false)
        base_smartRefreshLayout.setOnRefreshListener {
            getListData(
                false,
                0
            )
        }
        base_smartRefreshLayout.setOnLoadMoreListener {
            getListData(
                false,
                1
            )
        }
    }

    // A single request object is kept for the fragment's lifetime and reused by every getListData
    // call.
    private val listPost = ListenBookIndexPost(object : AsyCallBack<ListenBookIndexResult>() {
        override fun onSuccess(s: String, type: Int, result: ListenBookIndexResult) {
            if (result.code == HttpCodes.SUCCESS) {
                // Only type 0 reaches setHomeAdapterData; any other type is ignored even when the
                // code is SUCCESS.
                when (type) {
                    0 -> {
                        setHomeAdapterData(result)
                    }
                }
            } else {
                ToastUtils.showLong(s)
            }
        }

        override fun onEnd(s: String, type: Int) {
            // The safe calls let onEnd run even when the layout view can no longer be found, for
            // example after the view has been destroyed.
            base_smartRefreshLayout?.finishRefresh()
            base_smartRefreshLayout?.finishLoadMore()
        }
    })

    private fun getListData(showDialog: Boolean, type: Int) {
        listPost.execute(showDialog, type)
    }

    private lateinit var bannerAdapter: HomeBannerAdapter
    // Everything is replaced on each call: the banner gets a new adapter and listener, the grids
    // get new data, and the column list is cleared and rebuilt.
    fun setHomeAdapterData(result: ListenBookIndexResult) {
        result.result.run {
            //banner
            bannerAdapter = HomeBannerAdapter(mActivity, banner)
            bannerAdapter.setOnBannerListener { data, position ->
                val bannerBean = bannerAdapter.getData(position) as BookBannerBean
                when (bannerBean.type) {
                }
            }
            (headerView.listen_banner as com.youth.banner.Banner<com.lc.ff51book.ebook.bean.BookBannerBean, HomeBannerAdapter>).setAdapter(bannerAdapter)

            //nav
            kingKongAdapter.setNewData(nav)
            // The listener is set again on each refresh, replacing the previous one rather than
            // stacking another.
            kingKongAdapter.setOnItemClickListener { _, view, position ->
                val item = kingKongAdapter.getItem(position)!! as HomeKingKongItem
                var type = 0//0:分类-单个、1：二级
                when (item.type) {
                    1 -> type = 1
                }
                val key = TextUtil.replaceEmpty2(item.name)
                // For example, an item with type 1 and name "all" opens ClassifyBookListActivity,
                // while another type-1 name does nothing. An item of any other type opens the
                // search list with its name as book_type_id.
                if (type == 1) {
                    when (key) {
                        "all" -> {
                            //查看全部分类
                            startVerifyActivity(ClassifyBookListActivity::class.java)
                        }
                    }
                } else {
                    //搜索
                    startVerifyActivity(
                        MoreBookListActivity::class.java,
                        Intent().putExtra("book_type_id", item.name).putExtra("book_type", 0)
                    )
                }
            }

            //is_new
            newTopAdapter.setNewData(result.result.is_new)
            // A tap opens the detail screen, passing the book's listen_books_id under
            // "normal_params".
            newTopAdapter.setOnItemClickListener { adapter, view, i ->
                val item = newTopAdapter.getItem(i)!! as ListenBookDataItem
                startVerifyActivity(
                    NListenBookDetailCatalogueActivity::class.java,
                    Intent().putExtra(
                        "normal_params",
                        item.listen_books_id
                    )
                )
            }

            //list
            mListAdapter.setNewData(null)
            // setNewData(null) above empties the list first, so the four columns always appear in
            // this fixed order after a refresh and never pile up across refreshes.
            mListAdapter.addData(
                ListenBookHomeColumnItem(
                    result.result.is_brilliant,
                    getString(R.string.Selected_stories)
                )
            )
            mListAdapter.addData(
                ListenBookHomeColumnItem(
                    result.result.is_good,
                    getString(R.string.good_books)
                )
            )
            mListAdapter.addData(
                ListenBookHomeColumnItem(
                    result.result.is_boutique,
                    getString(R.string.Boutique_series)
                )
            )
            mListAdapter.addData(
                ListenBookHomeColumnItem(
                    result.result.recommend,
                    getString(R.string.Guess_you_like)
                )
            )
        }

        // The header's root layout is made visible only after a successful response has filled it.
        headerView.findViewById<LinearLayout>(R.id.header_listen_book_view).visibility =
            View.VISIBLE
    }

    override fun onHiddenChanged(hidden: Boolean) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_new_tv -> {
                // The "new" header link opens the same list screen as the search bar, but with
                // book_type 1 instead of 0.
                startVerifyActivity(
                    MoreBookListActivity::class.java,
                    Intent().putExtra("book_type", 1)
                )
            }
        }
    }

    // Declared down here but, like the fields above, assigned in initViews before
    // setHomeAdapterData can use it.
    private lateinit var kingKongAdapter: HomeKingKongAdapter
}
