/*
 * Builds a city picker screen: a list of city groups with a header holding a hot-city grid, a
 * letter index bar, and an optional device-location lookup. onCreate calls initView to wire the
 * header, list and index bar, then starts the cityGet request, whose success callback fills all
 * three adapters. Every way of choosing a city goes through setCityData, which posts a CityEvent
 * on EventBus and closes the screen. When the agreement flag is set but no city is stored, a
 * dialog asks to enable location. Confirming it requests permissions with code 105, then
 * PermissionGen calls onLoacation, which starts a single AMap location; a successful fix also ends
 * in setCityData.
 */
package com.lc.ff51book.activity.location

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lc.ff51book.MyApplication
import com.lc.ff51book.R
import com.lc.ff51book.adapter.basequick.CitySelectAdapter
import com.lc.ff51book.adapter.basequick.HotCityAdapter
import com.lc.ff51book.adapter.basequick.QuickBarAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.dialog.AffirmDialog
import com.lc.ff51book.eventbus.CityEvent
import com.lc.ff51book.httpresult.CityResult
import com.lc.ff51book.httpresult.HotCityListResult
import com.lc.ff51book.new_bean.CitySelectItem
import com.lc.ff51book.new_bean.CitySelectSecondItem
import com.lc.ff51book.new_bean.HotCityItem
import com.lc.ff51book.new_conn.CityGet
import com.lc.ff51book.new_conn.HotCityListPost
import com.lc.ff51book.utils.AssetUtils
import com.lc.ff51book.utils.TextUtil
import com.zcx.helper.http.AsyCallBack

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_city_location.*

import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

import org.greenrobot.eventbus.EventBus

/**
 * The activity is its own click listener and its own AMap location listener, so startLocation can
 * pass this as the callback.
 */
class CityLocationActivity : BaseActivity(), View.OnClickListener,AMapLocationListener {
    private var linearLayoutManager:LinearLayoutManager? = null
    /**
     * Assigned only in initView; setCityData and onLocationChanged read it, so they depend on
     * initView having run in onCreate.
     */
    private lateinit var headerView: View
    private var cityList: List<CitySelectItem>? = null

    private lateinit var hotCityAdapter:HotCityAdapter
    private lateinit var quickbarAdapter:QuickBarAdapter
    private lateinit var citySelectAdapter:CitySelectAdapter
    /**
     * Created on first need and then reused, so later passes check the same instance before
     * showing it.
     */
    private var affirmDialog: AffirmDialog?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city_location)
        setTitleBackgroundColor(R.color.white, false )
        setTitleName("城市定位")
        initView()
        // Runs after initView because the success callback writes into the three lateinit adapters
        // that initView assigns.
        cityGet.execute()

    }
    private fun initView() {
        val mInflater = LayoutInflater.from(context)
        // Inflated without a parent and later installed as the list header, so it sits at row 0 of
        // rv_city ahead of every city group.
        headerView = mInflater.inflate(R.layout.header_hot_city_layout, null)
        headerView.findViewById<TextView>(R.id.location_city_tv).setOnClickListener(this)
        hotCityAdapter = HotCityAdapter(arrayListOf())
        headerView.findViewById<RecyclerView>(R.id.rv_hot_city)?.layoutManager = GridLayoutManager(context, 3)
        headerView.findViewById<RecyclerView>(R.id.rv_hot_city)?.adapter = hotCityAdapter
        // The clicked hot-city name goes straight to setCityData, which also finishes the
        // activity.
        hotCityAdapter.setOnItemClickListener { _, _, position ->
            val item = hotCityAdapter.getItem(position)!!
            setCityData((item as HotCityItem).name)
        }
        cityList = AssetUtils.getCityJson(context).data
        //层叠视图布局管理器
        linearLayoutManager =  LinearLayoutManager(context)
        citySelectAdapter = CitySelectAdapter(arrayListOf())
        rv_city.layoutManager = linearLayoutManager
        citySelectAdapter.setHeaderView(headerView)
        rv_city.adapter = citySelectAdapter
        citySelectAdapter.setOnItemClick(object : CitySelectAdapter.OnItemClick {
            override fun onItemClick(item: CitySelectSecondItem) {
                setCityData(item.name)
            }
        })

        quickbarAdapter = QuickBarAdapter(arrayListOf())
        quickIndexBar.layoutManager = LinearLayoutManager(context)
        quickIndexBar.adapter = quickbarAdapter
        // The index bar and the city list get the same result.result list in the cityGet callback.
        // Index position n therefore matches list row n + 1, since the header takes row 0; tapping
        // position 2 scrolls row 3 to the top.
        quickbarAdapter.setOnItemClickListener { _, _, position ->
            val mCitySelectItem = quickbarAdapter.getItem(position)!! as CitySelectItem
            LogUtils.e("字母pos->$position")
            brand_tv_letter.text = mCitySelectItem.title
            linearLayoutManager?.scrollToPositionWithOffset(position + 1, 0)
            brand_tv_letter.visibility = View.VISIBLE
            // With a count of 2, the timer emits at 0 s and 1 s and then completes, so the letter
            // overlay hides about one second after the tap.
            setLitmitCutdownTime(2)
        }

        // If the agreement flag is false, neither the dialog nor the stored city is shown, and the
        // location label keeps its layout text.
        if (MyApplication.basePreferences.readIsAgreement()) {
            if (TextUtil.isNull(MyApplication.basePreferences.readCity())) {
                if (affirmDialog == null) {
                    affirmDialog =
                        object : AffirmDialog(
                            context,
                            "暂未开启定位城市，是否立即开启定位功能") {
                            override fun onCancel() {}
                            // The AMap SDK expects these privacy calls before any
                            // AMapLocationClient is built; startLocation only builds one after
                            // this path grants permission.
                            override fun onAffirm() {
                                AMapLocationClient.updatePrivacyShow(context, true, true)
                                AMapLocationClient.updatePrivacyAgree(context, true)
                                // Request code 105 must match the @PermissionSuccess annotation on
                                // onLoacation, or a granted request never starts location.
                                PermissionGen.with(this@CityLocationActivity).addRequestCode(105)
                                    .permissions(
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.FOREGROUND_SERVICE
                                    )
                                    .request()
                            }
                        }

                }
                // Keeps a repeated call from showing the same dialog a second time.
                if (!(affirmDialog as AffirmDialog).isShowing) {
                    (affirmDialog as AffirmDialog).show()
                }
            } else {
                headerView.findViewById<TextView>(R.id.location_city_tv)?.text =
                    MyApplication.basePreferences.readCity()
            }
        }
    }
    /**
     * Every selection path ends here, so the screen always closes on the first city picked,
     * whether it came from a tap or from location.
     */
    fun setCityData(city_name:String){
        headerView.findViewById<TextView>(R.id.set_city_tv)?.text = "当前城市：$city_name"
        EventBus.getDefault().post(CityEvent(city_name))
        finish()
    }
    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray) {
        // Hands the result to PermissionGen, which invokes the annotated method matching the
        // request code when permissions are granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    //定位权限
    @PermissionSuccess(requestCode = 105)
    fun onLoacation() {
        startLocation()
        Log.e("定位权限","获取定位啊")
    }

    var mlocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /**
     * Builds a new client on each call; any exception during construction or setup is only
     * printed, and no location starts.
     */
    private fun startLocation() {
        //初始化定位
        try {
            mlocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            mLocationOption!!.locationPurpose =
                AMapLocationClientOption.AMapLocationPurpose.SignIn;
            //设置定位回调监听
            mlocationClient!!.setLocationListener(this)
            mLocationOption!!.setLocationMode(
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            );
            mLocationOption!!.interval = 2000
            // With single-shot mode, the client reports one result to onLocationChanged.
            mLocationOption!!.isOnceLocation = true
            // Address data is requested so that the result carries the city name used below.
            mLocationOption!!.isNeedAddress = true;// 是否地址信息返回boolean
            mlocationClient!!.setLocationOption(mLocationOption);
            mlocationClient!!.startLocation();
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //定位
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            Log.e("onLocationChanged",amapLocation.errorCode.toString() +"--")
            // An error code of 0 means a usable fix; any other code is only logged, and the screen
            // stays open for a manual choice.
            if (amapLocation.errorCode == 0) {//可在其中解析amapLocation获取相应内容。
                val lat = amapLocation.latitude
                val lon = amapLocation.longitude
                headerView?.findViewById<TextView>(R.id.location_city_tv)?.text = amapLocation.city
                headerView?.findViewById<TextView>(R.id.set_city_tv)?.text = "当前定位：${amapLocation.city}"
                setCityData(amapLocation.city)
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo)
            }
        }
    }

    /**
     * Stops and releases the location client before the activity is torn down. Nulling the field
     * drops the reference to the released client.
     */
    override fun onDestroy() {
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
        super.onDestroy()
    }


    private var limitDisposable: Disposable? = null
    private var searchList = ArrayList<CitySelectSecondItem?>()
    private fun setCutdownTimeStop() {
        if (limitDisposable != null) {
            if (limitDisposable != null) limitDisposable!!.dispose()
        }
    }
    /**
     * Disposes any running timer first, so quick repeated taps restart the countdown instead of
     * letting an older timer hide the new letter early.
     */
    private fun setLitmitCutdownTime(CutdownTime: Long) {
        setCutdownTimeStop()
        // observeOn moves the completion onto the main thread because the completion handler
        // changes view visibility.
        limitDisposable = Flowable.intervalRange(0, CutdownTime, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { }
            .doOnComplete { brand_tv_letter.visibility = View.GONE }
            .subscribe()
    }




    private val hotCityList = HotCityListPost(object : AsyCallBack<HotCityListResult>() {
        override fun onSuccess(toast: String, type: Int, result: HotCityListResult) {
            if (result.code == HttpCodes.SUCCESS) {

            }
        }
    })
    //获取城市数据请求类
    private val cityGet = CityGet(object : AsyCallBack<CityResult>() {
        // On success, the hot grid gets result.hot, while the index bar and the list share
        // result.result. That shared list keeps their positions aligned. The index bar is revealed
        // only once that data has arrived. Otherwise, the server's message is shown as a toast.
        override fun onSuccess(toast: String, type: Int, result: CityResult) {
            if (result.code == HttpCodes.SUCCESS) {
                hotCityAdapter.setNewData(result.hot)
                quickbarAdapter.setNewData(result.result)
                citySelectAdapter.setNewData(result.result)
                findViewById<RecyclerView>(R.id.quickIndexBar).visibility = View.VISIBLE
            } else {
                ToastUtils.showLong(toast)
            }
        }
    })

}
