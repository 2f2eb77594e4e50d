/*
 * Shows a searchable, paged list of teachers. Startup, pull-to-refresh and a search submitted with
 * a non-empty keyword all reload page 1, while load-more asks for the page after loadedPage.
 * getListData sets the page and keywords on the shared homeIndexPost and passes type through
 * execute. The callback then replaces the list when type is 0 and appends to it when type is 1. It
 * also records the loaded page and enables load-more only while rows remain. Tapping a row opens
 * NTeacherStyleDetailActivity, passing the teacher id under "normal_params", the key that screen
 * reads.
 */
package com.lc.ff51book.new_activity.educate

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.httpresult.TeacherStyleResult
import com.lc.ff51book.new_adapter.TeacherStyleAdapter
import com.lc.ff51book.new_conn.TeacherStylePost
import com.lc.ff51book.utils.TextUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.zcx.helper.http.AsyCallBack
import kotlinx.android.synthetic.main.activity_recycler_with_search.*

/**
 * 教学风采
 */
class TeacherStyleActivity : BaseActivity() {
    // This is sent as the filter with every request, but it changes only when the IME search
    // action fires.
    private var keyword = ""

    private lateinit var mListAdapter: TeacherStyleAdapter
    private var emptyView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recycler_with_search)
        setEditText(base_search_et)
        initViews()
        getListData(0, true)
    }

    override fun onRightClick(view: View?) {
        super.onRightClick(view)
    }

    fun initViews() {

        base_search_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The clear icon shows while the box has text; INVISIBLE rather than GONE keeps
                // its space in the layout.
                if (!TextUtil.isNull(s.toString())) {
                    base_search_close_img.setVisibility(View.VISIBLE)
                } else {
                    base_search_close_img.setVisibility(View.INVISIBLE)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

        }) // 搜索
        base_search_et.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                var tContent = base_search_et.getEditableText().toString()

                keyword = tContent
                // Submitting an empty box stores an empty keyword but sends no request, so the
                // list stays as it is until the next refresh.
                if (!TextUtil.isNull(keyword)) {
                    getListData(0, true)
                }
                return@setOnEditorActionListener true
            }
            false
        }

        // The empty view is built once and attached in onEnd whenever a response leaves the list
        // with no rows.
        emptyView = setEmptyView(0, "亲还没有哦~")
        recyclerView.layoutManager = LinearLayoutManager(this)
        var mAdapter = TeacherStyleAdapter(arrayListOf())
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.item_parent_view -> {
                    val params = Intent()
                    // mListAdapter is the same object as mAdapter, assigned below before any click
                    // can arrive.
                    params.putExtra("normal_params", mListAdapter.getData().get(position).education_teacher_id)

                    this@TeacherStyleActivity.startVerifyActivity(NTeacherStyleDetailActivity::class.java, params)
                }
            }
        }
        mAdapter.setHasStableIds(true)
        recyclerView.adapter = mAdapter
        this.mListAdapter = mAdapter
        // Load-more starts disabled, and onSuccess turns it on once a response reports more rows.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setOnRefreshListener { reLayout: RefreshLayout ->
            val start = System.currentTimeMillis()
            getListData(0, true)
            val end = System.currentTimeMillis()
            // dtime only measures how long getListData takes to return, and it is used as the
            // delay before the refresh animation closes.
            val dtime = (end - start).toInt()
            reLayout.finishRefresh(dtime)
        }
        smartRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener { reLayout: RefreshLayout ->
            val start = System.currentTimeMillis()
            getListData(1, false)
            val end = System.currentTimeMillis()
            var dtime = (end - start).toInt()
            // The delay is raised to at least 1000 ms; for example, a 3 ms call still gives a 1000
            // ms delay.
            if (dtime <= 1000) {
                dtime = 1000
            }
            reLayout.finishLoadMore(dtime)
        })
    }

    fun getListData(type: Int, show: Boolean) {
        if (type == 0) {
            homeIndexPost.page = 1
        } else {
            // Example: with loadedPage at 2, load-more requests page 3.
            homeIndexPost.page = loadedPage + 1
        }
        homeIndexPost.keywords = keyword
        homeIndexPost.execute(show, type)
    }

    // Last page that loaded successfully.
    private var loadedPage = 0

    private val homeIndexPost = TeacherStylePost(object : AsyCallBack<TeacherStyleResult>() {
        override fun onSuccess(toast: String, type: Int, result: TeacherStyleResult) {
            if (result.code == HttpCodes.SUCCESS) {
                loadedPage = result.result.current_page
                // Example: with per_page 10 and total 25, page 2 gives 20 < 25, so load-more stays
                // on; page 3 gives 30 < 25, so it turns off.
                smartRefreshLayout.setEnableLoadMore(result.result.current_page * result.result.per_page < result.result.total)
                if (type == 0) {
                    mListAdapter.setNewData(result.result.data)
                } else {
                    mListAdapter.addData(result.result.data)
                }
            }
        }

        override fun onEnd(toast: String, type: Int) {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            // setNewData(null) clears the list before the empty view is attached, which also
            // happens after a failed first load.
            if (mListAdapter.getData().size == 0) {
                mListAdapter.setNewData(null)
                mListAdapter.setEmptyView(emptyView)
            }
        }
    })


}
