/*
 * Binds each enrollee row with a rounded avatar, the name, and either the creation time or the
 * payment time.
 */
package com.lc.ff51book.adapter.basequick

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lc.ff51book.R
import com.lc.ff51book.new_bean.EnrollmentInUserItem
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader

//报名人管理
class EnrollmentInUserAdapter(data: MutableList<EnrollmentInUserItem>?) : BaseQuickAdapter<EnrollmentInUserItem, BaseViewHolder>(R.layout.item_enrollmentin_user_view,
    data) {
    override fun convert(helper: BaseViewHolder, item: EnrollmentInUserItem) {
        // The divider is visible only when the row is not the first (layoutPosition 0), so it
        // appears between rows and never above the first one.
        helper.setGone(R.id.top_line, helper.layoutPosition != 0)
        GlideLoader.getInstance().loadCorner(mContext, MyImageUtil.getImageUrl(item.avatar), helper.getView<ImageView>(R.id.avatar_img), 30)
        helper.setText(R.id.item_title_tv, TextUtil.replaceEmpty(item.truename))
        // is_free 1 shows create_time; any other value, such as 0, shows pay_time.
        helper.setText(R.id.item_info_tv, TextUtil.replaceEmpty(if (item.is_free == 1) item.create_time else item.pay_time))
    }
}
