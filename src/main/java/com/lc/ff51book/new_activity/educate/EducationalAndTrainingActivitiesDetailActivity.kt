/*
 * Shows one training activity's detail page. It reads the activity id from the launching intent
 * and sends the detail request through indexPost. The success callback fills the views and stores
 * the title, price, free flag, coordinates, status and enrollment value in fields. The click
 * handler reads those fields to enroll, list enrolled users or open the map, and the share dialog
 * reads them too, so they keep their defaults until the first successful response. initView ties
 * the title bar's style to the scroll position and makes pull-to-refresh run initData again.
 */
package com.lc.ff51book.new_activity.educate

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.activity.StoreAMapActivity
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.dialog.NormalShareDialog
import com.lc.ff51book.httpresult.EducationalAndTrainingActivitiesDetailResult
import com.lc.ff51book.new_bean.EventPreviewItem
import com.lc.ff51book.new_conn.EducationalAndTrainingActivitiesDetailPost
import com.lc.ff51book.utils.DisplayUtils
import com.lc.ff51book.utils.MoneyUtils
import com.lc.ff51book.utils.MyImageUtil
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.glide.GlideLoader
import com.zcx.helper.http.AsyCallBack

import kotlinx.android.synthetic.main.activity_educational_and_training_activities_detail.*

class EducationalAndTrainingActivitiesDetailActivity : BaseActivity() {
    // Activity id from the "normal_params" extra; it is sent as activity_id in the detail request
    // and forwarded to the enrollment screens, the share link and the web page.
    var id = ""
    var status: Int = 0
    // Holds the response's educate_activity_entered_id. Zero blocks opening the enrolled-user
    // list, and together with status it decides the enroll button's text, its background and
    // whether enrolling is allowed.
    var enrollment: Int = 0
    var isFree: Boolean = false
    var price = ""
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var store_name = ""
    var normalShareDialog: NormalShareDialog? = null
    // Scroll offset in px at which the title bar switches to its solid style; it stays 0 until the
    // pre-draw listener measures the header.
    var headerViewHeight: Int = 0
    var activity_title = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_educational_and_training_activities_detail)
        setTitleLayoutTransparent(true)
        setLineIsShow(false)
        setRightButtonImg(R.drawable.share_white)
        initView()
        initData()
    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        shareWeChat()
    }

    // The dialog is built on first use only, so it keeps the id and activity_title held at that
    // moment; later taps reuse the same dialog.
    private fun shareWeChat() {
        if (normalShareDialog == null) {
            normalShareDialog = NormalShareDialog(
                context,
                "https://app.example/v2.0/html/activity_view?educate_activity_id=" + id,
                "",
                activity_title
            )
            normalShareDialog!!.setPlatformActionListener(object : PlatformActionListener {
                override fun onComplete(
                    platform: Platform,
                    i: Int,
                    hashMap: java.util.HashMap<String, Any>
                ) {

                }

                override fun onError(platform: Platform, i: Int, throwable: Throwable) {}

                override fun onCancel(platform: Platform, i: Int) {}
            })
        }
        normalShareDialog!!.show()

    }

    // Pull-to-refresh also runs this; each call re-reads the id and reuses the same request
    // object, resetting activity_id before executing.
    fun initData() {
        id = intent.getStringExtra("normal_params").toString()
        indexPost.activity_id = id
        indexPost.execute()
    }

    fun onclick(v: View) {
        when (v.id) {

            R.id.buy_out_tv -> {
                // The position from the launching screen is passed on to enrollment, which sends
                // it back in its event or order data.
                val position = intent.getIntExtra("POSITION", 0)
                // Enrollment opens only when EventPreviewItem allows it for the current status and
                // enrollment value; otherwise the tap does nothing.
                if (EventPreviewItem.isCanEnrollment(status, enrollment)) {
                    startVerifyActivity(
                        EnrollmentInActivity::class.java,
                        Intent().putExtra("POSITION", position)
                            .putExtra("isFree", isFree)
                            .putExtra("PRICE", price)
                            .putExtra("normal_params", id)
                    )
                }

            }
            R.id.enrollment_tv -> {
                if (enrollment != 0) {
                    startVerifyActivity(
                        EnrollmentInUserListActivity::class.java,
                        Intent().putExtra("normal_params", id)
                    )
                }
            }

            R.id.navigation -> {
                // store_name holds the activity address from the response and is passed in both
                // name slots.
                StoreAMapActivity.launchActivity(
                    context,
                    lat,
                    lng,
                    store_name,
                    store_name
                )
            }
        }
    }

    private fun initView() {

        // The height is read in a one-shot pre-draw listener because it is 0 before layout; the
        // listener removes itself so it runs once, and returning false skips that single draw.
        // Example: a 600px header minus 40dp (120px at 3x density) gives a 480px threshold.
        top_bg.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                headerViewHeight =
                    top_bg.height - DisplayUtils.dp2px(context, 40f)
                top_bg.viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }
        })

        home_nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val isShow = scrollY >= headerViewHeight
            setTitleName(if (isShow) "活动详情" else "", if (isShow) R.color.text_black else R.color.white)
            setTitleBackground(if (isShow) R.color.white else R.color.transparent)
            setLeftButtonImg(if (isShow) R.mipmap.icon_base_title_back else R.mipmap.icon_base_title_white)
        })

        base_smartRefreshLayout.setEnableLoadMore(false)
        base_smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            val startTime = System.currentTimeMillis()
            initData()
            refreshLayout.finishRefresh((System.currentTimeMillis() - startTime).toInt())
        }
        base_smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            val startTime = System.currentTimeMillis()
            var delayedTime = (System.currentTimeMillis() - startTime).toInt()
            if (delayedTime <= 1000) {
                delayedTime = 1000
            }
            refreshLayout.finishLoadMore(delayedTime)
        }
    }

    // Created during construction, before onCreate, so it already exists when initView or initData
    // run; the same callback handles every execution.
    private val indexPost = EducationalAndTrainingActivitiesDetailPost(object : AsyCallBack<EducationalAndTrainingActivitiesDetailResult>() {
        override fun onSuccess(
            toast: String,
            type: Int,
            result: EducationalAndTrainingActivitiesDetailResult
        ) {
            // A non-success code only shows the server message, and the fields keep their earlier
            // values.
            if (result.code == HttpCodes.SUCCESS) {
                // The body runs only when the payload is present; isFree is set before the price
                // text that depends on it.
                result.result?.let {

                    activity_title = TextUtil.replaceEmpty2(result.result.activity_title)
                    title_tv.text = TextUtil.replaceEmpty(result.result.activity_title)
                    enrollment_tv.text =
                        result.result.enrollment.toString() + "人已报名 >"
                    // An is_free value of 1 means free; the price is still stored and forwarded to
                    // the enrollment screen.
                    isFree = result.result.is_free == 1
                    price = TextUtil.replaceEmptyNumValue(result.result.price)
                    price_tv.text =
                        if (isFree) "免费" else MoneyUtils.getYMoney2(price)
                    activity_address_tv.text =
                        "时间：" + TextUtil.replaceEmpty(result.result.activity_start) + "\n地点：" + TextUtil.replaceEmpty(result.result.activity_address)
                    activity_intro_tv.text = TextUtil.replaceEmpty(result.result.activity_intro)
                    GlideLoader.getInstance().load(
                        context, MyImageUtil.getImageUrl(
                            result.result.file
                        ), item_img
                    )
                    val url =
                        "https://app.example/v2.0/html/activity_view?activity_id=" + id
                    Log.i("i", "ACTIVITY_VIEW_WEB$url")
                    // The web view reloads the page for this id on every successful response.
                    article_details_webview.loadUrl(url)
                    lat = result.result.lat
                    lng = result.result.lng
                    store_name = result.result.activity_address

                    // Status and enrollment are set before the button text and background are
                    // derived from them below.
                    enrollment = result.result.educate_activity_entered_id
                    status = result.result.status
                    enrollment_in_now_tv.text = EventPreviewItem.getStringByStatus(status,enrollment)
                    enrollment_in_now_tv.setBackgroundResource(EventPreviewItem.getDrawableByStatus(status,enrollment))

                }

            } else {
                ToastUtils.showShort(toast)
            }
        }

        override fun onEnd(toast: String, type: Int) {

        }

    })

    private fun loadWebString(url: String) {
        article_details_webview.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
    }
}
