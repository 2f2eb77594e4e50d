package com.lc.ff51book.new_activity.listen_book

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.activity.general.PayActivity
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.base.BaseDataResult
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.conn.SendCLikePost
import com.lc.ff51book.conn.SendRemarkPost
import com.lc.ff51book.dialog.CommentInputDialog
import com.lc.ff51book.eventbus.AddShelfEvent
import com.lc.ff51book.eventbus.BookBuyEvent
import com.lc.ff51book.httpresult.ListenChapterResult
import com.lc.ff51book.httpresult.ListenCommentResult
import com.lc.ff51book.httpresult.ListenOrderResult
import com.lc.ff51book.httpresult.NListenBookDetailResult
import com.lc.ff51book.new_adapter.NListenBookDetailCatalogueAdapter
import com.lc.ff51book.new_bean.ConfirmOrderInfoData
import com.lc.ff51book.new_conn.ListenAddShelfPost
import com.lc.ff51book.new_conn.ListenChapterPost
import com.lc.ff51book.new_conn.ListenCommentPost
import com.lc.ff51book.new_conn.ListenConfirmOrderPost
import com.lc.ff51book.new_conn.ListenDelShelfPost
import com.lc.ff51book.new_conn.NListenBookDetailPost
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.MyToast
import com.lc.ff51book.utils.TextUtil
import com.lc.ff51book.utils.ViewUtils
import com.lc.ff51book.view.KeyboardStateObserver
import com.makeramen.roundedimageview.RoundedImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack
import com.zcx.helper.http.Http

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Screen that shows a listen-book's header, a chapter catalogue tab and a paged comment tab in one
 * RecyclerView; it also handles bookshelf add and remove, comment posting, likes and the
 * paid-chapter order flow.
 */
class NListenBookDetailCatalogueActivity: BaseActivity() {

	/**
	 * Book id sent by every request here; it is re-read from the launching intent each time
	 * initData runs.
	 */
	private var listen_books_id = ""
	/**
	 * Besides choosing the tab styling, this picks which request getListData sends and is passed
	 * to the adapter with each fresh data set; only the two tab clicks change it.
	 */
	private var current_status = 1	// 1是目录 2是评论
	/**
	 * Set from the detail response and flipped by the add and remove shelf callbacks; the shelf
	 * button sends the remove request when it is true and the add request otherwise.
	 */
	private var isShelf = false	// 是否加入书架
	/**
	 * Copied from the detail response and handed to ListenChapterResult.getRealData when chapters
	 * arrive, so the chapter rows reflect the book's latest paid state.
	 */
	var is_it_free = 0	// 付费状态
	private lateinit var mListAdapter: NListenBookDetailCatalogueAdapter
	private lateinit var mInputDialog: CommentInputDialog

	/**
	 * Created once in initViews and attached to the adapter whenever a list request ends with no
	 * rows.
	 */
	private var emptyView: View? = null

	/**
	 * initViews must run before initData so that mListAdapter, mInputDialog and emptyView exist
	 * before any response callback touches them.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_listen_book_catalogue)
		setTitleName("")
		setTitleBackground(R.color.back_ground)
		setLineIsShow(false)
		initViews()
		initData()
	}
	
	/**
	 * After a purchase the whole chain is reloaded: detail first, then the list from the detail's
	 * onEnd, so chapter rows pick up the new is_it_free.
	 */
	@Subscribe
    fun onEvent(v: BookBuyEvent) {
		ToastUtils.showShort("购买完成")
		initData()
	}

	
	// 确认订单
	private val listenConfirmOrderPost = ListenConfirmOrderPost(object : AsyCallBack<ListenOrderResult>() {
		// A successful order is turned into a ConfirmOrderInfoData carrying the order number and
		// total price, and PayActivity is opened with it; a failure only shows the server toast.
		override fun onSuccess(toast: String, type: Int, result: ListenOrderResult) {
			if (result.code != HttpCodes.SUCCESS) {
				ToastUtils.showShort(toast)
				return
			}

			val resultData = ConfirmOrderInfoData()
			resultData.order_num = result.result.order_number
			resultData.total_price = result.result.total_price
			resultData.order_type = "17"

			PayActivity.launchActivity(context, resultData)
		}
	})
	
	// 听书详情
	private val homeConnPost = NListenBookDetailPost(object : AsyCallBack<NListenBookDetailResult>() {
        override fun onSuccess(toast: String, type: Int, result: NListenBookDetailResult) {
            super.onSuccess(toast, type, result)
			if (result.code != HttpCodes.SUCCESS) {
				ToastUtils.showLong(result.message)
				return
			}
			
			val resultData = result.result
			if (resultData != null) {
				
				val title = TextUtil.replaceEmpty(resultData.books_title)
				val pic = MyImageUtil.getImageUrl(resultData.file)
				val describe = TextUtil.replaceEmpty(resultData.intro)
				// Any positive is_shelf counts as shelved.
				isShelf = resultData.is_shelf > 0
				is_it_free = resultData.is_it_free
				TextUtil.replaceEmpty(resultData.content)

				
				findViewById<TextView>(R.id.title_tv).text = title
				findViewById<TextView>(R.id.content_tv).text = describe
				GlideLoader.getInstance().load(context, pic, findViewById<RoundedImageView>(R.id.item_img))
				// The button label is the only visible sign of isShelf, so it is rewritten on
				// every detail load.
				findViewById<TextView>(R.id.add_bookshelf).text = if (isShelf) "已加入书架" else "加入书架"

			}
			
        }

        // The list is fetched from here rather than from onCreate, so it is requested only after
        // the detail request ends and, on success, after is_it_free has been set; isShow is false,
        // so no loading dialog is shown.
        override fun onEnd(toast: String, type: Int) {
			getListData(false, 0)
        }
	})
	
	
	// 章节
	private val listenChapterPost = ListenChapterPost(object : AsyCallBack<ListenChapterResult>() {
        override fun onSuccess(toast: String, type: Int, result: ListenChapterResult) {
            super.onSuccess(toast, type, result)
			if (result.code != HttpCodes.SUCCESS) {
				ToastUtils.showLong(result.message)
				return
			}
			
			// Chapters arrive in one response, so load-more is switched off while the catalogue is
			// shown.
			findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)

			mListAdapter.setNewData(ListenChapterResult.getRealData(result.result, is_it_free), current_status)
			// The RecyclerView starts INVISIBLE in initViews and is shown only after the first
			// successful list load.
			findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
			
        }

        // Dismisses the loading dialog that getListData may have shown, and falls back to the
        // empty view when no rows are left.
        override fun onEnd(toast: String, type: Int) {
			Http.getInstance().dismiss()
			if (mListAdapter.data.size == 0) {
				mListAdapter.setNewData(null)
				mListAdapter.emptyView = emptyView
			}
        }
	})
	
	
	// 取听书评论
	private val listenCommentPost = ListenCommentPost(object : AsyCallBack<ListenCommentResult>() {
        override fun onSuccess(toast: String, type: Int, result: ListenCommentResult) {
            super.onSuccess(toast, type, result)
			if (result.code != HttpCodes.SUCCESS) {
				ToastUtils.showLong(result.message)
				return
			}
			
			// Remembered so that the next load-more asks for loadedPage + 1.
			loadedPage = result.result.current_page
			// Load-more stays on while rows remain beyond the pages seen: total 25 with per_page
			// 10 enables it on page 2 (25 > 20) and disables it on page 3 (25 > 30 is false).
			findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(result.result.total > result.result.current_page * result.result.per_page)
			
			// type is the value getListData passed to execute: 0 replaces the list with page 1,
			// and 1 appends the next page.
			if (type == 0) {
				// 0是下拉刷新 1是加载更多
				mListAdapter.setNewData(result.result.data, current_status)
				findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
			} else mListAdapter.addData(result.result.data)
			
        }

        override fun onEnd(toast: String, type: Int) {
			Http.getInstance().dismiss()
			if (mListAdapter.data.size == 0) {
				mListAdapter.setNewData(null)
				mListAdapter.emptyView = emptyView
			}
        }
	})

	// 加入书架
	private val listenAddShelfPost = ListenAddShelfPost(object : AsyCallBack<BaseDataResult>() {
        // Besides updating the label and isShelf, a success posts AddShelfEvent so other EventBus
        // subscribers can react to the new shelf entry.
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            super.onSuccess(toast, type, result)
			if (result.code != HttpCodes.SUCCESS) {
				ToastUtils.showLong(result.message)
				return
			}
			
			MyToast.show(context, "已加入书架")
			findViewById<TextView>(R.id.add_bookshelf).text = "已加入书架"
			isShelf = true
			EventBus.getDefault().post(AddShelfEvent())
        }
	})

	// 移除书架
	private val listenDelShelfPost = ListenDelShelfPost(object : AsyCallBack<BaseDataResult>() {
        // Mirrors the add callback but posts no event.
        override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
            super.onSuccess(toast, type, result)
			if (result.code != HttpCodes.SUCCESS) {
				ToastUtils.showLong(result.message)
				return
			}
			
			MyToast.show(context, "已移除书架")
			findViewById<TextView>(R.id.add_bookshelf).text = "加入书架"
			isShelf = false
        }
	})

	// 发表评论
	private val sendRemarkPost = SendRemarkPost(object : AsyCallBack<BaseDataResult>() {
		// A posted comment is shown by reloading the current tab from the first page without the
		// loading dialog.
		override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
			if (result.code != HttpCodes.SUCCESS) {
				ToastUtils.showLong(result.message)
				return
			}

			getListData(false, 0)
		}

		// Shows the empty view if the list has no items once the post attempt ends.
		override fun onEnd(toast: String, type: Int) {
			if (mListAdapter.itemCount == 0) {
				mListAdapter.setNewData(null)
				mListAdapter.emptyView = emptyView
			}
		}
	})

	// 点赞 取消点赞
	private val sendCLikePost = SendCLikePost(object : AsyCallBack<BaseDataResult>() {
		// type 为第几条 和下面的点赞对应起来
		override fun onSuccess(toast: String, type: Int, result: BaseDataResult) {
			// type is the adapter position given to execute in the like click, so the matching row
			// is the one refreshed.
			if (result.code != HttpCodes.SUCCESS) {
				ToastUtils.showLong(result.message)
				return
			}

			mListAdapter.refreshLikeByPosition(type)
		}
	})

	override fun onRightClick(view: View?) {
		super.onRightClick(view)
	}

	/**
	 * Click handler shared by the tabs, comment bar, shelf button and play-all button.
	 */
	fun onclick(v: View) {
        when (v.id) {
			R.id.item_tab_views -> {
				current_status = 1
				refreshByStatus()
				// Switching tabs always reloads from the start with the loading dialog.
				getListData(true, 0)
			}
			
			R.id.item_tab_views02 -> {
				current_status = 2
				refreshByStatus()
				getListData(true, 0)
			}
			
            R.id.send_remark_layout -> setCommentDialog()
			
			R.id.add_bookshelf -> {
				if (isShelf) {
					listenDelShelfPost.listen_books_id = listen_books_id
					listenDelShelfPost.execute()
				} else {
					listenAddShelfPost.listen_books_id = listen_books_id
					listenAddShelfPost.execute()
				}
			}
			
			// Play-all opens the player at row 0 with is_listen_all set, and only when the list
			// has rows.
			R.id.listen_all -> {
				// 全部播放 从第一条开始
				// 判断数据是否为空
				if (mListAdapter.data == null)
					return
				if (mListAdapter.data.size > 0)
				startVerifyActivity(ExoBookListeningActivity::class.java, Intent()
					.putExtra("is_listen_all", true)
					.putExtra("listen_position", 0)
					.putExtra("listen_title", TextUtil.replaceEmpty2(mListAdapter.data[0].title))
					.putExtra("listen_audio", TextUtil.replaceEmpty2(mListAdapter.data[0].audio))
					.putExtra("listen_books_id", listen_books_id))
					
			}
			
        }
    }

	// 切换标签样式 并显示隐藏评论输入栏
	fun refreshByStatus() {
		// The selected tab is drawn black at 15sp and the other gray at 14sp; sizes are converted
		// to pixels because setTextSize is called with COMPLEX_UNIT_PX.
		findViewById<TextView>(R.id.item_tab_tv01).setTextColor(ContextCompat.getColor(context, if (current_status == 1) R.color.text_black else R.color.text_gray_dark))
		findViewById<TextView>(R.id.item_tab_tv02).setTextColor(ContextCompat.getColor(context, if (current_status == 2) R.color.text_black else R.color.text_gray_dark))
		findViewById<TextView>(R.id.item_tab_tv01).setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(context, if (current_status == 1) 15f else 14f).toFloat())
		findViewById<TextView>(R.id.item_tab_tv02).setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.sp2px(context, if (current_status == 2) 15f else 14f).toFloat())
		// The comment input bar is hidden on the catalogue tab and shown on the comment tab.
		findViewById<LinearLayout>(R.id.send_remark_layout).visibility = if (current_status == 1) View.GONE else View.VISIBLE
	}

    /**
     * Starts the load chain: detail request, then the list from its onEnd. It is also used by
     * pull-to-refresh and after a purchase.
     */
    fun initData() {
        // getStringExtra returns a nullable String, so a missing extra becomes the text "null"
        // here.
        listen_books_id = intent.getStringExtra("normal_params").toString()
        homeConnPost.listen_books_id = listen_books_id
        homeConnPost.execute()
    }

    fun initViews() {
        mInputDialog = CommentInputDialog(context)

        findViewById<TextView>(R.id.item_tab_tv01).text = "目录"
        findViewById<TextView>(R.id.item_tab_tv02).text = "评论"
        // Kept hidden until a list response has filled the adapter.
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.parent_view).setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        emptyView = setEmptyView(0, "亲还没有哦~")
        emptyView!!.findViewById<LinearLayout>(R.id.empty_layout).setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        // 初始化
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)

        mListAdapter = NListenBookDetailCatalogueAdapter(arrayListOf())
        // Row child clicks: the like count sends a like or unlike, and a catalogue row either
        // starts an order or opens the player.
        mListAdapter.setOnItemChildClickListener { _, view, position ->
			val item = mListAdapter.getItem(position)
            when (view.id) {
				R.id.like_num_tv -> {
                    // 点赞 取消点赞
					sendCLikePost.listen_comment_id = item?.listen_comment_id
					// Passing the position as the request type is how the like callback knows
					// which row to refresh.
					sendCLikePost.execute(position)
                }
				
                R.id.catalogue_views -> {
					// A row with is_it_free == 0 needs payment, so the order is confirmed for the
					// whole book and the player is not opened.
					if (item!= null && item.is_it_free == 0) {	// 条目需付费时 先确认订单
						listenConfirmOrderPost.listen_books_id = listen_books_id
						listenConfirmOrderPost.execute()
						return@setOnItemChildClickListener
					}
					// Free rows open the player at the clicked position with that row's title and
					// audio.
					startVerifyActivity(ExoBookListeningActivity::class.java, Intent().putExtra("listen_position", position).putExtra("listen_title", mListAdapter.data[position].title).putExtra("listen_audio", mListAdapter.data[position].audio).putExtra("listen_books_id", listen_books_id))

                }
            }
        }
        mListAdapter.setHasStableIds(true)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(false)
        // Refresh reruns initData, which reloads the detail and then the list.
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshListener {
            val startTime = System.currentTimeMillis()
            // 刷新
            initData()
            // The refresh finish delay is the time spent inside the initData call.
            it.finishRefresh((System.currentTimeMillis() - startTime).toInt())
        }

        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnLoadMoreListener {
            val startTime = System.currentTimeMillis()
            getListData(false, 1)
            val during = (System.currentTimeMillis() - startTime).toInt()
            // Load-more stays visible for at least 1000 ms: a 40 ms call waits 1000, and a 1500 ms
            // call waits 1500.
            it.finishLoadMore(if (during <= 1000) 1000 else during)
        }

        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(object : KeyboardStateObserver.OnKeyboardVisibilityListener {
            override fun onKeyboardShow() {
                try {
                    println("键盘已打开")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Hiding the keyboard also closes the comment dialog if it is showing and attached, so
            // the dialog never stays open without the keyboard.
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
	
	
	// Last comment page that loaded successfully.
	private var loadedPage = 0

	// 获取列表 按当前标签取目录或评论
	fun getListData(isShow: Boolean, type: Int) {
		// The loading dialog shown here is dismissed in the chapter and comment onEnd callbacks.
		if (isShow) Http.getInstance().show()
		if (current_status == 1) {
			// 目录
			listenChapterPost.listen_books_id = listen_books_id
			// The chapter callback ignores this type and always replaces the list.
			listenChapterPost.execute(type)
		} else {
			listenCommentPost.listen_books_id = listen_books_id
			// 0 asks for the first page and 1 for the page after the last one loaded.
			listenCommentPost.page = if (type == 0) 1 else loadedPage + 1
			// The type passed to execute comes back as the type argument of the comment callbacks.
			listenCommentPost.execute(type)
		}
	}

	/**
	 * The send listener is set again before each show, so it always uses the current
	 * listen_books_id.
	 */
	fun setCommentDialog() {
		mInputDialog.setSendBackListener { content ->
			run {
				// Empty content only shows a toast inside the dialog, and no request is sent.
				if (TextUtil.isNull(content)) {
					MyToast.show(mInputDialog.view, "您还没评论")
					return@setSendBackListener
				}
				
				// 提交评论
				sendRemarkPost.listen_books_id = listen_books_id
				sendRemarkPost.content = content
				// A successful post reloads the current tab, and the dialog itself is left to the
				// user or the keyboard listener.
				sendRemarkPost.execute()
			}
        }
        mInputDialog.show(supportFragmentManager, "CommentDialog")
    }
	
}
