/*
 * Shows a paged list of comments for one course, with two tabs that switch the server ordering
 * between "hot" and "new", a like button on each row and a dialog for posting a comment. The
 * course id comes from the launching intent. Both initData and tab clicks go through getListData,
 * which fills the shared listenCommentPost request and runs it. Its callback either replaces the
 * adapter data (type 0) or appends to it (type 1), records loadedPage and turns load-more on or
 * off. A successful post reloads page one, and a successful like updates only the tapped row.
 */
package com.lc.ff51book.new_activity.educate

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.base.BaseDataResult
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.conn.CourseSendRemarkPost
import com.lc.ff51book.conn.SendLessonLikePost
import com.lc.ff51book.dialog.CommentInputDialog
import com.lc.ff51book.httpresult.ListenCommentResult
import com.lc.ff51book.new_adapter.AllLessonsDetailCommentAdapter
import com.lc.ff51book.new_bean.ListenBookDetailItem
import com.lc.ff51book.new_conn.CourseCommentPost
import com.lc.ff51book.utils.MyToast
import com.lc.ff51book.utils.TextUtil
import com.lc.ff51book.utils.ViewUtils
import com.lc.ff51book.view.KeyboardStateObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http

class AllLessonsDetailCommentActivity : BaseActivity() {
    private lateinit var mListAdapter: AllLessonsDetailCommentAdapter
    private lateinit var mInputDialog: CommentInputDialog
    private var emptyView: View? = null
    private var listen_books_id = ""
    /**
     * STATUS_01 requests "hot" order and hides the send-remark bar; STATUS_02 requests "new" order
     * and shows it.
     */
    private val STATUS_01 = 1
    private val STATUS_02 = 2
    private var current_status = STATUS_01

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_lessons_detail_comment)
        setTitleName("全部评论")
        setLineIsShow(true)
        initViews()
        initData()
    }

    /**
     * Switching tab sets current_status before restyling and reloading, because both
     * refreshByStatus and getListData read it; the reload shows the loading indicator and starts
     * again at page one.
     */
    fun onclick(v: View) {
        when (v.id) {
            R.id.item_tab_views -> {
                current_status = STATUS_01
                refreshByStatus()
                getListData(true, 0)
            }
            R.id.item_tab_views02 -> {
                current_status = STATUS_02
                refreshByStatus()
                getListData(true, 0)
            }
            R.id.send_remark_layout -> {
                setCommentDialog()
            }
        }
    }

    /**
     * The selected tab is drawn black at 15sp and the other gray at 14sp, so only one tab ever
     * looks active.
     */
    fun refreshByStatus() {
        findViewById<TextView>(R.id.item_tab_tv01).setTextColor(
            ContextCompat.getColor(
                context,
                if (current_status == STATUS_01) R.color.text_black else R.color.text_gray_dark
            )
        )
        findViewById<TextView>(R.id.item_tab_tv02).setTextColor(
            ContextCompat.getColor(
                context,
                if (current_status == STATUS_02) R.color.text_black else R.color.text_gray_dark
            )
        )
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which is why the sp values are converted to pixels
        // first.
        findViewById<TextView>(R.id.item_tab_tv01).setTextSize(
            0,
            ViewUtils.sp2px(context, if (current_status == STATUS_01) 15f else 14f).toFloat()
        )
        findViewById<TextView>(R.id.item_tab_tv02).setTextSize(
            0,
            ViewUtils.sp2px(context, if (current_status == STATUS_02) 15f else 14f).toFloat()
        )
        // The comment bar appears only on the "new" tab, so comments can only be posted from
        // there.
        findViewById<LinearLayout>(R.id.send_remark_layout).setVisibility(if (current_status == STATUS_01) View.GONE else View.VISIBLE)
    }

    override fun onRightClick(view: View?) {
        super.onRightClick(view)
        ToastUtils.showShort("分享")
    }

    fun initData() {
        // When the extra is absent, Kotlin's nullable toString gives the text "null", and that
        // text is then used as the course id.
        listen_books_id = intent.getStringExtra("normal_params").toString()
        getListData(false, 0)
    }

    fun initViews() {
        mInputDialog = CommentInputDialog(context)
        findViewById<TextView>(R.id.item_tab_tv01).setText("最热")
        findViewById<TextView>(R.id.item_tab_tv02).setText("最新")
        // The list stays hidden until a first-page load succeeds and onSuccess makes it visible.
        findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.INVISIBLE)
        findViewById<LinearLayout>(R.id.parent_view).setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        // This view is kept so both request callbacks can attach it to the adapter whenever the
        // list ends up with no rows.
        emptyView = setEmptyView(0, "亲还没有哦~")
        emptyView!!.findViewById<LinearLayout>(R.id.empty_layout)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(context))
        mListAdapter = AllLessonsDetailCommentAdapter(ArrayList())
        mListAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                // If getItem returns null, the like request is sent with a null comment id.
                val item: ListenBookDetailItem? = mListAdapter.getItem(position)
                if (view.id == R.id.like_num_tv) {
                    sendCLikePost.course_comment_id = item?.course_comment_id
                    // The row position is passed as the request type, and it comes back as the
                    // position argument of sendCLikePost.onSuccess, which tells that callback
                    // which row to update.
                    sendCLikePost.execute(position)
                }
            }
        })
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(mListAdapter)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener { refreshLayout: RefreshLayout ->
            val refreshNow = System.currentTimeMillis()
            // Pull-to-refresh rereads the intent and reloads page one without the loading dialog;
            // the time this call takes becomes the finishRefresh delay.
            initData()
            val refreshSpent = System.currentTimeMillis() - refreshNow
            refreshLayout.finishRefresh(refreshSpent.toInt())
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            val refreshNow = System.currentTimeMillis()
            // Type 1 requests the page after loadedPage and appends the rows instead of replacing
            // them.
            getListData(false, 1)
            var refreshSpent = (System.currentTimeMillis() - refreshNow).toInt()
            // keep the load-more animation visible for at least one second
            if (refreshSpent <= 1000) {
                refreshSpent = 1000
            }
            refreshLayout.finishLoadMore(refreshSpent)
        }
        // When the soft keyboard closes, the comment dialog is dismissed too, but only if it is
        // showing and attached.
        KeyboardStateObserver.getKeyboardStateObserver(this@AllLessonsDetailCommentActivity)
            .setKeyboardVisibilityListener(object :
                KeyboardStateObserver.OnKeyboardVisibilityListener {
                override fun onKeyboardShow() {
                    try {
                        println("键盘已打开")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onKeyboardHide() {
                    try {
                        println("键盘已关闭")
                        if (mInputDialog.showsDialog && mInputDialog.isAdded) {
                            mInputDialog.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * show controls only the global loading indicator, and type chooses the page number and how
     * onSuccess merges the rows.
     */
    fun getListData(show: Boolean, type: Int) {
        if (show)
            Http.getInstance().show()
        // The two tabs map to the server orderings "hot" and "new".
        listenCommentPost.order_type = if (current_status == STATUS_01) "hot" else "new"
        listenCommentPost.course_id = listen_books_id
        // Type 0 asks for the first page and 1 for the page after the last one loaded.
        listenCommentPost.page = if (type == 0) 1 else loadedPage + 1
        listenCommentPost.execute(type)
    }

    // Last page that loaded successfully.
    private var loadedPage = 0

    private val listenCommentPost: CourseCommentPost =
        CourseCommentPost(object : AsyCallBack<ListenCommentResult>() {
            override fun onSuccess(toast: String, type: Int, result: ListenCommentResult) {
                super.onSuccess(toast, type, result)
                if (result.code == HttpCodes.SUCCESS) {
                    // The page is recorded only on success, so a failed load-more is retried with
                    // the same page number.
                    loadedPage = result.result.current_page
                    // Load-more stays enabled while rows remain: with total 45 and per_page 20,
                    // page 2 gives 45 > 40 (enabled), and page 3 gives 45 > 60 (disabled).
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(result.result.total > result.result.current_page * result.result.per_page)
                    if (type == 0) {
                        // A first-page result replaces every row, for example after a tab switch
                        // or a refresh, and makes the list visible.
                        mListAdapter.setNewData(result.result.data)
                        findViewById<RecyclerView>(R.id.recyclerView).setVisibility(View.VISIBLE)
                    } else {
                        mListAdapter.addData(result.result.data)
                    }
                } else {
                    ToastUtils.showLong(result.message)
                }
            }

            // onEnd runs whether or not the request succeeded. It dismisses the indicator and, if
            // no rows are loaded, clears the data and shows the empty view.
            override fun onEnd(toast: String, type: Int) {
                Http.getInstance().dismiss()
                if (mListAdapter.getData().size == 0) {
                    mListAdapter.setNewData(null)
                    mListAdapter.setEmptyView(emptyView)
                }
            }
        })

    /**
     * After a comment is posted, page one is reloaded in the current ordering without the loading
     * indicator; on failure the server message is shown.
     */
    private val sendRemarkPost: CourseSendRemarkPost =
        CourseSendRemarkPost(object : AsyCallBack<BaseDataResult>() {
            override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
                if (result.code == HttpCodes.SUCCESS) {
                    getListData(false, 0)
                } else {
                    ToastUtils.showLong(result.message)
                }
            }

            override fun onEnd(toast: String, type: Int) {
                // This mirrors the empty check in listenCommentPost.onEnd, so a failed post on an
                // empty list still shows the empty view.
                if (mListAdapter.itemCount == 0) {
                    mListAdapter.setNewData(null)
                    mListAdapter.setEmptyView(emptyView)
                }
            }
        })

    private val sendCLikePost: SendLessonLikePost =
        SendLessonLikePost(object : AsyCallBack<BaseDataResult>() {
            // position is the value given to execute when the like was tapped; only that row's
            // like state is refreshed.
            override fun onSuccess(toast: String, position: Int, result: BaseDataResult) {
                if (result.code == HttpCodes.SUCCESS) {
                    mListAdapter.refreshLikeByPosition(position)
                } else {
                    ToastUtils.showLong(result.message)
                }
            }
        })

    /**
     * The send listener is set again each time the dialog opens. Blank content shows a toast on
     * the dialog's own view and sends nothing.
     */
    fun setCommentDialog() {
        mInputDialog.setSendBackListener(object : CommentInputDialog.OnSendBackListener {
            override fun onBack(content: String?) {
                if (TextUtil.isNull(content)) {
                    MyToast.show(mInputDialog.view, "您还没评论")
                } else {
                    // The post uses the same course id that the list requests use.
                    sendRemarkPost.course_id = listen_books_id
                    sendRemarkPost.content = content
                    sendRemarkPost.execute()
                }
            }
        })
        // The dialog is shown with the tag "CommentDialog" through the activity's fragment
        // manager.
        mInputDialog.show(supportFragmentManager, "CommentDialog")
    }
}
