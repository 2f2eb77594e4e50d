/*
 * Shows a three-column grid of books from a paged list request, with pull-to-refresh and
 * load-more, inside a tabbed title bar owned by BooKMainTabActivity. Each load in getListData
 * fills the shared EBookNewListPost with page, tab and keywords and executes it. The callback
 * either replaces or appends adapter data, tracks the last loaded page, and turns load-more on
 * only while more pages remain. An AddShelfEvent received over EventBus reloads the list from page
 * 1.
 */
package com.lc.ff51book.fragment.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lc.ff51book.R
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.entity.tab.TabEntity
import com.lc.ff51book.eventbus.AddShelfEvent
import com.lc.ff51book.fragment.BaseFragment
import com.lc.ff51book.httpresult.BookListResult
import com.lc.ff51book.new_activity.listen_book.BooKMainTabActivity
import com.lc.ff51book.new_activity.listen_book.BookcaseListActivity
import com.lc.ff51book.new_activity.listen_book.NListenBookDetailCatalogueActivity
import com.lc.ff51book.new_adapter.ebook.EBookAdapter
import com.lc.ff51book.new_conn.EBookNewListPost
import com.lc.ff51book.utils.TextUtil
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.zcx.helper.http.AsyCallBack

import kotlinx.android.synthetic.main.fragment_ebook_tab_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BookcaseTabFragment : BaseFragment() {
    /**
     * Selects the tab highlighted at startup and is sent as the request type on every load.
     */
    var book_tab = 0

    /**
     * Shared by the layout manager and the spacing decoration so the column count and gaps agree.
     */
    private var spanCount = 3

    lateinit var emptyView: View
    /**
     * Assigned by casting the host in onAttach, so attaching to any other activity throws;
     * initViews relies on it for resources.
     */
    lateinit var mActivity: BooKMainTabActivity
    lateinit var mListAdapter: EBookAdapter

    /**
     * Sent with every request; stays empty unless set from outside.
     */
    var keywords = ""

    /**
     * Holds current_page from the last successful response, 0 before any load succeeds.
     */
    private var loadedPage = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as BooKMainTabActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        onNotifibarHight()
        initViews()
        getListData(true, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onAddShelfEvent(v: AddShelfEvent) {
        // Adding a book to the shelf elsewhere reloads from page 1 with isShow set.
        getListData(true, 0)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Intentionally does not call super.
    }

    fun initViews() {
        title_tablayout.visibility = View.VISIBLE

        base_title_right_tv.visibility = View.VISIBLE
        TextUtil.setTextImg(mActivity, base_title_right_tv, R.mipmap.icon_search_gray, 0)
        base_title_right_tv.setOnClickListener {
            // The search button opens BookcaseListActivity with book_type 0.
            startVerifyActivity(BookcaseListActivity::class.java, Intent().putExtra("book_type",0))
        }
        val array = mActivity.resources.getStringArray(R.array.e_books_titles)
        val listTabs = ArrayList<CustomTabEntity>()
        (0..(array.size - 1)).forEach {
            listTabs.add(TabEntity(array[it], 0, 0))
        }
        title_tablayout.setTabData(listTabs)
        // Built once here but attached only in onEnd, when the adapter ends up empty.
        emptyView = setEmptyView(0,"暂无有声书")
        mListAdapter = EBookAdapter(ArrayList())
        mListAdapter.type = 1
        base_recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        base_recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, ConvertUtils.dp2px(10f), true))
        base_recyclerView.adapter = mListAdapter
        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val mItem = mListAdapter.getItem(position)!!
            startVerifyActivity(
                NListenBookDetailCatalogueActivity::class.java,
                Intent().putExtra("normal_params", mItem.book_id)
            )
        }

        // Load-more stays off until a response shows that further pages exist.
        base_smartRefreshLayout.setEnableLoadMore(false);
        base_smartRefreshLayout.run {
            setOnRefreshListener {
                // Pull-to-refresh restarts at page 1 without isShow, while load-more asks for the
                // next page.
                getListData(false, 0)
            }
            setOnLoadMoreListener {
                getListData(false, 1)
            }
        }

        title_tablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(pos: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })
        title_tablayout.currentTab = book_tab;
    }


    override fun layoutId(): Int {
        return R.layout.fragment_ebook_tab_layout;
    }

    /**
     * The code treats a type of 0, as passed to execute in getListData, as a replacement of the
     * list, and any other type as an append.
     */
    private val listPost = EBookNewListPost(object : AsyCallBack<BookListResult>() {
        override fun onSuccess(toast: String, type: Int, t: BookListResult) {
            if (t.code == HttpCodes.SUCCESS200) {
                loadedPage = t.result.current_page
                // For example, current_page 2 with last_page 3 enables load-more, 3 of 3 disables
                // it, and a last_page of 0 also disables it.
                base_smartRefreshLayout?.setEnableLoadMore(!(t.result.current_page == t.result.last_page || t.result.last_page <= 0))
                if (type == 0) mListAdapter.setNewData(t.result.data)
                else mListAdapter.addData(t.result.data)
            } else {
                ToastUtils.showLong(toast)
            }
        }

        override fun onEnd(toast: String, what: Int) {
            // Stops both indicators, since only one of them was running.
            base_smartRefreshLayout?.finishRefresh()
            base_smartRefreshLayout?.finishLoadMore()
            // If nothing is loaded, clears the data and attaches the prepared empty view.
            if (mListAdapter.itemCount == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.emptyView = emptyView
            }
        }
    })

    private fun getListData(isShow: Boolean, type: Int) {
        // Type 0 restarts at page 1; any other type requests the page after the last one loaded,
        // so a failed page is asked for again. For example, after pages 1 and 2 a load-more asks
        // for 3, and a refresh goes back to 1.
        listPost.page = if (type == 0) 1 else loadedPage + 1
        listPost.type = book_tab;
        listPost.keywords = keywords;
        // isShow and type are handed to the request; type comes back to onSuccess to choose
        // replace or append.
        listPost.execute(isShow, type)
    }

}
