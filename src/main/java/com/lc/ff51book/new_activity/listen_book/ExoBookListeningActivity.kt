/*
 * Plays a listen-book's audio chapters with one ExoPlayer and lets the user seek, pause, step
 * between chapters and add the book to or remove it from the shelf. onCreate wires the views,
 * builds the player and then calls initData, which reads the intent extras and sends the detail
 * request. That request's success fills the header and starts the intent's audio, and its onEnd
 * sends the chapter-list request that previous and next depend on. Player listeners keep isPlaying
 * current and can auto-advance on end, while the controller's progress callback drives the seek
 * bar and records the duration that seeking reads back.
 */
package com.lc.ff51book.new_activity.listen_book

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.util.Log
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.base.BaseDataResult
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.eventbus.AddShelfEvent
import com.lc.ff51book.httpresult.ListenChapterResult
import com.lc.ff51book.httpresult.NListenBookDetailResult
import com.lc.ff51book.myexo.MyStyledPlayerControlView
import com.lc.ff51book.myexo.MyStyledPlayerView
import com.lc.ff51book.new_bean.ListenBookDetailItem
import com.lc.ff51book.new_conn.ListenAddShelfPost
import com.lc.ff51book.new_conn.ListenChapterPost
import com.lc.ff51book.new_conn.ListenDelShelfPost
import com.lc.ff51book.new_conn.NListenBookDetailPost
import com.lc.ff51book.utils.MyToast
import com.lc.ff51book.utils.TextUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import org.greenrobot.eventbus.EventBus

class ExoBookListeningActivity : BaseActivity() {
    //播放到第几条
    private var listen_position = 0
    /**
     * Mirrors the player's playing state; it picks the start button icon and decides whether that
     * button pauses or plays.
     */
    private var isPlaying: Boolean = false
    private var isShelf: Boolean = false
    /**
     * Duration last reported by the progress callback; it stays 0 until the first update, so a
     * seek before then goes to position 0.
     */
    private var current_listening_total: Long = 0L
    /**
     * When true, reaching STATE_ENDED advances to the next chapter automatically.
     */
    private var is_listen_all:Boolean = false
    /**
     * Copied from the detail result and passed to getRealData2 when the chapter list is built.
     */
    var is_it_free:Int = 0
    private var player: ExoPlayer? = null
    //听书ID
    private var listen_books_id: String = ""
    private var current_audio:String = ""
    private var listen_title:String = ""
    /**
     * Replaced wholesale when the chapter request succeeds; while it is empty, previous and next
     * only show the "no more" toast.
     */
    private var listen_chapter_list: MutableList<ListenBookDetailItem> = arrayListOf()


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exo_book_listening)
        setTitleName("")
        setTitleBackground(R.color.back_ground)
        setLineIsShow(false)
        initViews()
        initExoPlayer()
        initData()
    }


    /**
     * Also run by pull-to-refresh, which re-reads the extras and restarts the intent's audio
     * rather than a chapter chosen with previous or next.
     */
    fun initData(){
        is_listen_all = intent.getBooleanExtra("is_listen_all",false)
        listen_position = intent.getIntExtra("listen_position",0)
        current_audio = TextUtil.replaceEmpty2("${intent.getStringExtra("listen_audio")}")
        listen_books_id = TextUtil.replaceEmpty2("${intent.getStringExtra("listen_books_id")}")
        listen_title = TextUtil.replaceEmpty2("${intent.getStringExtra("listen_title")}")
        findViewById<TextView>(R.id.title_tv_listening).text = listen_title
        // homeConnPost is a property initialised at construction, so it already exists when
        // onCreate reaches this call.
        homeConnPost.listen_books_id = listen_books_id
        homeConnPost.execute()
    }

    private val homeConnPost =
        NListenBookDetailPost(object : AsyCallBack<NListenBookDetailResult>() {

            @SuppressLint("SetTextI18n")
            override fun onSuccess(toast: String, type: Int, result: NListenBookDetailResult) {
                super.onSuccess(toast, type, result)
                if (result.code == HttpCodes.SUCCESS) {
                    result.result?.let {
                        TextUtil.replaceEmpty(it.books_title)
                        val img = TextUtil.replaceEmpty(it.file)
                        findViewById<TextView>(R.id.author_tv_listening).text = TextUtil.replaceEmpty(it.author)
                        GlideLoader.getInstance().load(context, img, findViewById<ImageView>(R.id.item_img_listening))
                        // A positive is_shelf counts as shelved; this flag sets the button label
                        // and decides whether a click adds or removes.
                        isShelf = it.is_shelf > 0
                        // Stored before onEnd sends the chapter request, so the list builder
                        // receives the free flag from this response.
                        is_it_free = it.is_it_free
                        findViewById<TextView>(R.id.add_bookshelf).text = if (isShelf) "已加入书架" else "加入书架"
                        setAndStartPlay(current_audio)

                    }
                } else {
                    ToastUtils.showShort(result.message)
                }
            }

            // Chains the chapter-list request onto the end of the detail request, passing the same
            // type through.
            override fun onEnd(toast: String, type: Int) {
                listenChapterPost.listen_books_id = listen_books_id
                listenChapterPost.execute(type)
            }
        })

    private val listenChapterPost =
        ListenChapterPost(object : AsyCallBack<ListenChapterResult>() {

            @SuppressLint("SetTextI18n")
            override fun onSuccess(toast: String, type: Int, result: ListenChapterResult) {
                super.onSuccess(toast, type, result)
                if (result.code == HttpCodes.SUCCESS) {
                    listen_chapter_list = ListenChapterResult.getRealData2(result.result,is_it_free)
                } else {
                    ToastUtils.showLong(result.message)
                }
            }

            override fun onEnd(toast: String, type: Int) {
            }
        })

    /**
     * 初始化播放器
     */
    fun initExoPlayer() {
        player = SimpleExoPlayer.Builder(context).build()
        player?.addListener(object : Player.Listener {
            // Handles the end of a chapter: STATE_ENDED with is_listen_all set calls playNext,
            // which stops with a toast at the last chapter.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                LogUtils.e("playWhenReady: " + playWhenReady + "  +" + playbackState)
                //播放完成
                if (playbackState == playbackState04 && is_listen_all) {
                    //播放下一条
                    playNext()
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                LogUtils.e("playbackState->"+playbackState)
                // True only when the player is READY and actually playing, so buffering or a
                // paused READY state count as not playing.
                this@ExoBookListeningActivity.isPlaying = playbackState == Player.STATE_READY && player?.isPlaying == true
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                ToastUtils.showShort(error.message+"请稍后重试")
                LogUtils.e("error->"+error.message)

            }

            // The icon refresh happens here, so the play button follows every real start and stop
            // of playback.
            override fun onIsPlayingChanged(isPlayings: Boolean) {
                super.onIsPlayingChanged(isPlayings)
                this@ExoBookListeningActivity.isPlaying = isPlayings
                LogUtils.e("playing"+this@ExoBookListeningActivity.isPlaying)
                refreshHeaderByListenStatus()
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
                LogUtils.e("reason"+reason+"&&"+timeline)
            }
        })


        findViewById<MyStyledPlayerView>(R.id.player_view).player = player

        // The non-null assertion throws if the player view has no controller.
        val controller1 = findViewById<MyStyledPlayerView>(R.id.player_view).controller
        //自定义的更新进度
        controller1!!.setProgressUpdateListener(object :
            MyStyledPlayerControlView.ProgressUpdateListener {
            override fun onProgressUpdate(
                current: Long,
                total: Long,
                current_str: String?,
                total_str: String?,
                bufferedPosition: Long
            ) {
                Log.i("i","onProgressUpdate"+current+"&&"+total+"&&"+current_str+"&&"+total_str+"&&"+bufferedPosition)
                // The elapsed text is only updated while the position has not passed the total.
                if (current <= total) {
                    findViewById<TextView>(R.id.current_tv).text= current_str
                }
                // A total of "00:00" is treated as an unknown length and shown as "-".
                if(total_str == "00:00"){
                    findViewById<TextView>(R.id.total_tv).text= "-"
                }else{
                    findViewById<TextView>(R.id.total_tv).text= total_str

                }

                current_listening_total = total
                // The seek bar uses a 0–100 percentage scale, not milliseconds.
                findViewById<SeekBar>(R.id.bottom_seek_progress).max = 100
                // Guarding against a zero total avoids dividing by zero; for example current
                // 30000, buffered 60000 and total 120000 give progress 25 and secondary progress
                // 50.
                if (total > 0) {
                    val progress: Long = current * 100 / total
                    val secondaryProgress: Long = bufferedPosition * 100 / total
                    Log.i("i","onProgressUpdate$progress")
                    findViewById<SeekBar>(R.id.bottom_seek_progress).progress = progress.toInt()
                    findViewById<SeekBar>(R.id.bottom_seek_progress).secondaryProgress = secondaryProgress.toInt()
                }
            }

            override fun onProgressUpdate(position: Long, bufferedPosition: Long) {

            }
        })
    }



    /**
     * Alias for STATE_ENDED, compared against in onPlayerStateChanged.
     */
    val playbackState04 = Player.STATE_ENDED
    /**
     * Replaces whatever item was loaded with the given URL, prepares it and starts playback; an
     * empty URL leaves the player untouched and only shows a toast.
     */
    fun setAndStartPlay(mp3url: String) {
        Log.i("i","mp3url$mp3url")
        if (!TextUtils.isEmpty(mp3url)) {
            player?.run {
                val mediaItem = MediaItem.fromUri(mp3url)
                setMediaItem(mediaItem)
                prepare()
                play()

                // Both values are only logged and do not affect playback.
                val currentPosition = seekBackIncrement
                //返回当前要播放的音频资源长度
                val currentDuration = duration

                LogUtils.e("currentPosition->$currentPosition")
                LogUtils.e("duration->$currentDuration")
            }
            // isPlaying has not changed yet at this point, so the icon is set again once
            // onIsPlayingChanged fires.
            refreshHeaderByListenStatus()
        }else{
            ToastUtils.showShort( "播放地址无效")

        }
    }




    @SuppressLint("SetTextI18n")
    fun refreshHeaderByListenStatus() {
        // listen_icon03 is shown while playing and listen_icon05 otherwise.
        findViewById<ImageView>(R.id.start_btn).setImageResource(if (isPlaying) R.drawable.listen_icon03 else R.drawable.listen_icon05)
        findViewById<LinearLayout>(R.id.listen_book_detail_listening).visibility = View.VISIBLE
    }

    @SuppressLint("SetTextI18n")
    fun initViews() {
        findViewById<SeekBar>(R.id.bottom_seek_progress).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                Log.i("bottom_seek_progress","onProgressChanged")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                Log.i("bottom_seek_progress","onStartTrackingTouch")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Turns the percentage back into milliseconds; for example progress 40 with a
                // total of 200000 seeks to 80000. The non-null assertion throws if the SeekBar
                // argument is null.
                val seekTo = current_listening_total * seekBar?.progress!! / 100
                Log.i("bottom_seek_progress","onStopTrackingTouch"+"${seekBar?.progress}&&"+seekTo)

                player?.seekTo(seekTo)
            }
        })
        findViewById<LinearLayout>(R.id.parent_view).setBackgroundColor(ContextCompat.getColor(context,R.color.white))
        //加入书架
        findViewById<TextView>(R.id.add_bookshelf).setOnClickListener {
            // The shelf button toggles: a shelved book is removed, otherwise it is added, and each
            // callback flips isShelf on success.
            if(isShelf){
                listenDelShelfPost.listen_books_id = listen_books_id
                listenDelShelfPost.execute()
            }else{
                listenAddShelfPost.listen_books_id = listen_books_id
                listenAddShelfPost.execute()
            }
        }
        findViewById<ImageView>(R.id.previous_btn).setOnClickListener {
            // The index is decremented before it is read; for example position 3 in a five-item
            // list moves to 2, while position 0 shows the "no more" toast.
            if(listen_position > 0 && listen_position <= listen_chapter_list.size){
                listen_position --
                val audio = listen_chapter_list[listen_position].audio
                val title = listen_chapter_list[listen_position].title
                findViewById<TextView>(R.id.title_tv_listening).text = title
                setAndStartPlay(audio)

            }else{
                ToastUtils.showShort( "没有了更多")

            }
        }
        findViewById<ImageView>(R.id.next_btn).setOnClickListener {

            playNext()
        }
        //开始  暂停
        findViewById<ImageView>(R.id.start_btn).setOnClickListener {
            // Chooses by the cached isPlaying flag rather than asking the player, so the flag must
            // be kept current by the listeners.
            if(isPlaying){
                player?.pause()
            }else{
                player?.play()
            }
        }

        (findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)).apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { refreshLayout: RefreshLayout ->
                val startTime = System.currentTimeMillis()

                //要执行的方法
                initData()

                // The measured time covers only the call to initData, and it is passed as the
                // refresh completion delay.
                val spentTime = (System.currentTimeMillis() - startTime).toInt()
                refreshLayout.finishRefresh(spentTime)
            }
            setOnLoadMoreListener { refreshLayout: RefreshLayout ->
                val startTime = System.currentTimeMillis()

                val spentTime = (System.currentTimeMillis() - startTime).toInt()
                // Completion is delayed by at least 1000 ms.
                refreshLayout.finishLoadMore(if (spentTime > 1000) spentTime else 1000)
            }
        }
    }

    /**
     * Advances only when a following chapter exists; for example at position 4 of a five-item list
     * it shows the toast instead.
     */
    private fun playNext() {
        if(listen_position + 1 < listen_chapter_list.size){
            ++listen_position
            val audio = listen_chapter_list[listen_position].audio
            val title = listen_chapter_list[listen_position].title
            findViewById<TextView>(R.id.title_tv_listening).text = title
            setAndStartPlay(audio)
        }else{
            ToastUtils.showShort( "没有了更多")
        }
    }



    /**
     * 加入书架
     */
    private val listenAddShelfPost =
        ListenAddShelfPost(object : AsyCallBack<BaseDataResult>() {

            @SuppressLint("SetTextI18n")
            override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
                super.onSuccess(toast, type, result)
                if (result.code == HttpCodes.SUCCESS) {
                    MyToast.show(context, "已加入书架")
                    findViewById<TextView>(R.id.add_bookshelf).text = "已加入书架"
                    isShelf = true
                    // Posts AddShelfEvent so that EventBus subscribers can react to the addition;
                    // removal posts no event.
                    EventBus.getDefault().post(
                        AddShelfEvent()
                    )
                } else {
                    ToastUtils.showLong(result.message)
                }
            }
        })

    /**
     * 移除书架
     */
    private val listenDelShelfPost =
        ListenDelShelfPost(object : AsyCallBack<BaseDataResult>() {

            @SuppressLint("SetTextI18n")
            override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
                super.onSuccess(toast, type, result)
                if (result.code == HttpCodes.SUCCESS) {
                    MyToast.show(context, "已移除书架")
                    findViewById<TextView>(R.id.add_bookshelf).text = "加入书架"
                    isShelf = false

                } else {
                    ToastUtils.showLong(result.message)
                }
            }

        })





    /**
     * Releases the player once, nulls the field so a repeat call does nothing, and detaches it
     * from the view.
     */
    private fun releasePlayer() {
        if (player != null) {
            player!!.release()
            player = null
            //视频试图销毁  传入null
            findViewById<MyStyledPlayerView>(R.id.player_view).player = null
        }
    }




    override fun onDestroy() {
        // The player view is paused here only on SDK levels above M. The player is released on
        // every level.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            //当我们的activity执行到onDestroy 把player清空掉  player里面会调用player.release
            if (findViewById<MyStyledPlayerView>(R.id.player_view) != null) {
                findViewById<MyStyledPlayerView>(R.id.player_view)?.onPause()
            }
        }
        // The player is released before super.onDestroy so that playback stops while the activity
        // is still intact.
        releasePlayer()
        super.onDestroy()
    }








}
