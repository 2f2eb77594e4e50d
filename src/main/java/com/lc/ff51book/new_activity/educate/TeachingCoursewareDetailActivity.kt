/*
 * Lists the courseware files of one category and lets the user pick one to download into the
 * public Downloads folder or to share. initData takes the title and category id from the launching
 * Intent, then listPost loads the files with load-more kept off. Tapping a row stores its
 * enclosure in download_url and shows the download bar, whose buttons reach onclick; both
 * downloading and sharing read download_url. Downloads run through Aria, which is registered with
 * this activity in onCreate, so the DownloadTaskListener callbacks below log each stage and report
 * the saved path on completion.
 */
package com.lc.ff51book.new_activity.educate

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.adapter.basequick.TeachingCoursewareDetailAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.conn.TeachingCoursewareDetailPost
import com.lc.ff51book.dialog.ShareTextDialog
import com.lc.ff51book.httpresult.TeachingCoursewareDetailResult
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_teaching_courseware_detail.*

import java.util.ArrayList
import java.util.HashMap

class TeachingCoursewareDetailActivity : BaseActivity(), DownloadTaskListener{
    private var emptyView: View? = null
    lateinit var mListAdapter: TeachingCoursewareDetailAdapter

    var normalShareDialog: ShareTextDialog? = null
    private var normalShareUrl = ""
    /**
     * Dispatches the download bar's buttons by view id; any other id is ignored.
     */
    fun onclick(v: View) {
        when (v.id) {
            R.id.download -> {
                downLoadApk()
            }
            // Cancel hides the bar and clears every selection in the adapter; download_url keeps
            // the last tapped file.
            R.id.cancel -> {
                download_views.visibility = View.GONE
                mListAdapter.selectAll(false)
            }
            R.id.share_wechat -> {
                shareWeChat()
            }
        }
    }
    var download_url="";
    /**
     * Asks for permission to write external storage first. The download starts only once
     * permission is granted and a file has been picked; otherwise a toast says no resource was
     * found. A denial does nothing.
     */
    private fun downLoadApk() {
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: List<String?>) {
                    if (!TextUtils.isEmpty(download_url)) {
                        startDownLoad(download_url)
                    }else{
                        ToastUtils.showLong("暂未检测到资源")
                    }
                }
                override fun onDenied(
                    deniedForever: List<String?>,
                    denied: List<String?>
                ) {
                }
            }).request()
    }
    private fun shareWeChat() {
        // The dialog is built with the download_url current at that moment, and built again
        // whenever download_url has changed since.
        if (normalShareDialog == null || normalShareUrl != download_url) {
            normalShareUrl = download_url
            normalShareDialog = ShareTextDialog(context, download_url)
            normalShareDialog!!.setPlatformActionListener(object : PlatformActionListener {
                override fun onCancel(platform: Platform, action: Int) {

                }

                override fun onComplete(
                    platform: Platform,
                    action: Int,
                    hashMap: HashMap<String, Any>
                ) {

                }

                override fun onError(platform: Platform, action: Int, throwable: Throwable) {

                }
            })
        }
        normalShareDialog!!.show()
    }
    /**
     * Saves under the public Downloads directory, using the text after the last slash as the file
     * name: files/notes.pdf becomes Downloads/notes.pdf. A url with no slash is used whole, since
     * lastIndexOf gives -1.
     */
    fun startDownLoad(url: String) {
        var path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        var name=url.substring(url.lastIndexOf('/')+1)
        var pathn=path+"/"+name

        // create() both creates and starts the task; progress and the result come back through the
        // listener methods below.
        Aria.download(this)
            .load(url)       //读取下载地址
            .setFilePath(pathn) //设置文件保存的完整路径
            .create() //创建并启动下载
        ToastUtils.showShort("下载")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_teaching_courseware_detail)
        setTitleName(R.string.teaching_courseware, R.color.text_black)
        setTitleBackground(R.color.white)
        setLeftButtonImg(R.mipmap.icon_base_title_back)
        setLineIsShow(true)
        // Registers this activity with Aria so the DownloadTaskListener methods receive this
        // screen's download events; it runs before any download can start.
        Aria.download(this).register()
        // initView must run before initData, because the request started there answers into
        // mListAdapter, which is lateinit and only set in initView.
        initView()
        initData()
    }
    var id="";
    fun initData(){
        val title = intent.getStringExtra("title")
        val classify_id = intent.getStringExtra("normal_params")
        // The category id is kept so that every list request, including a pull-to-refresh, sends
        // the same one.
        id="$classify_id"
        // Replaces the generic title set in onCreate with the category title passed in.
        setTitleName(title, R.color.text_black)

        getListData(true,0)

    }
    //初始化
    private fun initView() {
        emptyView = setEmptyView(0, "暂无课件")
        mListAdapter = TeachingCoursewareDetailAdapter(ArrayList())
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mListAdapter
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener {
            val time = System.currentTimeMillis()
            getListData(false,0)
            it.finishRefresh((System.currentTimeMillis() - time).toInt())
        }
        smartRefreshLayout.setOnLoadMoreListener {
            val time = System.currentTimeMillis()
            getListData(false,1)
            val t = (System.currentTimeMillis() - time).toInt()
            it.finishLoadMore(if (t <= 1000) 1000 else t)
        }
        //条目点击
        mListAdapter.setOnItemClickListener { _, _, position ->
            val item = mListAdapter.getItem(position)
            // The adapter marks the tapped row; the download bar then acts on that row's
            // enclosure.
            mListAdapter.selectByPosition(position)
             download_url=item!!.enclosure!!;
            download_views.visibility=View.VISIBLE
        }
    }

    //获取列表数据
    private val listPost =
        TeachingCoursewareDetailPost(object : AsyCallBack<TeachingCoursewareDetailResult>() {
            override fun onEnd(toast: String, type: Int) {
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
                if (mListAdapter.itemCount == 0) {
                    mListAdapter.setNewData(null)
                    if (emptyView != null) {
                        mListAdapter.setEmptyView(emptyView!!)
                    }
                }
            }

            // Load-more is switched off again on every success, so the files arrive in one
            // response; type 0 replaces the rows and any other type appends.
            override fun onSuccess(toast: String, type: Int, t: TeachingCoursewareDetailResult) {
                if (t.code == HttpCodes.SUCCESS) {
                    smartRefreshLayout.setEnableLoadMore(
                      false
                    )
                    if (type == 0) {
                        mListAdapter.setNewData(t.result!!)
                    } else {
                        mListAdapter.addData(t.result!!)
                    }
                } else {
                    ToastUtils.showLong(toast)
                }
            }
        })
    private fun getListData(is_show: Boolean, type: Int) {
        // Set before each execute from id, which initData fills.
        listPost.courseware_classify_id=id
        listPost.execute(is_show, type)
    }

    override fun onWait(task: DownloadTask?) {
        LogUtils.i("AriaonWait")
    }

    override fun onPre(task: DownloadTask?) {
        LogUtils.i("AriaonPre")

    }

    override fun onTaskPre(task: DownloadTask?) {
        LogUtils.i("AriaonTaskPre")

    }

    override fun onTaskResume(task: DownloadTask?) {
        LogUtils.i( "AriaonTaskResume")
    }

    override fun onTaskStart(task: DownloadTask?) {
        LogUtils.i("AriaonTaskStart")
    }



    override fun onTaskStop(task: DownloadTask?) {
        LogUtils.i( "AriaonTaskStop")
    }

    override fun onTaskCancel(task: DownloadTask?) {
        LogUtils.i("AriaonTaskCancel")
    }

    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        LogUtils.i("AriaonTaskFail")
    }

    override fun onTaskComplete(task: DownloadTask?) {
        LogUtils.i("AriaonTaskComplete")
        // filePath is the full path given in startDownLoad.
        ToastUtils.showLong("下载完成，已保存至"+task!!.filePath)
    }

    override fun onTaskRunning(task: DownloadTask?) {
        // Logs the download progress percent on each running update.
        LogUtils.i("AriaonTaskRunning"+task!!.percent)
    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {
        LogUtils.i("AriaonNoSupportBreakPoint")
    }


}
