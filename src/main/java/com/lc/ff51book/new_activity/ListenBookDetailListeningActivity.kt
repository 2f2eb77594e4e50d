/*
 * Shows a book's chapter list with a header that plays one chapter's audio and holds the cover,
 * the title and the previous, next and play controls. initData reads the position, audio URL, book
 * id and title from the intent and posts the book id. The success callback fills the list, sets
 * the header and starts the intent's audio through a caching proxy. listen_position indexes the
 * adapter data and is shared by the previous and next buttons and chapter taps, which each set the
 * header title and call setAndStartPlay. isListen is set by that method and by the player's
 * listener, and refreshHeaderByListenStatus draws the play icon from it.
 */
package com.lc.ff51book.new_activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.ff51book.MyApplication
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.ListenBookDetailResult
import com.lc.ff51book.listener.PlayListener
import com.lc.ff51book.new_adapter.ListenBookDetailAdapter
import com.lc.ff51book.new_bean.ListenBookDetailItem
import com.lc.ff51book.new_conn.ListenBookDetailPost
import com.lc.ff51book.utils.TextUtil
import com.lc.ff51book.view.JzvdStdMp3
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http

import java.util.ArrayList

/**
 * 听书详情（正在听）
 */
class ListenBookDetailListeningActivity : BaseActivity() {
    /**
     * Read only by refreshHeaderByListenStatus to pick the play icon. setAndStartPlay and onStart
     * set it true, and the player's onPause and onEnd callbacks set it false.
     */
    var isListen: Boolean = true
    private var mListAdapter: ListenBookDetailAdapter? = null
    private var headerView: View? = null
    private var emptyView: View? = null
    /**
     * Index into mListAdapter.data of the chapter now playing. It starts from the
     * "listen_position" extra, or 0 when that extra is missing.
     */
    private var listen_position = 0

    private var listen_books_id: String = ""
    private var current_audio = ""
    private var listen_title = ""

    /**
     * Book-detail request. initData sets its listen_books_id before calling execute.
     */
    private val homeConnPost = ListenBookDetailPost(object : AsyCallBack<ListenBookDetailResult>() {
        override fun onSuccess(toast: String, type: Int, result: ListenBookDetailResult) {
            super.onSuccess(toast, type, result)
            // On any other code only a toast appears, and the list stays INVISIBLE as initViews
            // left it.
            if (HttpCodes.SUCCESS == result.code) {
                mListAdapter!!.setNewData(result.result.chapter)
                if (result.result.books != null) {
                    TextUtil.replaceEmpty(result.result.books.books_title)
                    val img = TextUtil.replaceEmpty(result.result.books.file)
                    // The header title comes from the intent's listen_title, not from the
                    // response.
                    headerView!!.findViewById<TextView>(R.id.title_tv_listening).setText(listen_title)
                    GlideLoader.getInstance().load(
                        this@ListenBookDetailListeningActivity.context,
                        img,
                        headerView!!.findViewById<RoundedImageView>(R.id.item_img_listening)
                    )
                    // The intent's audio plays only when the response has a books object. Each
                    // reload plays this URL again, even after the user has moved to another
                    // chapter.
                    val audio = current_audio
                    setAndStartPlay(audio)
                }
                // This is the only place the list is made visible, so it shows only after a
                // successful response.
                findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.VISIBLE)
            } else {
                ToastUtils.showShort(result.message)
            }
        }

        override fun onEnd(toast: String, type: Int) {
        }

    })

    /**
     * Plays mp3url through the proxy URL from MyApplication's cache proxy. An empty URL only shows
     * a toast and leaves isListen and the header unchanged.
     */
    fun setAndStartPlay(mp3url: String) {
        if (!TextUtils.isEmpty(mp3url)) {
            val proxy = MyApplication.getVideoCacheProxy(context)
            val cacheMp3Url = proxy.getProxyUrl(mp3url)
            headerView!!.findViewById<JzvdStdMp3>(R.id.standard_mp3).setUp(cacheMp3Url, "")
            headerView!!.findViewById<JzvdStdMp3>(R.id.standard_mp3).startVideo()
            isListen = true
            // This call also swaps the header from its normal layout to its listening layout.
            refreshHeaderByListenStatus()
        } else {
            ToastUtils.showShort("播放地址无效")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before initViews looks up views. initViews must run before
        // initData, because the success callback uses headerView and mListAdapter.
        setContentView(R.layout.activity_recycler)
        setTitleName("")
        setLineIsShow(true)
        initViews()
        initData()
    }

    fun initData() {
        listen_position = intent.getIntExtra("listen_position", 0)
        // A missing extra becomes "", so setAndStartPlay shows its invalid-address toast.
        current_audio = intent.getStringExtra("listen_audio") ?: ""
        // With `+ ""` a missing extra becomes the text "null", unlike current_audio.
        listen_books_id = intent.getStringExtra("listen_books_id") + ""
        listen_title = intent.getStringExtra("listen_title") + ""
        homeConnPost.listen_books_id = listen_books_id
        homeConnPost.execute()
    }

    /**
     * Only the play icon depends on isListen. The normal layout is hidden and the listening layout
     * shown on every call.
     */
    fun refreshHeaderByListenStatus() {
        val playIcon = headerView!!.findViewById<ImageView>(R.id.start_btn)
        playIcon.setImageResource(if (isListen) R.drawable.listen_icon03 else R.drawable.listen_icon05)
        headerView!!.findViewById<LinearLayout>(R.id.listen_book_detail_normal)
            .visibility = View.GONE
        headerView!!.findViewById<LinearLayout>(R.id.listen_book_detail_listening)
            .visibility = View.VISIBLE
    }

    fun initViews() {
        findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.INVISIBLE)
        findViewById<LinearLayout>(R.id.parent_view).setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        val from = LayoutInflater.from(context)
        // Inflated without a parent. addHeaderView places it above the chapters once the adapter
        // is set.
        headerView = from.inflate(R.layout.header_listen_book_detail, null)
        headerView!!.findViewById<ImageView>(R.id.previous_btn).setOnClickListener(View.OnClickListener {
            // Worked example with 3 chapters: position 0 gives the toast, and position 2 steps to
            // 1. The bound `<= size` lets an intent position of 3 step to 2, the last chapter.
            // With no data loaded, any position gives the toast.
            if (listen_position > 0 && listen_position <= mListAdapter!!.data.size) {
                listen_position--
                val audio = (mListAdapter!!.data.get(listen_position) as ListenBookDetailItem).audio
                val audio_title = (mListAdapter!!.data.get(listen_position) as ListenBookDetailItem).title
                headerView!!.findViewById<TextView>(R.id.title_tv_listening).setText(audio_title)
                setAndStartPlay(audio)
            } else {
                ToastUtils.showShort("没有了更多")
            }
        })
        headerView!!.findViewById<ImageView>(R.id.next_btn).setOnClickListener(View.OnClickListener {
            // Worked example with 3 chapters: position 2 gives 3 >= 3 and the toast, and position
            // 1 steps to 2. Before any data arrives, size is 0, so every tap shows the toast.
            if (listen_position + 1 >= mListAdapter!!.data.size) {
                ToastUtils.showShort("没有了更多")
            } else {
                listen_position++
                val audio = (mListAdapter!!.data.get(listen_position) as ListenBookDetailItem).audio
                val audio_title = (mListAdapter!!.data.get(listen_position) as ListenBookDetailItem).title
                headerView!!.findViewById<TextView>(R.id.title_tv_listening).setText(audio_title)
                setAndStartPlay(audio)
            }
        })

        headerView!!.findViewById<ImageView>(R.id.start_btn).setOnClickListener(View.OnClickListener {
            // The play icon only calls the player's restart. The icon image itself changes through
            // the PlayListener callbacks below.
            headerView!!.findViewById<JzvdStdMp3>(R.id.standard_mp3).restart()
        })

        // These callbacks keep isListen and the header icon in step with the player's own state
        // changes.
        headerView!!.findViewById<JzvdStdMp3>(R.id.standard_mp3).setPlayListener(object : PlayListener{
            override fun onStart() {
                ToastUtils.showShort("播放开始")
                isListen = true
                refreshHeaderByListenStatus()
            }

            override fun onPause() {
                ToastUtils.showShort("播放暂停")
                isListen = false
                refreshHeaderByListenStatus()
            }

            override fun onEnd() {
                ToastUtils.showShort("播放结束")
                isListen = false
                refreshHeaderByListenStatus()
            }
        })
        emptyView = setEmptyView(0, "亲还没有哦~")
        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(context))
        mListAdapter = ListenBookDetailAdapter(ArrayList())
        mListAdapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.item_parent_view || view.id == R.id.head_img) {
                // Tapping a chapter row or its mark makes it the current position, so previous and
                // next move from there.
                listen_position = position
                val audio = (mListAdapter!!.data.get(position) as ListenBookDetailItem).audio
                val audio_title = (mListAdapter!!.data.get(position) as ListenBookDetailItem).title
                headerView!!.findViewById<TextView>(R.id.title_tv_listening).setText(audio_title)
                setAndStartPlay(audio)
            }
        })
        // Must be set before setAdapter at the next line.
        mListAdapter!!.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mListAdapter)
        mListAdapter!!.addHeaderView(headerView)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        // A pull-to-refresh reruns initData. That rereads the intent, resets listen_position to
        // the extra's value and posts the request again. The delay passed to finishRefresh is the
        // time initData took.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener { reLayout: RefreshLayout ->
            val start = System.currentTimeMillis()
            initData()
            reLayout.finishRefresh((System.currentTimeMillis() - start).toInt())
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener { reLayout: RefreshLayout ->
            val start = System.currentTimeMillis()
            getData(1, false)
            // The load-more delay never drops below one second. For example, 40 ms becomes 1000
            // ms.
            var useTime = (System.currentTimeMillis() - start).toInt()
            if (useTime <= 1000) useTime = 1000
            reLayout.finishLoadMore(useTime)
        }
    }

    /**
     * Shows the shared Http loading indicator only when show is true and does nothing else.
     */
    fun getData(type: Int, show: Boolean) {
        if (show) Http.getInstance().show()
    }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player handled the back press itself, for example
        // by leaving fullscreen. In that case the activity is not finished.
        if (Jzvd.backPress()) {
            return
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        if (headerView!!.findViewById<JzvdStdMp3>(R.id.standard_mp3) != null) {
            // Pauses the header player whenever the activity leaves the foreground.
            headerView!!.findViewById<JzvdStdMp3>(R.id.standard_mp3).onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player so the audio does not outlive this screen.
        Jzvd.releaseAllVideos()
    }

}
