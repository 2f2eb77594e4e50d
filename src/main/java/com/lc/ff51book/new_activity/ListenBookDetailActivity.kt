/*
 * Shows an audiobook's detail screen: a list of chapters under a header that holds the cover,
 * title, intro and free-chapter count. onCreate runs initViews before initData because the request
 * callback writes into headerView and mListAdapter, so both must exist first. initData sends
 * ListenBookDetailPost with the book id from the launch intent. On a success code the callback
 * fills the adapter and header, then reveals the list. Tapping a chapter opens
 * ListenBookDetailListeningActivity, pull-to-refresh sends the same request again, and
 * refreshHeaderByListenStatus switches between two header layouts.
 */
package com.lc.ff51book.new_activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.ListenBookDetailResult
import com.lc.ff51book.new_adapter.ListenBookDetailAdapter
import com.lc.ff51book.new_bean.ListenBookDetailItem
import com.lc.ff51book.new_conn.ListenBookDetailPost
import com.lc.ff51book.utils.TextUtil
import com.lc.ff51book.view.FoldTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http

class ListenBookDetailActivity : BaseActivity() {

    // 有声书id
    private var listen_books_id = ""
    /**
     * Starts false, so the first call to refreshHeaderByListenStatus switches to the listening
     * layout.
     */
    var isListen = false //是否是听书状态

    //头部
    private var headerView: View? = null

    //适配器
    private lateinit var mListAdapter: ListenBookDetailAdapter
    //缺省页
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycler)
        setTitleName("")
        setLineIsShow(true)
        initViews()

        initData()
    }

    fun initData() {
        // The id comes from the "normal_params" extra and is stored so that chapter clicks can
        // forward it.
        listen_books_id = intent.getStringExtra("normal_params").toString()
        // The same post object is reused on every refresh, so the id is set on it again before
        // each execute.
        homeConnPost.listen_books_id = listen_books_id
        homeConnPost.execute()
    }

    //有声书详情
    private val homeConnPost = ListenBookDetailPost(object :
        AsyCallBack<ListenBookDetailResult>() {
        override fun onSuccess(
            toast: String,
            type: Int,
            result: ListenBookDetailResult
        ) {
            super.onSuccess(toast, type, result)
            // Only a success code updates the screen; any other code shows the server message, and
            // on first load the list stays invisible.
            if (result.code == HttpCodes.SUCCESS) {
                // setNewData replaces the chapter list, so a refresh does not append duplicates.
                mListAdapter.setNewData(result.result.chapter)
                val books_detail = result.result.books
                // When books is null the chapters are still shown, but the header keeps its
                // previous text.
                if (books_detail != null) {
                    val intro = TextUtil.replaceEmpty(books_detail.intro)
                    val content = TextUtil.replaceEmpty(books_detail.content)
                    // For example, free_num "3" gives "试听3个章节".
                    val count = "试听${TextUtil.replaceEmpty(result.result.free_num)}个章节"
                    val title = TextUtil.replaceEmpty(books_detail.books_title)
                    val file = TextUtil.replaceEmpty(books_detail.file)

                    headerView!!.findViewById<TextView>(R.id.title_tv).text = title
                    headerView!!.findViewById<TextView>(R.id.content_tv).text = intro
                    headerView!!.findViewById<TextView>(R.id.type_tv).text = count
                    headerView!!.findViewById<TextView>(R.id.title_tv2).text = "简介"
                    headerView!!.findViewById<FoldTextView>(R.id.content_tv2).text = content
                    GlideLoader.getInstance()
                        .load(context, file, headerView!!.findViewById<RoundedImageView>(R.id.item_img))

                    // The title and cover are also written into the listening layout, so toggling
                    // layouts needs no reload.
                    headerView!!.findViewById<TextView>(R.id.title_tv_listening).text = title
                    GlideLoader.getInstance()
                        .load(
                            context,
                            file,
                            headerView!!.findViewById<RoundedImageView>(R.id.item_img_listening)
                        )
                }
                // The list was set INVISIBLE in initViews and is first shown here, after data
                // arrives.
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            } else {
                ToastUtils.showLong(result.message)
            }
        }

        // The empty override does not call super, so the base class's end-of-request handling is
        // skipped.
        override fun onEnd(toast: String, type: Int) {
        }
    })

    fun refreshHeaderByListenStatus() {
        // Each call flips the state, and the two layouts are always set to opposite visibilities.
        isListen = !isListen
        headerView!!.findViewById<LinearLayout>(R.id.listen_book_detail_normal).visibility =
            if (isListen) View.GONE else View.VISIBLE
        headerView!!.findViewById<LinearLayout>(R.id.listen_book_detail_listening).visibility =
            if (isListen) View.VISIBLE else View.GONE
    }

    fun initViews() {
        // Hidden until the first successful response, so the empty header and list are not shown
        // early.
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.parent_view)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        //头部
        headerView =
            LayoutInflater.from(context).inflate(R.layout.header_listen_book_detail, null)

        //获取缺省页
        emptyView = setEmptyView(0, "亲还没有哦~")
        //设置管理者
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)

        //基础数据
        mListAdapter =
            ListenBookDetailAdapter(java.util.ArrayList<ListenBookDetailItem>())
        // The position indexes mListAdapter.data to pick the chapter's title and audio for the
        // next screen.
        mListAdapter.setOnItemChildClickListener { adapter, view, positon ->
            when (view.id) {
                R.id.item_parent_view, R.id.head_img -> {
                    startVerifyActivity(
                        ListenBookDetailListeningActivity::class.java,
                        Intent().putExtra("listen_position", positon)
                            .putExtra("listen_title",mListAdapter.data[positon].title)
                            .putExtra("listen_audio", mListAdapter.data[positon].audio)
                            .putExtra("listen_books_id", listen_books_id)
                    )
                }

            }
        }
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter
        // The header is inflated without a parent, and the adapter takes it as its header row.
        mListAdapter.addHeaderView(headerView) //添加头

        //刷新
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true) //是否启用下拉刷新功能
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false) //是否启用上拉加载功能
        // The finish delay is the time the initData call itself takes to return.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener { refreshLayout ->
            val ms = System.currentTimeMillis()
            initData()
            refreshLayout.finishRefresh((System.currentTimeMillis() - ms).toInt())
        }
        // The elapsed time is raised to at least 1000 ms; for example, 40 ms becomes 1000, so the
        // animation lasts one second.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener { refreshLayout ->
            val ms = System.currentTimeMillis()
            getData(1, false)
            var mtime = (System.currentTimeMillis() - ms).toInt()
            // 加载动画至少显示1秒
            if (mtime <= 1000) {
                mtime = 1000
            }
            refreshLayout.finishLoadMore(mtime)
        }
    }

    /**
     * Only shows the Http loading indicator, and only when isShow is true.
     */
    fun getData(type: Int, isShow: Boolean) {
        if (isShow) Http.getInstance().show()
    }
}
