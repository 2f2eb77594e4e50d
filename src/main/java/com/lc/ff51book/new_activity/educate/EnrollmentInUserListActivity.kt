/*
 * Shows, page by page, the users enrolled in one activity, with pull-to-refresh. The activity id
 * from the "normal_params" extra and the page counter both live on listPost. getListData sets them
 * and passes a type that comes back in the callback: type 0 replaces the rows and any other type
 * appends them. initView must run before initData because the callback uses the lateinit adapter.
 */
package com.lc.ff51book.new_activity.educate

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.adapter.basequick.EnrollmentInUserAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.conn.EnrollmentInUserPost
import com.lc.ff51book.httpresult.EnrollmentInUserResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_recycler_white.*

class EnrollmentInUserListActivity : BaseActivity() {
    private var emptyView: View? = null
    lateinit var mListAdapter: EnrollmentInUserAdapter
    private var id_2 = ""
    // This single request object serves the first load, refresh and load-more, so its page field
    // carries over between calls.
    private val listPost: EnrollmentInUserPost = EnrollmentInUserPost(object : AsyCallBack<EnrollmentInUserResult>() {
        override fun onSuccess(toast: String, type: Int, result: EnrollmentInUserResult) {
            if (result.code == HttpCodes.SUCCESS) {
                // Any successful response turns load-more off, so the load-more listener cannot
                // fire again after it.
                smartRefreshLayout.setEnableLoadMore(false)
                if (type == 0) {
                    mListAdapter.setNewData(result.result)
                } else {
                    mListAdapter.addData(result.result)
                }
            } else {
                ToastUtils.showLong(toast)
            }
        }

        // Runs after success or failure; if the adapter holds no rows, the data is cleared and the
        // stored empty view is attached.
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
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycler_white)
        setTitleName(R.string.enrollment_in_user, R.color.text_black)
        setTitleBackground(R.color.white)
        setLeftButtonImg(R.mipmap.icon_base_title_back)
        setLineIsShow(true)
        initView()
        initData()
    }

    fun initData() {
        // Kotlin's toString on a null String? yields the text "null", so a missing extra is sent
        // as that text rather than throwing.
        id_2 = intent.getStringExtra("normal_params").toString()
        getListData(true, 0)
    }

    private fun initView() {
        emptyView = setEmptyView(0, "暂无报名用户")
        mListAdapter = EnrollmentInUserAdapter(ArrayList())
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mListAdapter
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setOnRefreshListener { reLayout: RefreshLayout ->
            val time = System.currentTimeMillis()
            getListData(false, 0)
            // The finish delay is how long getListData took to return, not how long the request
            // took.
            reLayout.finishRefresh((System.currentTimeMillis() - time).toInt())
        }
        smartRefreshLayout.setOnLoadMoreListener { reLayout: RefreshLayout ->
            val time = System.currentTimeMillis()
            getListData(false, 1)
            var um = (System.currentTimeMillis() - time).toInt()
            // Keeps the load-more animation up for at least one second: a call returning in 30 ms
            // gives um = 30, raised to 1000.
            if (um <= 1000) {
                um = 1000
            }
            reLayout.finishLoadMore(um)
        }
        mListAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    private fun getListData(is_show: Boolean, type: Int) {
        if (type == 0) {
            // Type 0 restarts at page 1; type 1 advances, so the first load-more after a refresh
            // asks for page 2.
            listPost.page = 1
        } else {
            listPost.page++
        }
        listPost.activity_id = id_2
        listPost.execute(is_show, type)
    }

}
