/*
 * Plays a two-item playlist through ExoPlayer in a custom styled player view, with a checkbox for
 * play and pause and previous and next buttons. initializePlayer builds the player, fills
 * mediaList, attaches the player to the view, then calls setMediaItems, prepare and
 * setPlayWhenReady in that order, and registers a listener. That listener copies the playing state
 * into the shared playing flag and the checkbox. The player is released in onPause and rebuilt in
 * onResume whenever it is null, so every return to the foreground starts a fresh player at the
 * item indexed by pos.
 */
package com.lc.ff51book.activity.mp3player

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.Util
import com.jaeger.library.StatusBarUtil
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.myexo.MyStyledPlayerControlView
import com.lc.ff51book.myexo.MyStyledPlayerView

class Mp3PlayerDetailsActivity : BaseActivity(), Player.Listener {
    /**
     * Read from the "id" intent extra in onCreate; 0 when the extra is absent.
     */
    var id: Int = 0
    /**
     * Index into mediaList; initializePlayer uses it as the start item, and onclick keeps it
     * within 0 to mediaList.size - 1.
     */
    var pos: Int = 0
    /**
     * Null between releasePlayer and the next initializePlayer, which is why every use is
     * null-checked.
     */
    protected var player: ExoPlayer? = null
    /**
     * Set by the listener's onIsPlayingChanged and by onPlaybackStateChanged; the checkbox click
     * reads it to choose pause or play.
     */
    var playing: Boolean = false
    var mp3_url: String = "https://www.ytmp3.cn/down/77947.mp3"
    /**
     * Rebuilt on each initializePlayer; index 0 holds the mp3_url item and index 1 the other one.
     */
    private var mediaList: ArrayList<MediaItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player_details_layout)
        StatusBarUtil.setDarkMode(this)

        setTitleName("")
        setLeftButtonImg(R.mipmap.icon_base_title_white)
        setTitleLayoutTransparent(false)
        id = intent.getIntExtra("id", 0)
        initView()
    }

    private fun initView() {
        initializePlayer()
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > 23) {
            if (findViewById<MyStyledPlayerView>(R.id.player_view) != null) {
                findViewById<MyStyledPlayerView>(R.id.player_view)?.onResume()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view is resumed on API levels above 23, or when the player has been released;
        // onPause always releases it, so the null branch below rebuilds it on every resume.
        if (Build.VERSION.SDK_INT > 23 || player == null) {
            if (findViewById<MyStyledPlayerView>(R.id.player_view) != null) {
                findViewById<MyStyledPlayerView>(R.id.player_view).onResume()
            }
        }
        if (player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT > 23) {
            if (findViewById<MyStyledPlayerView>(R.id.player_view) != null) {
                findViewById<MyStyledPlayerView>(R.id.player_view)?.onPause()
            }
        }
        // Runs on every API level, so playback never continues while the activity is paused.
        releasePlayer()
    }

    /**
     * The null check makes repeated calls harmless, for example onPause followed by onStop;
     * clearing the view's player detaches it from the released instance.
     */
    private fun releasePlayer() {
        if (player != null) {
            player!!.release()
            player = null
            findViewById<MyStyledPlayerView>(R.id.player_view).setPlayer(null)
        }
    }

    private fun initializePlayer() {
        // A fresh list keeps repeated calls from piling up items; without it two items per call
        // would give sizes 2, 4, 6 and so on, and the pos bounds in onclick would drift.
        mediaList = arrayListOf()
        val context: Context = this.context
        player = SimpleExoPlayer.Builder(context).build()
        val item1 =
            MediaItem.fromUri(Uri.parse("http://www.mmd86.cn/video/20200307/shuizhuroupian.mp4"))
        val item2 =
            MediaItem.fromUri(Uri.parse(mp3_url))
        mediaList.add(item2)
        mediaList.add(item1)

        (findViewById<MyStyledPlayerView>(R.id.player_view).controller).setProgressUpdateListener(object :
            MyStyledPlayerControlView.ProgressUpdateListener {
            // Only logs the current and total positions and their text forms; the two-argument
            // overload below ignores its values.
            override fun onProgressUpdate(
                current: Long,
                total: Long,
                current_str: String,
                total_str: String,
                bufferedPosition: Long
            ) {
                Log.i("i","onProgressUpdate"+current+"&&"+total+"&&"+current_str+"&&"+total_str)
            }

            override fun onProgressUpdate(position: Long, bufferedPosition: Long) {
            }

        })

        // The view is given the player before the media is set, so the controller shows the
        // playlist from the start.
        findViewById<MyStyledPlayerView>(R.id.player_view).player = player


        // Builds data sources tagged with the user agent that Util.getUserAgent derives from the
        // context and the given name.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            context, Util.getUserAgent(context, "MyApplication")
        )

       var mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(item1)
        val mediaSource2: MediaSource = mediaSource
        if (player != null) {
            // setMediaItems loads the whole mediaList into the player, starting at the item at pos.
            player!!.setMediaItems(mediaList, pos, 0L)
        }
        // prepare must follow setMediaItems; with playWhenReady set to true, playback starts as
        // soon as the player reaches STATE_READY.
        if (player != null) {
            player!!.prepare()
        }
        if (player != null) {
            player!!.setPlayWhenReady(true)
        }

        if (findViewById<MyStyledPlayerView>(R.id.player_view) != null) {
            findViewById<MyStyledPlayerView>(R.id.player_view).requestFocus()
        }
        // These values are read right after prepare, before any timeline has loaded, so the
        // duration is usually still unknown at this point.
        var currentPosition=player?.seekBackIncrement
       var duration= player?.duration
        LogUtils.e("currentPosition->"+currentPosition)
        LogUtils.e("duration->"+duration)

       player?.addListener(object: Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                LogUtils.e("playWhenReady: " + playWhenReady + "  +" + playbackState)
                // Only buffering, ready and ended are logged; STATE_IDLE falls through without
                // action.
                when (playbackState) {
                    Player.STATE_BUFFERING -> {

                        LogUtils.e("加载中")

                    }
                    Player.STATE_READY -> {


                        LogUtils.e("播放中")


                    }

                    Player.STATE_ENDED -> {
                        LogUtils.e("播放完成")

                    }
                }


            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                LogUtils.e("error->" + error.message)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // Mirroring isPlaying into the checkbox keeps it in step with pauses caused by the
                // buttons, errors or the end of the list.
                playing = isPlaying

                findViewById<CheckBox>(R.id.play_checkbox).isChecked=playing
                LogUtils.e("playing" + playing)
            }

            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(timeline, reason)
                LogUtils.e("reason"+reason +"&&"+timeline)
            }

        })
        // The decision uses the playing flag rather than the checkbox's own toggled state;
        // onIsPlayingChanged then sets the checkbox to the real result.
        findViewById<CheckBox>(R.id.play_checkbox).setOnClickListener {
            if (playing){
                if (player != null) {
                    player!!.pause()
                }
            }
            else{
                if (player != null) {
                    player!!.play()
                }

            }

        }

    }

    fun onclick(view: View) {
        when (view.id) {

            R.id.play_up -> {
                // Both buttons pause before the bounds check, so pressing previous on the first
                // item only pauses playback.
                if (findViewById<MyStyledPlayerView>(R.id.player_view) != null) {
                    if (player != null) {
                        player!!.pause()
                    }

                }

                // Previous moves pos back and seeks the player to the previous item.
                if (pos == 0)
                    return
                pos--
                if (player != null) {
                    player!!.seekToPreviousMediaItem()
                }

            }
            R.id.play_down -> {
                if (findViewById<MyStyledPlayerView>(R.id.player_view) != null) {
                    if (player != null) {
                        player!!.pause()
                    }
                }
                // With two items, pos 1 returns here after pausing; pos 0 moves to 1 and seeks to
                // the next item.
                if (pos == mediaList.size - 1)
                    return
                pos++
                if (player != null) {
                    player!!.seekToNextMediaItem()
                }

            }

        }
    }

    override fun onStop() {
        super.onStop()
        // Runs only above API 23; releasePlayer is a no-op when onPause has already released the
        // player.
        if (Build.VERSION.SDK_INT > 23) {
            if (findViewById<MyStyledPlayerView>(R.id.player_view) != null) {
                findViewById<MyStyledPlayerView>(R.id.player_view)?.onPause()
            }

            releasePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases only a non-null player, and only on API levels above 23.
        if (Build.VERSION.SDK_INT > 23) {
            if (findViewById<MyStyledPlayerView>(R.id.player_view) != null) {
                if (player != null) {
                    player!!.release()
                }

            }
            releaseClientSideAdsLoader()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        LogUtils.e("playbackState->" + playbackState)
        // Sets playing to true only in STATE_READY; every other state sets it to false.
        playing = playbackState == Player.STATE_READY
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
    }


    private fun releaseClientSideAdsLoader() {}

    fun getDetailsData(isShow: Boolean, type: Int) {

    }
}
