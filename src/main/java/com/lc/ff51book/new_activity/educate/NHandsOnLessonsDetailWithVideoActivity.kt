/*
 * Shows one hands-on lesson: it requests the lesson's detail by the course_video_id extra, fills
 * the teacher and intro views, and plays the lesson video in a SuperPlayerView. It also shows a
 * paged comment list that users can like or add to. Control runs onCreate → initView → initData →
 * homeConnPost, whose end callback starts the first comment request through getListData.
 * listenCommentPost either replaces or appends adapter data and records loadedPage for the next
 * load-more. Posting a comment reloads page 1, and a like refreshes the one row whose position
 * travelled through execute as the callback type. The activity lifecycle and the fullscreen
 * callbacks forward state to the player and toggle the surrounding layout.
 */
package com.lc.ff51book.new_activity.educate

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.jaeger.library.StatusBarUtil
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.base.BaseDataResult
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.conn.CourseSendRemarkPost
import com.lc.ff51book.conn.SendLessonLikePost
import com.lc.ff51book.dialog.CommentInputDialog
import com.lc.ff51book.httpresult.CourseVideoViewResult
import com.lc.ff51book.httpresult.ListenCommentResult
import com.lc.ff51book.new_adapter.LessonsDetailCommentAdapter
import com.lc.ff51book.new_conn.CourseCommentPost
import com.lc.ff51book.new_conn.CourseVideoViewPost
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.MyToast
import com.lc.ff51book.utils.TextUtil
import com.lc.ff51book.view.KeyboardStateObserver
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http

class NHandsOnLessonsDetailWithVideoActivity:BaseActivity(), SuperPlayerView.OnSuperPlayerViewCallback{

    private lateinit var mInputDialog:CommentInputDialog
    private var current_position = 1
    private lateinit var mListAdapter: LessonsDetailCommentAdapter
    private var emptyView: View? = null
    /**
     * Read from the intent in initData and reused by the comment list, the send-comment request
     * and the all-comments screen.
     */
    private var course_id  = ""
    private var course_type_id  = ""
    /**
     * Filled from the detail response; setVideoPlay returns without touching the player while this
     * is empty.
     */
    private var video_url  = ""

    /**
     * initView must run before initData, because initData starts requests whose callbacks use the
     * lateinit mListAdapter; reversing the order would throw UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_hands_on_lesson_detail_with_video_noscroll)
        setTitleLayoutTransparent(true)
        setLineIsShow(false)
        initView()
        initData()
    }

    override fun onRightClick(v: View?) {
        super.onRightClick(v)
    }

    /**
     * Routes by view id: one branch opens the full comment screen, and the other opens the input
     * dialog.
     */
    fun onclick(v: View){
        when(v.id){
            R.id.all_comment_tv->{//查看所有评论
                // Hands course_id on under the extra key "normal_params".
                startVerifyActivity(AllLessonsDetailCommentActivity::class.java, Intent().putExtra("normal_params",course_id))
            }
            R.id.send_remark_tv->{
                setCommentDialog()
            }
        }
    }

    fun initData(){
        // getStringExtra returns a nullable String, and toString on null yields the text "null",
        // so a missing extra still produces a non-null id.
        course_id = intent.getStringExtra("course_id").toString()
        course_type_id = intent.getStringExtra("course_type_id").toString()
        var course_video_id = intent.getStringExtra("course_video_id")
        homeConnPost.course_video_id = course_video_id
        homeConnPost.execute()
    }

    /**
     * 课程视听详情接口
     */
    private val homeConnPost = CourseVideoViewPost(object : AsyCallBack<CourseVideoViewResult>() {
        override fun onSuccess(toast: String, type: Int, result: CourseVideoViewResult) {
            super.onSuccess(toast, type, result)
            if (result.code == HttpCodes.SUCCESS) {
                // The title area is made visible only when the detail code is SUCCESS.
                findViewById<LinearLayout>(R.id.title_views).visibility = View.VISIBLE
                result.result?.apply {
                    var course_video_id = TextUtil.replaceEmpty(course_video_id)
                    var video_title = TextUtil.replaceEmpty(video_title)
                    var video_times = TextUtil.replaceEmpty(video_times)
                    var video_intro = TextUtil.replaceEmpty(video_intro)
                    var video = TextUtil.replaceEmpty(video)
                    var teacher_title = TextUtil.replaceEmpty(teacher_title)
                    var teacher_description = TextUtil.replaceEmpty(teacher_description)
                    var file = TextUtil.replaceEmpty(file)
                    var school= TextUtil.replaceEmpty(school)
                    var majors = TextUtil.replaceEmpty(majors)

                    GlideLoader.getInstance().load(context,file,findViewById<RoundedImageView>(R.id.item_avatar_img) as ImageView)
                    findViewById<TextView>(R.id.teacher_name_tv).setText(teacher_title)
                    // School and major share one line, separated by a tab.
                    findViewById<TextView>(R.id.majors_tv).setText(school + "\t" + majors)
                    findViewById<TextView>(R.id.teacher_title_tv).setText(video_title)
                    findViewById<TextView>(R.id.teacher_content_tv).setText(video_intro)
                    // Stored before setVideoPlay, which reads the field rather than taking a
                    // parameter.
                    video_url = video
                    setVideoPlay()
                }
            } else {
                ToastUtils.showLong(result.message)
            }
        }

        // The first comment page is requested from the end callback rather than inside the SUCCESS
        // branch, so it does not depend on the detail's code check.
        override fun onEnd(toast: String, type: Int) {
            getListData(0,false)
        }
    })

    /**
     * 全部课程评论
     */
    private val listenCommentPost= CourseCommentPost(object : AsyCallBack<ListenCommentResult>() {
        override fun onSuccess(toast: String, type: Int, result: ListenCommentResult) {
            super.onSuccess(toast, type, result)
            if (result.code.equals(HttpCodes.SUCCESS)) {
                // Updated only on success, so a failed load-more leaves loadedPage unchanged and
                // the next attempt asks for the same page again.
                loadedPage = result.result.current_page
                // Load-more stays enabled while items remain beyond the pages seen. With total 25
                // and per_page 10, page 2 gives 25 > 20, so it is enabled; page 3 gives 25 > 30,
                // so it is disabled.
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(result.result.total > result.result.current_page * result.result.per_page)

                // type is the value given to execute by getListData: 0 replaces the list and
                // updates the count label, and any other value appends.
                if (type==0){
                    var tatal:Int = result.result.total
                    findViewById<TextView>(R.id.comment_count_tv).setText("评论"+tatal)
                    mListAdapter.setNewData(result.result.data)
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                }else{
                    mListAdapter.addData(result.result.data)
                }
            }else{
                ToastUtils.showLong(result.message)
            }
        }

        override fun onEnd(toast: String, type: Int) {
            Http.getInstance().dismiss()
            // When the adapter holds no rows after a request ends, its data is cleared and the
            // shared emptyView is shown instead.
            if (mListAdapter.getData().size==0){
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    /**
     * 发送评论
     */
    private val sendRemarkPost = CourseSendRemarkPost(object :AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            if (result.code == HttpCodes.SUCCESS) {
                // A sent comment triggers a reload from page 1, which also refreshes the comment
                // count label.
                getListData(0,false)
            }else{
                ToastUtils.showLong(result.message)
            }
        }

        override fun onEnd(toast: String, type: Int) {
            // Uses the same empty-state handling as the list request, but checks getItemCount
            // instead of getData().size.
            if (mListAdapter.getItemCount()==0){
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })

    /**
     * 评论点赞
     */
    private val sendCLikePost = SendLessonLikePost(object :AsyCallBack<BaseDataResult>() {
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            if (result.code == HttpCodes.SUCCESS) {
                // type is the adapter position passed to execute, so only the clicked row's like
                // state is refreshed.
                mListAdapter.refreshLikeByPosition(type)
            }else{
                ToastUtils.showLong(result.message)
            }
        }
    })

    fun initView() {
        // Created once here and reused each time setCommentDialog shows it.
        mInputDialog = CommentInputDialog(context)
        // The empty placeholder's inner layout gets a white background so it matches the page
        // behind the list.
        emptyView = setEmptyView(0, "亲还没有哦~")
        var empty_layout = emptyView?.findViewById<LinearLayout>(R.id.empty_views)
        empty_layout?.setBackgroundColor(ContextCompat.getColor(context,R.color.white))


        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // Starts with an empty list; data arrives only through listenCommentPost.
        mListAdapter = LessonsDetailCommentAdapter(ArrayList())
        // Only taps on the like count are handled. The row's course_comment_id goes into the like
        // request, and the position is passed as its type.
        mListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var mData= mListAdapter.getItem(position)
            when(view.id){
                R.id.like_num_tv  ->{
                    sendCLikePost.course_comment_id = mData?.course_comment_id
                    sendCLikePost.execute(position)
                }

            }
        }
        mListAdapter.setHasStableIds(true) //防止item闪烁
         findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mListAdapter)
        // Pull-to-refresh is off, and load-more is off until the first comment response decides
        // whether more pages exist.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setOnRefreshListener {
            val startTime = System.currentTimeMillis()
            getListData(0,true)
            val finishTime = (System.currentTimeMillis() - startTime).toInt()
            // Passes the milliseconds measured around getListData as the refresh delay.
            it.finishRefresh(finishTime)
        }

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setOnLoadMoreListener {
            val startTime = System.currentTimeMillis()
            getListData(1,false)
            val finishTime = (System.currentTimeMillis() - startTime).toInt()
            // The load-more footer closes after at least 1000 ms. For example, a measured 40 ms
            // becomes 1000, while 1200 stays 1200.
            it.finishLoadMore(if (finishTime > 1000) finishTime else 1000)
        }


        KeyboardStateObserver.getKeyboardStateObserver((this)).setKeyboardVisibilityListener(object :KeyboardStateObserver.OnKeyboardVisibilityListener {
            override fun onKeyboardShow() {
                try {
                    println("键盘已打开")
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            // When the soft keyboard closes, the comment dialog is dismissed as well, but only if
            // it is both flagged as shown and attached to the activity.
            override fun onKeyboardHide() {
                try {
                println("键盘已关闭")
                if (mInputDialog.showsDialog && mInputDialog.isAdded) {
                    mInputDialog.dismiss()
                }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        })
    }


    // Last comment page that loaded successfully.
    private var loadedPage = 0

    /**
     * position becomes the callback type: 0 reloads from the first page, and 1 appends the page
     * after the last one loaded.
     */
    fun getListData(position:Int,isShowdialog:Boolean){
        listenCommentPost.course_id = course_id
        // Page 1 for a reload; otherwise the page after loadedPage. For example, loadedPage 2
        // requests page 3.
        listenCommentPost.page = if (position == 0) 1 else loadedPage + 1
            listenCommentPost.execute(position)
    }


    /**
     * 如果不需要自动旋转可以忽略这个方法
     */
    private fun initHandlers(){
        object : OrientationEventListener(this){
            override fun onOrientationChanged(orientation: Int) {

            }
        }.enable()
    }


    override fun onResume() {
        super.onResume()
        Log.e("视频详情", "onResume")
            // The player is resumed only if it was playing or paused. The VIP view blocks the
            // resume, and a floating player is brought back into the page window.
            val playerState = findViewById<SuperPlayerView>(R.id.content_videoplayer).getPlayerState()
            if (playerState == SuperPlayerDef.PlayerState.PLAYING || playerState == SuperPlayerDef.PlayerState.PAUSE) {

                if (!findViewById<SuperPlayerView>(R.id.content_videoplayer).isShowingVipView()) {
                    findViewById<SuperPlayerView>(R.id.content_videoplayer).onResume()
                }
                if (findViewById<SuperPlayerView>(R.id.content_videoplayer).getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                    findViewById<SuperPlayerView>(R.id.content_videoplayer).switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
                }
            }

        // Returning in fullscreen reapplies the hidden system bars, which the system can restore
        // while the activity is in the background.
        if (findViewById<SuperPlayerView>(R.id.content_videoplayer).getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
                window.decorView ?: return
                // API 12–18 get hide-navigation and fullscreen only, because
                // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists from API 19.
                if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                    val view = window.decorView
                    view.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN)
                } else if (Build.VERSION.SDK_INT >= 19) {
                    //for new api versions.
                    val decorView = window.decorView
                    val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                    decorView.systemUiVisibility = uiOptions
                }
            }
    }

    override fun onPause() {
        super.onPause()
        val playerMode = findViewById<SuperPlayerView>(R.id.content_videoplayer).getPlayerMode()
        // A floating-window player is left running; every other mode is paused with the activity.
        if (playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            findViewById<SuperPlayerView>(R.id.content_videoplayer).onPause()
        }
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy, while the activity's views are still in
        // place.
        findViewById<SuperPlayerView>(R.id.content_videoplayer).release()
        super.onDestroy()
    }

    /***********************接口实现***************************/
    override fun onStartFullScreenPlay() {
        // Fullscreen hides the title, comment list and comment bar, shows bar_view, and turns the
        // video area black. onStopFullScreenPlay reverses each of these changes.
        findViewById<FrameLayout>(R.id.bar_view).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.base_title_layout).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.send_remark_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.details_video_layout).setBackgroundResource(R.color.black)
        StatusBarUtil.setDarkMode(this) //状态栏字体颜色
        StatusBarUtil.setColor((this), resources.getColor(R.color.transparent),0)
        Log.e("onStopFullScreenPlay","全屏")
    }

    override fun onStopFullScreenPlay() {
        findViewById<FrameLayout>(R.id.bar_view).visibility = View.GONE
        findViewById<LinearLayout>(R.id.base_title_layout).visibility = View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.send_remark_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.details_video_layout).setBackgroundResource(R.color.white)
        StatusBarUtil.setLightMode(this) //状态栏字体颜色
        StatusBarUtil.setColor((this), resources.getColor(R.color.transparent),0)
        Log.e("onStopFullScreenPlay","小屏")
    }

    override fun onClickSmallReturnBtn() {
    }

    override fun onClickFloatCloseBtn() {
    }

    override fun onStartFloatWindowPlay() {

    }


    override fun onPlaying() {

    }

    override fun onPlayEnd() {

    }

    override fun onError(i: Int) {

    }

    fun setVideoPlay(){
        if (TextUtils.isEmpty(video_url)){
            return
        }
        // The player becomes visible only once a non-empty URL is known.
        findViewById<SuperPlayerView>(R.id.content_videoplayer).visibility = View.VISIBLE
        val mSuperPlayerModel = SuperPlayerModel()
        mSuperPlayerModel.playAction = 1
        mSuperPlayerModel.url = video_url
        // The cover image is derived from the video URL through MyImageUtil, so no separate image
        // field from the response is used.
        mSuperPlayerModel.coverPictureUrl=  MyImageUtil.getOssVideoSnapshot(video_url)
        findViewById<SuperPlayerView>(R.id.content_videoplayer).playWithModel(mSuperPlayerModel)
        // Registers this activity for the fullscreen, float and playback callbacks implemented
        // above.
        findViewById<SuperPlayerView>(R.id.content_videoplayer).setPlayerViewCallback(this)
    }

    /**
     * 添加评论
     */
    fun setCommentDialog() {
        // The send listener is reassigned on every open. Blank text shows a toast on the dialog's
        // view; otherwise course_id and the text are posted, and the list reloads after a
        // successful post.
        mInputDialog!!.setSendBackListener {
            if (TextUtil.isNull(it)){
                MyToast.show(mInputDialog!!.view,"您还没评论")
            }else{
                sendRemarkPost.course_id = course_id
                sendRemarkPost.content  = it
                sendRemarkPost.execute()
            }
        }
        mInputDialog.show(supportFragmentManager,"CommentDialog")
    }
}
