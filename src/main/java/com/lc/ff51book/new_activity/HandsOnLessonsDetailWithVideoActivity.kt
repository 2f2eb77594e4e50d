/*
 * Course lesson detail screen that shows a course web page, a tab bar that swaps it for a list of
 * recommended courses, and an optional video player on top. onCreate builds the tab bar and list,
 * sets up the web view, then initData reads the intent extras, loads the page, sends the course
 * request and starts the video. A tab click stores a 1-based current_position, which picks the
 * visible area and is passed to the list adapter both on the click and when each request ends. The
 * lifecycle overrides forward resume, pause and destroy to the player. The fullscreen callbacks
 * hide or restore the surrounding views.
 */
package com.lc.ff51book.new_activity

import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.OrientationEventListener
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.CourseIndexResult
import com.lc.ff51book.new_adapter.HandsOnLessonsDetailAdapter
import com.lc.ff51book.new_adapter.HandsOnLessonsDetailTabSlidingAdapter
import com.lc.ff51book.new_bean.NewRecommendCoursesItem
import com.lc.ff51book.new_bean.TabDataItem
import com.lc.ff51book.new_conn.CourseIndexPost
import com.lc.ff51book.utils.WebViewUtil
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_hands_on_lesson_detail_with_video_noscroll.*

class HandsOnLessonsDetailWithVideoActivity :BaseActivity(), SuperPlayerView.OnSuperPlayerViewCallback{
    private lateinit var tabAdapter: HandsOnLessonsDetailTabSlidingAdapter
    private var emptyView: View? = null
    private lateinit var mListAdapter: HandsOnLessonsDetailAdapter
    // 1-based index of the selected tab: tab position 0 gives 1, which is the web content area,
    // and any other value shows the list.
    private var current_position=1;
    private var course_id:String=""
    private var course_type_id:String=""
    private var video_url:String=""


    // Shared request object whose callback fills the list; onEnd runs after either onSuccess or
    // onFail, so the adapter always ends up with the tab value current at that moment.
    private val courseIndexPost = CourseIndexPost(object : AsyCallBack<CourseIndexResult>() {

        override fun onEnd(toast: String, type: Int) {
            mListAdapter.setCurrent_type(current_position)
        }

        override fun onSuccess(toast: String, type: Int, result: CourseIndexResult) {
            // Data is replaced only when the server code equals HttpCodes.SUCCESS; any other code
            // leaves the previous list in place.
            if (result.code == HttpCodes.SUCCESS) {
                mListAdapter.setNewData(result.result.data)
            }
        }
        override fun onFail(toast: String, type: Int) {
            super.onFail(toast, type)
            // A failed request passes null to the adapter instead of keeping the previous items.
            mListAdapter.setNewData(null)
        }
    })
    // Every call sends type "1", recommend "1" and page 1, so each request fetches the first page
    // again for the current course ids.
    fun courseIndexPost(){
        courseIndexPost.type="1"
        courseIndexPost.recommend="1"
        courseIndexPost.course_type_id=course_type_id
        courseIndexPost.course_id=course_id
        courseIndexPost.page=1
        courseIndexPost.execute()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hands_on_lesson_detail_with_video_noscroll)
        setTitleName(getString(R.string.lessons_detail))
        setLineIsShow(true)
        initTabRecyclerView()
        initView()
        WebViewUtil.initWebView(webView)
        initData()
    }
    private fun initHandlers() {
        val orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                webView.reload()
            }
        }
        orientationListener.enable()
    }

    fun initData() {
        // toString() on a missing extra yields the text "null" rather than an empty string, and
        // course_id and course_type_id below behave the same way.
        setTitleName(intent.getStringExtra("video_title").toString())
        course_id=intent.getStringExtra("course_id").toString()
        course_type_id=intent.getStringExtra("course_type_id").toString()
        // course_id is placed into the query string as is, so a missing extra loads the page with
        // course_id=null.
        val path = "https://app.example/v2.0/html/course_view?course_id=$course_id"
        Log.i("i", "initData$path")
        webView.loadUrl(path)
        // Unlike the extras above, a missing video URL becomes an empty string, which makes
        // setVideoPlay return without showing the player.
        video_url=intent.getStringExtra("video_url") ?: ""
        getData(0,true)
        setVideoPlay()
    }

    fun initTabRecyclerView() {
        // Two-column grid, so the tabs from the string array are laid out two per row.
        tab_bar.layoutManager = GridLayoutManager(context, 2)
        tabAdapter = HandsOnLessonsDetailTabSlidingAdapter(arrayListOf())
        tabAdapter.setOnItemChildClickListener { adapter, view, position ->
            current_position=position+1
            // Tab 1 shows the scroll area holding the web view; every other tab shows the
            // refresh-wrapped list and updates the adapter's mode at once.
            if(current_position!=1){
                nestedScrollView.visibility=View.GONE
                smartRefreshLayout.visibility=View.VISIBLE
                mListAdapter.setCurrent_type(current_position)
            }else{
                nestedScrollView.visibility=View.VISIBLE
                smartRefreshLayout.visibility=View.GONE
            }
            // Selection is updated after the visibility switch and is keyed by the 0-based adapter
            // position, not current_position.
            tabAdapter.selectItemByPosition(position)
        }
        tabAdapter.setHasStableIds(true)
        tab_bar.adapter = tabAdapter
        tabAdapter.setNewData(testBottomData())
    }

    // Builds one tab per entry of the string array, marks only the first as selected and uses the
    // index text as its id.
    private fun testBottomData(): ArrayList<TabDataItem> {
        val strs = resources.getStringArray(R.array.hands_on_lessons_detail_tab_with_video)
        val datas = ArrayList<TabDataItem>()
        for (i in strs.indices) {
            val item = TabDataItem()
            item.isSelected = i == 0
            item.title=strs[i]
            item.ids=i.toString()
            datas.add(item)
        }
        return datas
    }

    fun initView() {
        emptyView=setEmptyView(0,"亲还没有哦~")

        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts in mode 1, matching the initially selected first tab.
        mListAdapter = HandsOnLessonsDetailAdapter(arrayListOf(),current_position)
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_parent_view -> {
                    // Row clicks act only on tab 2, where the item at that position is cast to
                    // NewRecommendCoursesItem and its course_id is forwarded to
                    // HandsOnLessonsDetailActivity.
                    if(current_position==2){
                        val intent = Intent().apply {
                            putExtra("course_id", (mListAdapter.data[position] as NewRecommendCoursesItem).course_id)
                        }
                        startVerifyActivity(HandsOnLessonsDetailActivity::class.java, intent)
                    }

                }
            }
        }

        mListAdapter.setHasStableIds(true)
        recyclerView.adapter = mListAdapter

        // Pull-to-refresh and load-more are both disabled, so the listeners below are not
        // triggered by gestures.
        smartRefreshLayout.setEnableRefresh(false)
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener{ refreshLayout ->
            val startTime = System.currentTimeMillis()
            getData(0,true)
            // getData only starts the request, so this delay is the few milliseconds that call
            // took, not the network time.
            refreshLayout.finishRefresh((System.currentTimeMillis()-startTime).toInt())
        }
        smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            val startTime = System.currentTimeMillis()
            getData(1,false)
            // The load-more spinner stays for at least one second: a 30 ms call gives 1000, while
            // a 1500 ms call keeps 1500.
            var sleepTime = (System.currentTimeMillis()-startTime).toInt()
            if (sleepTime <= 1000){
                sleepTime = 1000
            }
            refreshLayout.finishLoadMore(sleepTime);
        }


    }
    fun getData(type:Int,show:Boolean) {
        courseIndexPost()
    }
    fun setVideoPlay(){
        if (TextUtils.isEmpty(video_url)) {
            return
        }
        content_videoplayer.setVisibility(View.VISIBLE)
        val model = SuperPlayerModel()
        model.playAction = 1
        model.url = video_url
        content_videoplayer.playWithModel(model)
        // The callback is registered after playback starts, and it drives the fullscreen show and
        // hide handling below.
        content_videoplayer.setPlayerViewCallback(this)
    }

    /**
     * 下面是视频播放控制
     */
    override fun onResume() {
        super.onResume()
        Log.e("视频详情", "onResume")

        // The player is resumed only if it was playing or paused before, and not while its VIP
        // view is shown.
        if (content_videoplayer.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
            || content_videoplayer.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE
        ) {
            if (!content_videoplayer.isShowingVipView()) {
                content_videoplayer.onResume()
            }
            // Returning from floating mode moves playback back into the in-page window.
            if (content_videoplayer.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                content_videoplayer.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
        }
        // While fullscreen, the system bars are hidden again on every resume, since leaving the
        // screen can bring them back.
        if (content_videoplayer.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            // Returns early without changing any flags if the window has no decor view.
            val decorView = window.decorView ?: return
            // API 12–18 hides the navigation and status bars; API 19 and up hides the
            // navigation and status bars in sticky immersive mode.
            if (Build.VERSION.SDK_INT > VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < VERSION_CODES.KITKAT) { // lower api
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            } else if (Build.VERSION.SDK_INT >= VERSION_CODES.KITKAT) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }
    override fun onPause() {
        super.onPause()
        // Floating-window playback keeps running when the activity pauses, and every other mode is
        // paused.
        if (content_videoplayer.getPlayerMode() !== SuperPlayerDef.PlayerMode.FLOAT) {
            content_videoplayer.onPause()
        }
    }
    override fun onDestroy() {
        // The player is released before the base class teardown runs.
        content_videoplayer.release()
        super.onDestroy()
    }

    override fun onStartFullScreenPlay() {
        // Fullscreen hides the title, the other content and the tab bar, shows bar_view and
        // switches to a black background with dark status bar mode.
        bar_view.visibility=View.VISIBLE
        base_title_layout.visibility=View.GONE
        other_views.visibility=View.GONE
        tab_bar.visibility=View.GONE
        details_video_layout.setBackgroundResource(R.color.black)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0)
        Log.e("onStopFullScreenPlay", "全屏")
    }

    override fun onStopFullScreenPlay() {
        // Reverses onStartFullScreenPlay: the title, content and tabs return, the background goes
        // white and the status bar uses light mode.
        bar_view.visibility=View.GONE
        base_title_layout.visibility=View.VISIBLE
        other_views.visibility=View.VISIBLE
        tab_bar.visibility=View.VISIBLE
        details_video_layout.setBackgroundResource(R.color.white)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0)
        content_videoplayer
        Log.e("onStopFullScreenPlay", "小屏")
    }

    override fun onClickFloatCloseBtn() {
    }

    override fun onClickSmallReturnBtn() {
    }

    override fun onStartFloatWindowPlay() {
    }
    override fun onPlayEnd() {
    }

    override fun onError(code: Int) {
    }

    override fun onPlaying() {
    }
}
