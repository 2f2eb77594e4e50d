/*
 * Binds each home column of the e-book page to one row that holds a title and a nested
 * RecyclerView, and picks the nested layout manager and child adapter by comparing the column
 * title with four string resources. Three sections use a vertical list, a horizontal list, or a
 * header book plus a horizontal list, and the fourth uses a two-column grid. Tapping a child book
 * opens the catalogue detail screen with its listen_books_id under "normal_params". In the first
 * three sections, tapping the title opens the more-books list with a section-specific book_type.
 * Both kinds of navigation cast mContext to BaseActivity.
 */
package com.lc.ff51book.new_adapter.ebook

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.new_activity.listen_book.MoreBookListActivity
import com.lc.ff51book.new_activity.listen_book.NListenBookDetailCatalogueActivity
import com.lc.ff51book.new_bean.ListenBookHomeColumnItem
import com.lc.ff51book.new_bean.ListenBookDataItem
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

/**
 * 电子书首页适配器
 *
 */
class EBookHomeAdapter(data: MutableList<ListenBookHomeColumnItem>?) :
    BaseQuickAdapter<ListenBookHomeColumnItem, BaseViewHolder>(
        R.layout.item_listen_book_column_view, data) {


    var type = 0
    override fun convert(helper: BaseViewHolder, item: ListenBookHomeColumnItem) {
        val recyclerView: RecyclerView = helper.getView(R.id.child_book_recyclerView)
        // Child lists differ in length from column to column, so the nested recycler is not
        // treated as fixed size.
        recyclerView.setHasFixedSize(false)
        // Nested scrolling is turned off so the inner list does not take part in the outer list's
        // nested scrolling.
        recyclerView.isNestedScrollingEnabled = false
        val item_title_tv2 = helper.getView<TextView>(R.id.item_title_tv2)
        val topView = helper.getView<LinearLayout>(R.id.item_top_view)
        item_title_tv2.text = TextUtil.setTextStr(item.title)
        // Row views are recycled, so the header is hidden on every bind and only the Boutique
        // series branch with a non-empty list shows it again.
        topView.visibility = View.GONE

        // Titles are matched against the current locale's text of the string resources, so a title
        // that equals none of the four takes no branch.
        when (item.title) {
            mContext.getString(R.string.Selected_stories) -> {  // 精选故事
                TextUtil.setTextImg(mContext, item_title_tv2, R.mipmap.icon_right_arrow_dark, 2)
                val linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                recyclerView.layoutManager = linearLayoutManager
                val childRecommendAdapter = BookChildRecommendAdapter(item.list)
                recyclerView.adapter = childRecommendAdapter
                // The book is read back from the child adapter, where the !! throws if that
                // position holds null; the cast to BaseActivity throws if this adapter was built
                // with another kind of context.
                childRecommendAdapter.setOnItemClickListener { adapter, view, position ->
                    val listenBookDataItem = childRecommendAdapter.getItem(position)!! as ListenBookDataItem
                    (mContext as BaseActivity).startVerifyActivity(
                        NListenBookDetailCatalogueActivity::class.java,
                        Intent().putExtra("normal_params", listenBookDataItem.listen_books_id))
                }

                // The three title handlers differ only in book_type: 2 here, 3 for good books and
                // 4 for the boutique series.
                item_title_tv2.setOnClickListener {
                    (mContext as BaseActivity).startVerifyActivity(MoreBookListActivity::class.java,
                        Intent().putExtra("book_type", 2))
                }
            }

            mContext.getString(R.string.good_books) -> { // 好书推荐
                TextUtil.setTextImg(mContext, item_title_tv2, R.mipmap.icon_right_arrow_dark, 2)
                val linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                recyclerView.layoutManager = linearLayoutManager
                val childRecommendAdapter = BookChildeHorizontalAdapter(item.list)
                recyclerView.adapter = childRecommendAdapter
                childRecommendAdapter.setOnItemClickListener { adapter, view, position ->
                    val listenBookDataItem = childRecommendAdapter.getItem(position)!! as ListenBookDataItem
                    (mContext as BaseActivity).startVerifyActivity(
                        NListenBookDetailCatalogueActivity::class.java,
                        Intent().putExtra("normal_params", listenBookDataItem.listen_books_id))
                }
                item_title_tv2.setOnClickListener {
                    (mContext as BaseActivity).startVerifyActivity(MoreBookListActivity::class.java,
                        Intent().putExtra("book_type", 3))
                }
            }

            mContext.getString(R.string.Boutique_series) -> { // 精品系列
                TextUtil.setTextImg(mContext, item_title_tv2, R.mipmap.icon_right_arrow_dark, 2)
                val linearLayoutManager = LinearLayoutManager(mContext)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                recyclerView.layoutManager = linearLayoutManager

                // The first book feeds the header. For a list of 5, element 0 fills the image,
                // title, intro and author views, and the other 4 go to the horizontal list below.
                if (!item.list.isNullOrEmpty() && item.list.size > 0) {
                    topView.visibility = View.VISIBLE
                    // MyImageUtil builds the cover URL from the first book's file field, and the
                    // header image is loaded from that URL.
                    GlideLoader.getInstance().load(mContext, MyImageUtil.getImageUrl(item.list!![0].file),
                        helper.getView<ImageView>(R.id.child_recommend_book_img))
                    helper.setText(R.id.child_recommend_book_title,
                        TextUtil.setTextStr(item.list!![0].books_title))
                    helper.setText(R.id.child_recommend_book_desc,
                        TextUtil.setTextStr(item.list!![0].intro))
                    helper.setText(R.id.child_recommend_book_author,
                        TextUtil.setTextStr(item.list!![0].author))
                }


                // The first item is shown in the header, the rest go into the horizontal list
                val childRecommendAdapter =
                    BookChildeHorizontalAdapter(if (!item.list.isNullOrEmpty() && item.list.size > 0) item.list.subList(
                        1,
                        item.list.size) else arrayListOf())
                // subList(1, size) is a view over the column's list, not a copy. With a single
                // book it is empty, so the horizontal list shows nothing beneath the header.
                recyclerView.adapter = childRecommendAdapter
                // Positions here index the sub-list, so position 0 is the column's second book,
                // the one after the header.
                childRecommendAdapter.setOnItemClickListener { adapter, view, position ->
                    val listenBookDataItem = childRecommendAdapter.getItem(position)!! as ListenBookDataItem

                    (mContext as BaseActivity).startVerifyActivity(
                        NListenBookDetailCatalogueActivity::class.java,
                        Intent().putExtra("normal_params", listenBookDataItem.listen_books_id))
                }

                item_title_tv2.setOnClickListener {
                    (mContext as BaseActivity).startVerifyActivity(MoreBookListActivity::class.java,
                        Intent().putExtra("book_type", 4))
                }

            }

            mContext.getString(R.string.more_recommend) -> { // 更多推荐
                TextUtil.setTextImg(mContext, item_title_tv2, R.mipmap.icon_right_arrow_dark, -1)

                // Two columns. This section clears any title click handler.
                item_title_tv2.setOnClickListener(null)
                val linearLayoutManager = GridLayoutManager(mContext,2)
                recyclerView.layoutManager = linearLayoutManager

                // When the list is empty, the adapter is cleared so the recycler shows no
                // entries from a previous section.
                if (!item.list.isNullOrEmpty() && item.list.size > 0) {
                    // Unlike the other branches, this one uses EBookChildRecommendAdapter and
                    // attaches it only when the column has books.
                    val childRecommendAdapter = EBookChildRecommendAdapter(item.list)
                    recyclerView.adapter = childRecommendAdapter
                    childRecommendAdapter.setOnItemClickListener { adapter, view, position ->
                        val listenBookDataItem = childRecommendAdapter.getItem(position)!! as ListenBookDataItem
                        (mContext as BaseActivity).startVerifyActivity(
                            NListenBookDetailCatalogueActivity::class.java,
                            Intent().putExtra("normal_params", listenBookDataItem.listen_books_id))
                    }
                } else {
                    recyclerView.adapter = null
                }
            }
        }

    }
}
