/*
 * Plays one fixed video in a SuperPlayerView and keeps the screen's own chrome in step with the
 * player's mode. Setup sets the URL, starts playback and registers this activity for player
 * callbacks. The full-screen callbacks hide or restore the title and other views and swap the
 * background and status bar style. The lifecycle methods pass resume, pause and destroy through to
 * the player, and leave it running while in float mode.
 */
package com.lc.ff51book.new_activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.jaeger.library.StatusBarUtil
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import kotlinx.android.synthetic.main.activity_new_video.*

class NewVideoActivity : BaseActivity(), SuperPlayerView.OnSuperPlayerViewCallback {

    private var video_url = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_video)
        setTitleName("")
        initData()
    }


    private fun initData() {
        video_url =
            "http://media.example/video/20220317/90324bb39d34c919df9756c5a9ea21bd8fe.mp4"
        setVideoPlay()

    }

    fun setVideoPlay() {
        // With no URL, the player view keeps its layout visibility and nothing plays.
        if (TextUtils.isEmpty(video_url)) {
            return
        }
        content_videoplayer.visibility = View.VISIBLE
        val mPlayerModel = SuperPlayerModel()
        mPlayerModel.url = video_url
        //准备播放
        content_videoplayer.playWithModel(mPlayerModel)
        //设置回调接口
        content_videoplayer.setPlayerViewCallback(this)
    }


    override fun onClickSmallReturnBtn() {

    }

    override fun onError(code: Int) {

    }

    override fun onStartFloatWindowPlay() {

    }

    // Hides the title bar and other views and shows bar_view on a black background with a dark
    // status bar; onStopFullScreenPlay reverses each of these steps.
    override fun onStartFullScreenPlay() {
        bar_view.visibility = View.VISIBLE
        base_title_layout.visibility = View.GONE
        other_views.visibility = View.GONE
        details_video_layout.setBackgroundResource(R.color.black)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0)
        Log.e("onStopFullScreenPlay", "全屏")

    }

    override fun onStopFullScreenPlay() {
        bar_view.visibility = View.GONE
        base_title_layout.visibility = View.VISIBLE
        other_views.visibility = View.VISIBLE
        details_video_layout.setBackgroundResource(R.color.white)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0)
        Log.e("onStopFullScreenPlay", "小屏")
    }

    override fun onClickFloatCloseBtn() {

    }

    override fun onPlaying() {

    }

    override fun onPlayEnd() {
    }

    override fun onResume() {
        super.onResume()
        Log.e("视频详情", "onResume");
        // 继续播放
        if (content_videoplayer.playerState == SuperPlayerDef.PlayerState.PLAYING || content_videoplayer.playerState == SuperPlayerDef.PlayerState.PAUSE) {
            if (!content_videoplayer.isShowingVipView) {
                content_videoplayer.onResume()
            }
            if (content_videoplayer.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                content_videoplayer.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
        }
        // 视频全屏的情况下，进入本页面，隐藏状态栏
        if (content_videoplayer.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            val decorView = getWindow().decorView ?: return
            // API 12 to 18 only hide the status bar; 19 and up also hide the navigation bar with
            // sticky immersive mode, and 11 or lower change nothing.
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN)
            } else if (Build.VERSION.SDK_INT >= 19) {
                val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                decorView.setSystemUiVisibility(uiOptions)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // In float mode, playback keeps going while the activity is paused.
        if (content_videoplayer.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
            return
        }
        content_videoplayer.onPause()
    }

    override fun onDestroy() {
        // Releases the player before the base teardown runs.
        content_videoplayer.release()
        super.onDestroy()
    }
}
