/*
 * Shows the detail screen for one event preview. initData reads the type and id from the intent,
 * sets the title and sends the detail request. On success the callback fills in the title, time
 * range and address, and loads a web page built from the id. It then either plays the video or
 * shows the cover image. The lifecycle methods pass resume, pause and destroy on to both the
 * player and the web view, and the full-screen callbacks swap the screen's surrounding views in
 * and out.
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
import com.lc.ff51book.configs.ActivityClassifyType
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.EventPreviewDetailResult
import com.lc.ff51book.new_conn.EventPreviewDetailPost
import com.lc.ff51book.utils.TextUtil
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_event_preview_detail.*

class EventPreviewDetailActivity : BaseActivity(),SuperPlayerView.OnSuperPlayerViewCallback {
    // initData sets this before the request runs, and onSuccess reads it again to build the page
    // address, so it must stay unchanged between the two.
    var id = ""
    private var current_type = ""
    private var video_url = ""
    private var cover_file = ""
    private var isVideo = false

    // The views are filled only when the result code equals HttpCodes.SUCCESS. Any other code
    // leaves the screen as laid out, and onEnd does nothing.
    private val homeIndexPost = EventPreviewDetailPost(object : AsyCallBack<EventPreviewDetailResult>() {
        override fun onSuccess(toast: String, type: Int, result: EventPreviewDetailResult) {
            when (result.code) {
                HttpCodes.SUCCESS -> {
                    title_tv.text =TextUtil.replaceEmpty(result.result.activity_title)
                    // Start and end are joined with a hyphen, so "9:00" and "11:00" become
                    // "9:00-11:00".
                    time_tv.text =TextUtil.replaceEmpty(result.result.activity_start)+"-"+TextUtil.replaceEmpty(result.result.activity_end)
                    address_tv.text =TextUtil.replaceEmpty(result.result.activity_address)

                    val web_url = "https://app.example/v2.0/html/activity_view?activity_id="+id
                    Log.i("i","web_url"+web_url)
                    web_service.loadUrl(web_url)

                    // Kept in a field because setVideoPlay also passes it to the player as the
                    // cover picture.
                    cover_file=TextUtil.replaceEmpty(result.result.file)
                    video_url=TextUtil.replaceEmpty2(result.result.video)
                    // A non-empty video value plays through setVideoPlay. An empty one shows the
                    // cover image instead, and the player stays hidden.
                    isVideo = !TextUtils.isEmpty(video_url)
                    if(isVideo){
                        if(!TextUtils.isEmpty(video_url)){
                            setVideoPlay()
                        }
                    }else{
                        //非视频就直接设置
                        cover_img.visibility=View.VISIBLE
                        GlideLoader.getInstance().load(context,cover_file,cover_img)
                    }
                }
            }
        }

        override fun onEnd(toast: String, type: Int) {}
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_preview_detail)
        setTitleName(getString(R.string.event_detail))
        initData()
    }

    private fun initData() {
        // A missing extra comes back as null, and Kotlin's toString turns it into the text "null",
        // not an empty string.
        current_type = intent.getStringExtra("type").toString()
        setTitleName(ActivityClassifyType.getTitle(current_type))
        id = intent.getStringExtra("id").toString()

        // The id has to be set on the request before execute, because the request reads it when it
        // runs.
        homeIndexPost.activity_id = id
        homeIndexPost.execute()
    }

    fun setVideoPlay() {
        if (TextUtils.isEmpty(video_url)) return
        content_videoplayer.visibility=View.VISIBLE
        val mSuperPlayerModel = SuperPlayerModel()
        mSuperPlayerModel.playAction = 1
        mSuperPlayerModel.url=video_url
        mSuperPlayerModel.coverPictureUrl = cover_file
        content_videoplayer.playWithModel(mSuperPlayerModel)
        // The callback is registered so the full-screen methods below can rearrange the layout.
        content_videoplayer.setPlayerViewCallback(this)
    }

    override fun onResume() {
        super.onResume()
        web_service.onResume()
        Log.e("视频详情","onResume")
        // Only a player that is playing or paused is resumed, and not while its VIP view is
        // showing. A player left in float mode is returned to window mode.
        if (content_videoplayer.playerState == SuperPlayerDef.PlayerState.PLAYING || content_videoplayer.playerState == SuperPlayerDef.PlayerState.PAUSE) {
            if (!content_videoplayer.isShowingVipView) {
                content_videoplayer.onResume()
            }
            if (content_videoplayer.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                content_videoplayer.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
        }
        // Full-screen mode hides the system bars again on resume. From API level 19 the sticky
        // immersive flag is added as well.
        if (content_videoplayer.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            val decorView = window.decorView ?: return
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
            } else if (Build.VERSION.SDK_INT >= 19) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // In float mode the player is not paused here, so it keeps running.
        if (content_videoplayer.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            content_videoplayer.onPause()
        }
        web_service.onPause()
    }

    override fun onDestroy() {
        // Player and web view are torn down before the base class finishes its own destroy.
        content_videoplayer.release()
        web_service.onDestroy()
        super.onDestroy()
    }

    override fun onBack(view: View?) {
        super.onBack(view)
        // The screen closes only when web_service.goBack() returns true. Otherwise it stays open.
        if(web_service.goBack()){
            this.finish()
        }
    }

    override fun onBackPressed() {//禁用返回键
        // The default back handling runs only when web_service.goBack() returns true.
        if(web_service.goBack()){
            super.onBackPressed()
        }
    }

    // Float-window start and the other empty callbacks below take no action.
    override fun onStartFloatWindowPlay() {
    }

    override fun onStartFullScreenPlay() {
        // Full screen shows bar_view, hides the title bar and other views, sets a black background
        // and a dark status bar. onStopFullScreenPlay reverses each of these steps.
        bar_view.visibility=View.VISIBLE
        base_title_layout.visibility=View.GONE
        other_views.visibility=View.GONE
        details_video_layout.setBackgroundResource(R.color.black)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent),0)
        Log.e("onStopFullScreenPlay","全屏")
    }

    override fun onStopFullScreenPlay() {
        bar_view.visibility=View.GONE
        base_title_layout.visibility=View.VISIBLE
        other_views.visibility=View.VISIBLE
        details_video_layout.setBackgroundResource(R.color.white)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent),0)
        Log.e("onStopFullScreenPlay","小屏")
    }

    override fun onClickFloatCloseBtn() {
    }

    override fun onClickSmallReturnBtn() {
    }

    override fun onError(code: Int) {
    }

    override fun onPlayEnd() {
    }

    override fun onPlaying() {
    }

}
