/*
 * Binds each HomeKingKongItem to an item_kingkong_view row for a BaseQuickAdapter list, handing
 * the item's img and the row's image view to GlideLoader and putting its title in the row's text
 * view.
 */
package com.lc.ff51book.new_adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.HomeKingKongItem
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

class HomeKingKongAdapter(data:List<HomeKingKongItem>): BaseQuickAdapter<HomeKingKongItem,BaseViewHolder>(R.layout.item_kingkong_view,data) {
    override fun convert(helper: BaseViewHolder?, item: HomeKingKongItem?) {
        // The holder is nullable in this signature, so a null holder skips binding entirely.
        helper?.let {
            // An empty string replaces img whenever TextUtil.isNull returns true for it; the title
            // on the next line follows the same rule.
            GlideLoader.getInstance().load(mContext, if (!TextUtil.isNull(item?.img)) item?.img else "", it.getView(R.id.item_kingkong_img))
            it.setText(R.id.item_kingkong_tv,if (!TextUtil.isNull(item?.title)) item?.title else "")
        }
    }
}
