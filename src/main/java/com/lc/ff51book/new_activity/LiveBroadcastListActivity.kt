/*
 * Shows live broadcasts in a two-column grid, loaded page by page, and opens a live room when an
 * item is tapped. onCreate builds the views and then asks for page 1. Pull-to-refresh calls
 * getData with type 0 and load-more calls it with type 1, and both go through one shared request
 * object. Its callback replaces the list for type 0 and appends for any other type. An item tap
 * stores the room's ids in CurrentLiveRoomInfo before asking for audio permissions, because the
 * permission success handler opens the room from those stored values.
 */
package com.lc.ff51book.new_activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.LiveBroadcastIndexResult
import com.lc.ff51book.liveroom.CurrentLiveRoomInfo
import com.lc.ff51book.liveroom.LiveRoomUtil
import com.lc.ff51book.new_adapter.LiveBroadcastAdapter
import com.lc.ff51book.new_conn.LiveBroadcastIndexPost
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.http.AsyCallBack

import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

class LiveBroadcastListActivity : BaseActivity() {

    private lateinit var mListAdapter: LiveBroadcastAdapter
    private var emptyView: View? = null

    // Last page that loaded successfully.
    private var loadedPage = 0

    /**
     * One request object serves every load, so getData sets its page before each execute.
     */
    private val homeIndexPost =
        LiveBroadcastIndexPost(object : AsyCallBack<LiveBroadcastIndexResult>() {
            override fun onSuccess(toast: String, type: Int, result: LiveBroadcastIndexResult) {
                if (result.code == HttpCodes.SUCCESS) {
                    // The page is recorded only on success, so a failed load-more asks for the
                    // same page again next time.
                    loadedPage = current_page
                    // Load-more stays on while the pages fetched so far cover fewer rows than the
                    // total. For example, with per_page 10 and total 25, page 2 gives 20 < 25 and
                    // stays on, while page 3 gives 30 < 25 and turns it off.
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(
                        current_page * result.data.per_page < result.data.total
                    )
                    if (type == 0) {
                        mListAdapter.setNewData(result.data.list)
                    } else {
                        mListAdapter.addData(result.data.list)
                    }
                }

            }

            // Stops both indicators, then uses the adapter's row count to choose between the empty
            // view with the back_ground colour and the white background.
            override fun onEnd(toast: String, type: Int) {
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()

                if (mListAdapter.data.size == 0) {
                    mListAdapter.setNewData(null)
                    mListAdapter.setEmptyView(emptyView)
                    findViewById<LinearLayout>(R.id.parent_view).setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.back_ground
                        )
                    )
                } else {
                    findViewById<LinearLayout>(R.id.parent_view).setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )

                }
            }
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycler_white)
        setTitleName(getString(R.string.live_broadcast))
        setLineIsShow(true)

        initViews()
        initData()
        LiveRoomUtil.init(context)
        LiveRoomUtil.setFloatWindowConfig()

    }

    /**
     * The request code used when opening the overlay-permission settings screen.
     */
    var REQUEST_DIALOG_PERMISSION = 122

    /**
     * Opens the system settings page for the "draw over other apps" permission.
     */
    private fun requestSettingCanDrawOverlays() {
        // On O and above the intent has no package URI, so settings opens the general overlay
        // list. From M up to O it targets this app's package, and below M nothing is started.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.O) {//8.0以上
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION)
        } else if (sdkInt >= Build.VERSION_CODES.M) {//6.0-8.0
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:$packageName")
            startActivityForResult(intent, REQUEST_DIALOG_PERMISSION)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarding the result lets PermissionGen call the method annotated with a matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }


    /**
     * Runs when the permissions requested with code 105 are granted, and reads the room values
     * stored by the item click.
     */
    @PermissionSuccess(requestCode = 105)
    fun callPhone() {
        LiveRoomUtil.onViewLive(context, CurrentLiveRoomInfo.LIVE_ID, CurrentLiveRoomInfo.COVER_URL)
    }

    /**
     * The page being requested, set by getData before each request.
     */
    var current_page = 1

    fun initViews() {
        // The empty view is kept here and only attached in onEnd when the list has no rows.
        emptyView = setEmptyView(0, "亲还没有哦~")
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 2)

        mListAdapter = LiveBroadcastAdapter(ArrayList())
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_parent_view -> {
                    // These fields are shared with callPhone, which reads them, and onDestroy,
                    // which clears isLiving.
                    CurrentLiveRoomInfo.ID = mListAdapter.data[position].id
                    CurrentLiveRoomInfo.LIVE_ID = mListAdapter.data[position].live_id
                    CurrentLiveRoomInfo.COVER_URL = mListAdapter.data[position].logo
                    CurrentLiveRoomInfo.isLiving = true
                    // This code must match the 105 in the @PermissionSuccess annotation, or the
                    // room is never opened.
                    PermissionGen.with(this).addRequestCode(105)
                        .permissions(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.MODIFY_AUDIO_SETTINGS
                        )
                        .request()
                }
            }
        }

        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnRefreshListener {
                val start = System.currentTimeMillis()
                getData(0, true)
                // Passes the time getData took as the delay for finishing the refresh indicator.
                it.finishRefresh((System.currentTimeMillis() - start).toInt())
            }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            .setOnLoadMoreListener {
                val start = System.currentTimeMillis()
                getData(1, false)
                val delay = (System.currentTimeMillis() - start).toInt()
                // Keeps the load-more indicator for at least 1000 ms. For example, an elapsed 30
                // ms becomes 1000, while 1500 ms stays 1500.
                it.finishLoadMore(if (delay <= 1000) 1000 else delay)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag that an item tap sets.
        CurrentLiveRoomInfo.isLiving = false
    }

    fun initData() {
        getData(0, true)
    }


    /**
     * Called with (0, true) for the first load and for refresh, and with (1, false) for load-more.
     * With loadedPage 2, a type 1 call requests page 3.
     */
    fun getData(type: Int, isShow: Boolean) {
        // Type 0 restarts at page 1; otherwise the next page follows the last one loaded.
        current_page = if (type == 0) 1 else loadedPage + 1
        homeIndexPost.page = current_page
        homeIndexPost.execute(isShow, type)
    }
}
