/*
 * Binds each entry's title, and its icon when it has an image path.
 */
package com.lc.ff51book.adapter.basequick

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.entity.KingKongItem
import com.lc.ff51book.utils.MyImageUtil
import com.zcx.helper.glide.GlideLoader

class KingKongDistrictAdapter(data: MutableList<KingKongItem?>?) : BaseQuickAdapter<KingKongItem?, BaseViewHolder?>(R.layout.item_king_kong_view, data) {

    override fun convert(helper: BaseViewHolder?, item: KingKongItem?) {
        helper?.apply {
            // With no img, the view's Glide request is cleared so a recycled row does not keep an
            // earlier item's icon.
            if(!TextUtils.isEmpty(item?.img)){
                GlideLoader.getInstance().load(mContext,MyImageUtil.getImageUrl(item?.img),getView<ImageView>(R.id.item_king_kong_img))
            } else {
                Glide.with(mContext).clear(getView<ImageView>(R.id.item_king_kong_img))
            }
            setText(R.id.item_title_tv, item?.title)
        }
    }
}
