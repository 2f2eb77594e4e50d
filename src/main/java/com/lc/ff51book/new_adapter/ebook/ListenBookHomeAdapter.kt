/*
 * Renders each home-page column of listen books as a titled block holding a nested list, picking
 * layout and child adapter by comparing the column title with four localized strings. Every bind
 * first resets shared row state (title text, hidden top view), then the matching branch installs a
 * fresh layout manager and child adapter over the column's list and wires its clicks. Tapping a
 * book opens the detail catalogue screen with the book's listen_books_id as "normal_params", and
 * tapping a title opens the more-books list with a "book_type" that differs per column. All
 * navigation goes through the host context cast to BaseActivity, so the adapter must be used
 * inside a BaseActivity or a tap throws ClassCastException.
 */
package com.lc.ff51book.new_adapter.ebook

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.new_activity.listen_book.MoreBookListActivity
import com.lc.ff51book.new_activity.listen_book.NListenBookDetailCatalogueActivity
import com.lc.ff51book.new_bean.ListenBookDataItem
import com.lc.ff51book.new_bean.ListenBookHomeColumnItem
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader
import com.chad.library.adapter.base.BaseQuickAdapter

class ListenBookHomeAdapter(data: List<ListenBookHomeColumnItem>) :
    BaseQuickAdapter<ListenBookHomeColumnItem, BaseViewHolder>(
        R.layout.item_listen_book_column_view,
        data
    ) {
    var type: Int = 0
    /**
     * Row views are reused, so every view property a branch changes must be set again on each
     * bind, which is why the top view is hidden before the title is matched.
     */
    override fun convert(helper: BaseViewHolder, item: ListenBookHomeColumnItem) {
        val childRecyclerView = helper.getView<RecyclerView>(R.id.child_book_recyclerView)
        // The child list's size follows its item count, and with nested scrolling off it does not
        // pass its scroll deltas up to an enclosing scrolling parent.
        childRecyclerView.setHasFixedSize(false)
        childRecyclerView.isNestedScrollingEnabled = false
        val titleTv = helper.getView<TextView>(R.id.item_title_tv2)
        val topView = helper.getView<LinearLayout>(R.id.item_top_view)
        titleTv.text = TextUtil.setTextStr(item.title)
        // The top view is hidden on every bind and shown again only in the Boutique series branch
        // when that column has a first book, so a reused row cannot keep another column's top
        // view.
        topView.visibility = View.GONE


        // Matching is by title text. A title equal to none of the four strings leaves the child
        // list's layout manager, adapter and title click listener as they were after the row's
        // earlier bind.
        when (item.title) {
            // Vertical list of every book in the column, and the title passes book_type 2.
            mContext.getString(R.string.Selected_stories) -> {//精选故事
                TextUtil.setTextImg(mContext,titleTv,R.mipmap.icon_right_arrow_dark,2)
                childRecyclerView.layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = RecyclerView.VERTICAL
                }
                val bookAdapter = BookChildRecommendAdapter(item.list)
                childRecyclerView.adapter = bookAdapter
                // The position is resolved against the child adapter created in this bind, so the
                // tapped book comes from the same list that is displayed.
                bookAdapter.setOnItemClickListener { _, _, position ->
                    val item = bookAdapter.getItem(position) as ListenBookDataItem
                    (mContext as BaseActivity).startVerifyActivity(
                        NListenBookDetailCatalogueActivity::class.java, Intent().putExtra(
                            "normal_params",
                            item.listen_books_id
                        )
                    )
                }
                titleTv.setOnClickListener {
                    (mContext as BaseActivity).startVerifyActivity(
                        MoreBookListActivity::class.java, Intent().putExtra(
                            "book_type",
                            2
                        )
                    )
                }
            }
            // Horizontal strip of every book in the column, and the title passes book_type 3.
            mContext.getString(R.string.good_books) -> {//精选好书
                TextUtil.setTextImg(mContext,titleTv,R.mipmap.icon_right_arrow_dark,2)
                childRecyclerView.layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
                val bookAdapter = BookChildeHorizontalAdapter(item.list)
                childRecyclerView.adapter = bookAdapter
                bookAdapter.setOnItemClickListener { _, _, position ->
                    val item = bookAdapter.getItem(position) as ListenBookDataItem
                    (mContext as BaseActivity).startVerifyActivity(
                        NListenBookDetailCatalogueActivity::class.java, Intent().putExtra(
                            "normal_params",
                            item.listen_books_id
                        )
                    )
                }
                titleTv.setOnClickListener {
                    (mContext as BaseActivity).startVerifyActivity(
                        MoreBookListActivity::class.java, Intent().putExtra(
                            "book_type",
                            3
                        )
                    )
                }
            }
            // Top view for the first book plus a horizontal strip for the rest, and the title
            // passes book_type 4.
            mContext.getString(R.string.Boutique_series) -> {//精品系列
                TextUtil.setTextImg(mContext,titleTv,R.mipmap.icon_right_arrow_dark,2)
                childRecyclerView.layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
                if (item.list != null && item.list.isNotEmpty()) {
                    topView.visibility = View.VISIBLE
                    // Index 0 is read only after the null and empty check above. The cast expects
                    // the list to hold ListenBookDataItem entries, otherwise it throws during
                    // bind.
                    val bookItem = item.list[0] as ListenBookDataItem
                    GlideLoader.getInstance().load(mContext,MyImageUtil.getImageUrl(bookItem.file),
                        helper.getView<ImageView>(R.id.child_recommend_book_img))
                    helper.setText(R.id.child_recommend_book_title,TextUtil.setTextStr(bookItem.books_title))
                    helper.setText(R.id.child_recommend_book_desc,TextUtil.setTextStr(bookItem.intro))
                    helper.setText(R.id.child_recommend_book_author,TextUtil.setTextStr(bookItem.author))
                    // The listener captures this bookItem, so tapping the top view opens the book
                    // bound here.
                    topView.setOnClickListener {
                        (mContext as BaseActivity).startVerifyActivity(
                            NListenBookDetailCatalogueActivity::class.java, Intent().putExtra(
                                "normal_params",
                                bookItem.listen_books_id
                            )
                        )
                    }
                }
                // The first book is shown in the top view, the rest go to the list
                val bookAdapter = BookChildeHorizontalAdapter(
                    if (item.list != null && item.list.isNotEmpty()) item.list.subList(
                        1,
                        item.list.size
                    ) else ArrayList<ListenBookDataItem>()
                )
                // With five books, index 0 fills the top view and subList(1, 5) gives the strip
                // the other four. With one book the strip gets subList(1, 1), which is empty, and
                // a null or empty list gives a new empty ArrayList. subList is a view over
                // item.list and is not a copy.
                childRecyclerView.adapter = bookAdapter
                bookAdapter.setOnItemClickListener { _, _, position ->
                    val item = bookAdapter.getItem(position) as ListenBookDataItem
                    (mContext as BaseActivity).startVerifyActivity(
                        NListenBookDetailCatalogueActivity::class.java, Intent().putExtra(
                            "normal_params",
                            item.listen_books_id
                        )
                    )
                }
                titleTv.setOnClickListener {
                    (mContext as BaseActivity).startVerifyActivity(
                        MoreBookListActivity::class.java, Intent().putExtra(
                            "book_type",
                            4
                        )
                    )
                }
            }
            // Unlike the other three columns, this title passes -1 as setTextImg's last argument
            // and has its click listener removed, so tapping it opens nothing. The removal is
            // needed because a reused row may still carry another column's title listener.
            mContext.getString(R.string.Guess_you_like) -> {//猜你喜欢
                TextUtil.setTextImg(mContext,titleTv,R.mipmap.icon_right_arrow_dark,-1)
                titleTv.setOnClickListener(null)
                childRecyclerView.layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = RecyclerView.VERTICAL
                }
                // With an empty list the child adapter is cleared in this bind.
                if (item.list != null && item.list.isNotEmpty()) {
                    // A fresh adapter over the full list replaces whatever adapter the reused row
                    // held, and its click handler opens the tapped book's detail catalogue.
                    val bookAdapter = BookChildRecommendAdapter(item.list)
                    childRecyclerView.adapter = bookAdapter
                    bookAdapter.setOnItemClickListener { _, _, position ->
                        val item = bookAdapter.getItem(position) as ListenBookDataItem
                        (mContext as BaseActivity).startVerifyActivity(
                            NListenBookDetailCatalogueActivity::class.java, Intent().putExtra(
                                "normal_params",
                                item.listen_books_id
                            )
                        )
                    }
                } else {
                    childRecyclerView.adapter = null
                }
            }
        }
    }
}
