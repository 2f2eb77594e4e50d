/*
 * Shows an audiobook listening screen and plays its audio. initData reads the book id, chapter
 * index and audio URL from the intent, then requests the book detail. A successful detail response
 * fills the header and starts the intent's audio. When that request ends, the chapter request runs
 * and stores the list that the previous and next buttons walk through. The shelf button sends an
 * add or remove request depending on isShelf, and player callbacks keep isListen and the play icon
 * in step.
 */
package com.lc.ff51book.new_activity.listen_book

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.MyApplication
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.base.BaseDataResult
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.eventbus.AddShelfEvent
import com.lc.ff51book.httpresult.ListenChapterResult
import com.lc.ff51book.httpresult.NListenBookDetailResult
import com.lc.ff51book.listener.PlayListener
import com.lc.ff51book.new_bean.ListenBookDetailItem
import com.lc.ff51book.new_conn.ListenAddShelfPost
import com.lc.ff51book.new_conn.ListenChapterPost
import com.lc.ff51book.new_conn.ListenDelShelfPost
import com.lc.ff51book.new_conn.NListenBookDetailPost
import com.lc.ff51book.utils.MyToast
import com.lc.ff51book.utils.TextUtil
import com.lc.ff51book.view.JzvdStdMp3
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http

import kotlinx.android.synthetic.main.activity_n_book_listening.*

import org.greenrobot.eventbus.EventBus

/**
 * 听书界面
 */
public class NBookListeningActivity : BaseActivity() {
    /**
     * Index into listen_chapter_list. It starts from the intent extra (default 0) and only the
     * previous and next buttons move it.
     */
    private var listen_position: Int = 0
    private var listen_books_id: String = ""
    private var current_audio: String = ""
    private var listen_title: String = ""
    /**
     * Selects the play button icon in refreshHeaderByListenStatus. It is set true when playback
     * starts and false on pause or end.
     */
    var isListen = true //播放器状态
    /**
     * Decides whether the shelf button sends a remove or an add request. It is loaded from the
     * detail response and updated by each successful shelf response.
     */
    private var isShelf = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_n_book_listening)
        setTitleName("")
        setTitleBackground(R.color.back_ground);
        setRightButtonImg(R.drawable.share_gray)
        setLineIsShow(false)
        initViews()
        initData()
    }

    /**
     * Runs from onCreate and again on every pull-to-refresh. A refresh therefore resets the
     * chapter index and audio to the intent values.
     */
    fun initData() {

        listen_position = intent.getIntExtra("listen_position", 0)
        // A missing extra becomes the text "null" here, not an empty string, because Kotlin string
        // concatenation renders null that way.
        current_audio = "" + intent.getStringExtra("listen_audio")
        listen_books_id = "" + intent.getStringExtra("listen_books_id")
        listen_title = "" + intent.getStringExtra("listen_title")

        homeConnPost.listen_books_id = listen_books_id
        homeConnPost.execute()
    }

    private val homeConnPost = NListenBookDetailPost(object : AsyCallBack<NListenBookDetailResult>() {

        override fun onSuccess(toast: String, type: Int, result: NListenBookDetailResult) {
            super.onSuccess(toast, type, result)
            if (result.code == HttpCodes.SUCCESS) {
                val bean = result.result
                if (bean != null) {

                    val title = TextUtil.replaceEmpty(bean.books_title)
                    val cover = TextUtil.replaceEmpty(bean.file)
                    title_tv_listening.setText(title)
                    author_tv_listening.setText(TextUtil.replaceEmpty(bean.author))

                    GlideLoader.getInstance().load(context, cover, item_img_listening)

                    // Any positive is_shelf counts as shelved, so 1 gives true and 0 gives false.
                    isShelf = bean.is_shelf > 0
                    add_bookshelf.setText(if (isShelf) "已加入书架" else "加入书架")

                    // This plays the audio passed in the intent, not a chapter from the response,
                    // so the header title and the playing chapter can differ.
                    val audio = current_audio
                    setAndStartPlay(audio)
                }
            } else {
                ToastUtils.showShort(result.message)
            }
        }

        // Runs after the detail request whether or not it succeeded, so the chapter list is
        // fetched once per initData. The same type is passed along.
        override fun onEnd(toast: String, type: Int) {
            listenChapterPost.listen_books_id = listen_books_id
            listenChapterPost.execute(type)
        }
    })


    /**
     * Empty until the chapter response arrives, and replaced whole by it. While it is empty, both
     * previous and next only show the toast.
     */
    private var listen_chapter_list: MutableList<ListenBookDetailItem> = ArrayList()

    private val listenChapterPost = ListenChapterPost(object : AsyCallBack<ListenChapterResult>() {

        override fun onSuccess(toast: String, type: Int, result: ListenChapterResult) {
            super.onSuccess(toast, type, result)
            if (result.code == HttpCodes.SUCCESS) {
                listen_chapter_list = result.result
            } else {
                ToastUtils.showLong(result.message)
            }
        }

        override fun onEnd(toast: String, type: Int) {
        }

    })
    /**
     * After a successful add, posts an AddShelfEvent on the default EventBus. The remove handler
     * below posts no event.
     */
    private val listenAddShelfPost = ListenAddShelfPost(object : AsyCallBack<BaseDataResult>() {

        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            super.onSuccess(toast, type, result)
            if (result.code == HttpCodes.SUCCESS) {
                MyToast.show(context, "已加入书架")
                add_bookshelf.setText("已加入书架")
                isShelf = true
                EventBus.getDefault().post(AddShelfEvent())
            } else {
                ToastUtils.showLong(result.message)
            }
        }
    })
    private val listenDelShelfPost = ListenDelShelfPost(object : AsyCallBack<BaseDataResult>() {

        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            super.onSuccess(toast, type, result)
            if (result.code == HttpCodes.SUCCESS) {
                MyToast.show(context, "已移除书架")
                add_bookshelf.setText("加入书架")
                isShelf = false
            } else {
                ToastUtils.showLong(result.message)
            }
        }

    })

    fun initViews() {
        parent_view.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
        add_bookshelf.setOnClickListener {
            if (isShelf) {
                listenDelShelfPost.listen_books_id = listen_books_id
                listenDelShelfPost.execute()
            } else {
                listenAddShelfPost.listen_books_id = listen_books_id
                listenAddShelfPost.execute()
            }
        }
        previous_btn.setOnClickListener {
            // The upper bound allows listen_position to equal the list size, because the decrement
            // happens before indexing. With size 5, position 5 becomes 4, and position 3 becomes
            // 2. At position 0 it shows the toast.
            if (listen_position > 0 && listen_position <= listen_chapter_list.size) {
                --listen_position
                val audio = listen_chapter_list[listen_position].audio
                title_tv_listening.setText(listen_chapter_list[listen_position].title)
                setAndStartPlay(audio)
            } else {
                ToastUtils.showShort("没有了更多")
            }

        }
        next_btn.setOnClickListener {
            // Moves only if a next chapter exists. With size 5, position 3 becomes 4, and at
            // position 4 the check is 5 < 5, so it shows the toast.
            if (listen_position + 1 < listen_chapter_list.size) {
                ++listen_position
                val audio = listen_chapter_list[listen_position].audio
                title_tv_listening.setText(listen_chapter_list[listen_position].title)
                setAndStartPlay(audio)
            } else {
                ToastUtils.showShort("没有了更多")
            }
        }
        // Only restarts the player. The icon changes later, through the PlayListener callbacks.
        start_btn.setOnClickListener {
            standard_mp3.restart()
        }


        // Player events are the only place isListen is set false, and each event redraws the
        // button.
        standard_mp3.setPlayListener(object : PlayListener {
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

        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setEnableLoadMore(false)
        // The detail and chapter requests run asynchronously, so cost only measures the
        // synchronous part. The spinner is closed after that short delay, not after the data
        // arrives.
        smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            val now = System.currentTimeMillis()
            initData()
            val cost = (System.currentTimeMillis() - now).toInt()
            refreshLayout.finishRefresh(cost)
        }
        // Load-more is disabled at 213, so this handler does not fire unless that setting changes.
        // The delay is raised to at least 1000 ms, so a cost of 200 becomes 1000.
        smartRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            val now = System.currentTimeMillis()
            getData(1, false)
            var cost = (System.currentTimeMillis() - now).toInt()
            if (cost <= 1000) cost = 1000
            refreshLayout.finishLoadMore(cost)
        }

    }



    /**
     * Plays the URL through the application's cache proxy. isListen is set true at once, before
     * the player reports a start. An empty URL only shows a toast, and the current playback
     * continues.
     */
    fun setAndStartPlay(mp3url: String) {
        if (!TextUtils.isEmpty(mp3url)) {
            val proxyUrl = MyApplication.getVideoCacheProxy(context).getProxyUrl(mp3url)
            standard_mp3.setUp(proxyUrl, "")
            standard_mp3.startVideo()
            isListen = true
            refreshHeaderByListenStatus()
        } else {
            ToastUtils.showShort("播放地址无效")
        }
    }

    /**
     * Shows icon03 while listening and icon05 otherwise. Each call also makes the detail panel
     * visible.
     */
    fun refreshHeaderByListenStatus() {
        start_btn.setImageResource(if (isListen) R.drawable.listen_icon03 else R.drawable.listen_icon05)
        listen_book_detail_listening.setVisibility(View.VISIBLE)
    }

    /**
     * Only shows the Http loading indicator, and only when show is true. The type is not read.
     */
    fun getData(type: Int, show: Boolean) {
        if (show) {
            Http.getInstance().show()
        }
    }

    override fun onBackPressed() {
        // If the player consumes the back press, the activity stays open. Otherwise it finishes.
        if (Jzvd.backPress()) {
            return
        }
        finish()
    }

    /**
     * Pauses the player whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (standard_mp3 != null) {
            standard_mp3.onPause()
        }
    }

    /**
     * Releases every Jzvd player so no audio keeps playing after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
    }
}
