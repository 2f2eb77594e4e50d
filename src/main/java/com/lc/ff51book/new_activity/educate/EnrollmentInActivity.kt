/*
 * Collects a name and phone number for one activity, shows the price from the launching intent
 * unless the activity is free, and posts the enrollment through addressAddPost. The response
 * decides the next step. A free enrollment posts an EnrollmentInEvent carrying the original list
 * position and closes the screen. A paid one builds an order record and hands it to PayActivity.
 */
package com.lc.ff51book.new_activity.educate

import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.R
import com.lc.ff51book.activity.general.PayActivity
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.eventbus.EnrollmentInEvent
import com.lc.ff51book.httpresult.EnrollmentInResult
import com.lc.ff51book.new_bean.ConfirmOrderInfoData
import com.lc.ff51book.new_conn.EnrollmentInPost
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.http.AsyCallBack

import kotlinx.android.synthetic.main.activity_enrollment_in_layout.*

import org.greenrobot.eventbus.EventBus

/**
 * 活动报名
 */
class EnrollmentInActivity : BaseActivity() {

    /**
     * List position from the caller, sent back in EnrollmentInEvent or in the order data.
     */
    var position: Int = 0

    var id = ""
    var isFree: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enrollment_in_layout)
        onNotifibarHightNull(R.color.white)
        setTitleName(R.string.enrollment_in_now)
        setTitleBackground(R.color.white)
        setLeftButtonImg(R.mipmap.icon_base_title_back)
        setLineIsShow(true)
        initData()
    }

    fun initData() {
        position = intent.getIntExtra("POSITION", 0)
        id = intent.getStringExtra("normal_params").toString()
        isFree = intent.getBooleanExtra("isFree",false)

        // A free activity hides the price block; otherwise the PRICE extra is shown with a 元
        // suffix.
        if (isFree){
            price_views.visibility = View.GONE
        }else{
            val price = intent.getStringExtra("PRICE")
            params03_et.setText(TextUtil.replaceEmptyNumValue(price) + "元")
            price_views.visibility = View.VISIBLE
        }
    }

    fun onclick(v: View?) {
        when (v?.id) {
            R.id.enrollment_in_pay_tv -> {
                // Both fields must pass TextUtil.isNull; the first empty one shows its hint as a
                // toast and returns before any request is sent.
                val params01 = params01_et.text.toString()
                if (TextUtil.isNull(params01)) {
                    ToastUtils.showShort(params01_et.hint)
                    return
                }
                val params02 = params02_et.text.toString()
                if (TextUtil.isNull(params02)) {
                    ToastUtils.showShort(params02_et.hint)
                    return
                }
                addressAddPost.truename = params01
                addressAddPost.phone = params02
                addressAddPost.activity_id = id
                addressAddPost.execute()
            }
        }
    }

    private val addressAddPost: EnrollmentInPost = EnrollmentInPost(object : AsyCallBack<EnrollmentInResult>() {

        override fun onSuccess(toast: String, type: Int, result: EnrollmentInResult) {
            if (result.code == HttpCodes.SUCCESS) {

                // Branches on the server's is_free in the response, not on the isFree extra.
                if (result.result.is_free == 1){
                    EventBus.getDefault().post(
                        EnrollmentInEvent(position)
                    )
                    finish()
                }else{
                    val data = ConfirmOrderInfoData()
                    data.order_num = result.result.order_number
                    data.total_price = result.result.total_price
                    data.order_type = "15"//15：活动订单
                    data.position = position

                    // The paid path leaves this screen open; only the free path calls finish.
                    PayActivity.launchActivity(context, data)
                }

            } else {
                ToastUtils.showShort(toast)
            }
        }

        override fun onEnd(toast: String, type: Int) {
        }
    })
}
