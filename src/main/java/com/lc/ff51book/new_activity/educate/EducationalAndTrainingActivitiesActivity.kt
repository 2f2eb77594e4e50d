/*
 * Shows a tabbed, filterable list of education and training activities, with an ad banner above a
 * paged list and a pop-up filter panel for city, time range and label. Loading runs as a chain:
 * initData requests the banner for the current ad slot, and when that request ends, whether or not
 * it succeeded, getListData(true,0) loads page 1 using the classify id and the three filter
 * fields. A tab switch, a filter choice or a city choice changes those shared fields and restarts
 * at page 1. City and label data are fetched the first time their filter tab is tapped, and the
 * panel reopens when the data arrives. Locating runs from a confirm dialog to the permission
 * request (code 105) to a one-shot AMap fix, which writes the city name into the city list header.
 */
package com.lc.ff51book.new_activity.educate

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lc.ff51book.MyApplication
import com.lc.ff51book.R
import com.lc.ff51book.adapter.basequick.CitySelectAdapter
import com.lc.ff51book.adapter.basequick.EduActivitiesScreenAdapter
import com.lc.ff51book.adapter.basequick.HotCityAdapter
import com.lc.ff51book.adapter.basequick.QuickBarAdapter
import com.lc.ff51book.base.BaseActivity
import com.lc.ff51book.configs.HttpCodes
import com.lc.ff51book.dialog.AffirmDialog
import com.lc.ff51book.entity.tab.TabEntity
import com.lc.ff51book.eventbus.EnrollmentInEvent
import com.lc.ff51book.httpresult.ActivityLabelResult
import com.lc.ff51book.httpresult.AdvIndexResult
import com.lc.ff51book.httpresult.CityResult
import com.lc.ff51book.httpresult.EventPreviewResult
import com.lc.ff51book.new_adapter.EducationalAndTrainingActivitiesAdapter
import com.lc.ff51book.new_adapter.HomeBannerAdapter
import com.lc.ff51book.new_bean.ActivityLabelItem
import com.lc.ff51book.new_bean.CitySelectItem
import com.lc.ff51book.new_bean.CitySelectSecondItem
import com.lc.ff51book.new_bean.EventPreviewItem
import com.lc.ff51book.new_bean.TabDataItem
import com.lc.ff51book.new_conn.ActivityIndexPost
import com.lc.ff51book.new_conn.ActivityLabelPost
import com.lc.ff51book.new_conn.AdvIndexPost
import com.lc.ff51book.new_conn.CityGet
import com.lc.ff51book.utils.AssetUtils
import com.lc.ff51book.utils.ConverUtils
import com.lc.ff51book.utils.PropertyUtils
import com.lc.ff51book.utils.TextUtil
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.zcx.helper.http.AsyCallBack

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_educational_and_training_activities.*

import kr.co.namee.permissiongen.PermissionGen
import kr.co.namee.permissiongen.PermissionSuccess

import org.greenrobot.eventbus.Subscribe

/**
 * Also serves as the click listener for the two header labels and as the listener that receives
 * the fixes started in startLocation.
 */
class EducationalAndTrainingActivitiesActivity : BaseActivity(),View.OnClickListener,AMapLocationListener{
    private lateinit var mListAdapter: EducationalAndTrainingActivitiesAdapter
    /**
     * Built in initViews and attached by homeIndexPost.onEnd only when the list has no rows.
     */
    private var emptyView:View?=null

    /**
     * Index of the selected title tab. Tab 0 uses the first ad slot and every other tab uses the
     * second.
     */
    private var book_tab=0
    private lateinit var bannerAdapter: HomeBannerAdapter

    private lateinit var hotCityAdapter: HotCityAdapter
    private lateinit var quickbarAdapter: QuickBarAdapter
    private lateinit var citySelectAdapter: CitySelectAdapter
    private lateinit var headerView: View
    private lateinit var eduActivitiesScreenAdapter: EduActivitiesScreenAdapter
    /**
     * Which filter panel is open: 0 city, 1 time, 2 label. The filter item click handler reads it
     * to decide which filter field to overwrite.
     */
    private var current_screen_position=0
    private var cityList: List<CitySelectItem>?=null
    /**
     * Kept as a field so a tap on the letter index can scroll the city list.
     */
    private var linearLayoutManager: LinearLayoutManager?=null
    private val searchList: MutableList<CitySelectSecondItem> = ArrayList<CitySelectSecondItem>()


    /**
     * Becomes true only after a successful cityGet. Until then, a tap on the city tab fetches
     * cities instead of opening the panel.
     */
    var isLoadCityData=false
    //定位相关
    var mlocationClient: AMapLocationClient? = null
    var mLocationOption:AMapLocationClientOption? = null
    //广告位id
    val adv_position_id01=34
    val adv_position_id02=35
    /**
     * Sent by initData. onTabSelect swaps it between the two slot ids.
     */
    var adv_position_id=adv_position_id01

    //活动分类id
    private var current_classify_id="1"
    /**
     * An empty string means no city restriction. setCityData sets it.
     */
    private var current_city="" //筛选条件--城市
    /**
     * Holds an entry from activity_time_screen_params_id, picked in the time panel.
     */
    private var screen_param_id2="" //筛选条件--时间段
    /**
     * Holds a label id. The "不限" entry built in screenData carries an empty id, which clears this
     * filter.
     */
    private var screen_param_id3="" //筛选条件--标签

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_educational_and_training_activities)
        // The city adapters must exist before any cityGet callback uses them, and initViews must
        // create mListAdapter and the filter adapter before initData's chain reaches getListData.
        initLocationView()
        initViews()

        initData()
    }
    /**
     * Last page number the server reported. Load-more asks for loadedPage + 1.
     */
    private var loadedPage=0
    /**
     * The type passed to execute comes back here: 0 replaces the list, anything else appends the
     * page.
     */
    private val homeIndexPost=ActivityIndexPost(object:AsyCallBack<EventPreviewResult>(){
        override fun onSuccess(toast: String, type: Int, result: EventPreviewResult) {
            if (result.code==HttpCodes.SUCCESS){
                loadedPage=result.result.current_page
                // Load-more stays enabled only while rows remain. For example, page 2 × 10 per
                // page = 20 < 25 total gives true, but with total 20 it gives false.
                var has_page=result.result.current_page*result.result.per_page<result.result.total
                smartRefreshLayout.setEnableLoadMore(has_page)
                if (type==0){
                    mListAdapter.setNewData(result.result.data)
                }else{
                    mListAdapter.addData(result.result.data)
                }
            }
        }

        // Runs after every request, failed or not, so both spinners always stop. An empty result
        // swaps in the empty view.
        override fun onEnd(toast: String, type: Int) {
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            if (mListAdapter.data.size==0){
                mListAdapter.setNewData(null)
                mListAdapter.emptyView=emptyView
            }
        }
    })
    private val advIndexPost=AdvIndexPost(object:AsyCallBack<AdvIndexResult>(){
        override fun onSuccess(toast: String, type: Int, result: AdvIndexResult) {
            if (result.code==HttpCodes.SUCCESS){
                setHomeAdapterData(result)
            }
        }
        // Chaining here makes a failed banner request still load the list, so initData drives both
        // loads.
        override fun onEnd(toast: String, type: Int) {
            getListData(true,0)
        }
    })
    private val cityGet=CityGet(object:AsyCallBack<CityResult>(){
        override fun onSuccess(toast: String, type: Int, result: CityResult) {
            if (result.code==HttpCodes.SUCCESS){
                hotCityAdapter.setNewData(result.hot)
                // The index bar and the city list get the same list, so letter position n matches
                // city list position n + 1 (the header sits at 0).
                quickbarAdapter.setNewData(result.result)
                citySelectAdapter.setNewData(result.result)
                quickIndexBar.visibility=View.VISIBLE
                isLoadCityData=true
                // Type 1 marks a fetch started by a tap on the city tab, so the panel opens once
                // the data is in.
                if (type==1){
                    onScreenItemClick(0)
                }
            }else{
                // On failure isLoadCityData stays false, so the next tap fetches again.
                ToastUtils.showLong(toast)
            }
        }
    })
    /**
     * Activity labels for the label panel. It stays empty until activityLabelPost succeeds, and
     * screenData(2) reads it.
     */
    private var data_list=mutableListOf<ActivityLabelItem>()
    private val activityLabelPost=ActivityLabelPost(object:AsyCallBack<ActivityLabelResult>(){
        override fun onSuccess(toast: String, type: Int, result: ActivityLabelResult) {
            if (result.code==HttpCodes.SUCCESS){
                data_list=result.result.toMutableList()
                // Type 1 means the user tapped the label tab, so the label panel opens right after
                // loading.
                if (type==1){
                    onScreenItemClick(2)
                }
            }
        }
    })
    /**
     * Builds a new banner adapter from each successful ad response and hands it to the banner
     * view.
     */
    fun setHomeAdapterData(result: AdvIndexResult) {
        bannerAdapter = HomeBannerAdapter(context, result.result)
        bannerAdapter.setOnBannerListener { data, position ->
            val type = bannerAdapter.getData(position).type
        }
        (listen_banner as com.youth.banner.Banner<com.lc.ff51book.ebook.bean.BookBannerBean, HomeBannerAdapter>).setAdapter(bannerAdapter)
    }
    /**
     * 加载数据
     * @param show 是否显示加载框
     * @param type 0：刷新；其他：加载更多
     */
    fun getListData(show: Boolean, type: Int) {
        // A refresh resets to page 1. Load-more asks for the page after the last one loaded.
        homeIndexPost.page = if (type == 0)  1 else loadedPage + 1
        // Every filter field is copied into the request on each call, so the list always reflects
        // the current tab and filters.
        homeIndexPost.classify_id=current_classify_id
        homeIndexPost.city=current_city
        homeIndexPost.time_interval=screen_param_id2
        homeIndexPost.label=screen_param_id3
        // The type given here comes back as the callback's type, which picks replace or append.
        homeIndexPost.execute(show, type)
    }
    /**
     * Handles the two labels in the city list header.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            //刷新定位
            R.id.refresh_location_tv->{
                refreshLocation()
            }
            R.id.location_city_tv->{
                // This applies the text currently shown on the label.
                var data=(v as TextView).text.toString()
                // After a successful fix this is the located city. Otherwise it is the cached city
                // set in initLocationView.
                setCityData(data)
            }
        }
    }
    /**
     * Builds the city picker: a header with the location label, refresh button and hot city grid,
     * placed above the full city list, plus a letter index bar.
     */
    private fun initLocationView(){
        headerView = LayoutInflater.from(context).inflate(R.layout.header_hot_city_layout, null)
        headerView.findViewById<TextView>(R.id.location_city_tv).setOnClickListener(this)
        headerView.findViewById<TextView>(R.id.refresh_location_tv).setOnClickListener(this)
        hotCityAdapter= HotCityAdapter(ArrayList())
        headerView.findViewById<RecyclerView>(R.id.rv_hot_city)?.layoutManager= GridLayoutManager(context,3)
        headerView.findViewById<RecyclerView>(R.id.rv_hot_city)?.isNestedScrollingEnabled=false
        headerView.findViewById<RecyclerView>(R.id.rv_hot_city)?.setHasFixedSize(false)
        headerView.findViewById<RecyclerView>(R.id.rv_hot_city)?.adapter=hotCityAdapter
        // Tapping a hot city applies its name as the city filter.
        hotCityAdapter.setOnItemClickListener { adapter, view, position ->
            var item=hotCityAdapter.getItem(position)!!
            setCityData(item.name)
        }
        cityList = AssetUtils.getCityJson(context).data
        linearLayoutManager=LinearLayoutManager(context)
        citySelectAdapter= CitySelectAdapter(ArrayList())
        rv_city.layoutManager=linearLayoutManager
        // The header takes adapter position 0, which shifts every city group down by one.
        citySelectAdapter.setHeaderView(headerView)
        rv_city.adapter=citySelectAdapter
        citySelectAdapter.setOnItemClick(object :CitySelectAdapter.OnItemClick{
            override fun onItemClick(item: CitySelectSecondItem) {
                setCityData(item.name)
            }
        })
        quickbarAdapter= QuickBarAdapter(ArrayList())
        quickIndexBar.layoutManager=LinearLayoutManager(context)
        quickIndexBar.adapter=quickbarAdapter
        quickbarAdapter.setOnItemClickListener { adapter, view, position ->
            var item=quickbarAdapter.getItem(position)!!
            var name=item.title
            LogUtils.e("字母pos->$position")
            brand_tv_letter.text=name
            // Adds one for the header. Tapping the third letter (position 2) scrolls to adapter
            // position 3, which is its city group.
            linearLayoutManager?.scrollToPositionWithOffset(position+1,0)
            brand_tv_letter.visibility= View.VISIBLE
            // Starts the timer that hides the letter bubble, and replaces any timer from an
            // earlier tap.
            setLitmitCutdownTime(2L)
        }
        //已同意隐私政策时：无缓存城市则请求定位，否则显示缓存城市
        if (MyApplication.basePreferences.readIsAgreement()) {
            if (TextUtil.isNull(MyApplication.basePreferences.readCity())){
                refreshLocation()
            }else{
                headerView.findViewById<TextView>(R.id.location_city_tv)?.text=MyApplication.basePreferences.readCity()
            }
        }
    }
    /**
     * Creates the confirm dialog once and reuses it. Cancel does nothing, so location is never
     * requested without consent.
     */
    fun refreshLocation(){
        if (affirmDialog==null){
            affirmDialog=object :AffirmDialog(context,"暂未开启定位城市，是否立即开启定位功能"){
                override fun onCancel() {
                }

                override fun onAffirm() {
                    // The location client is created in startLocation only after these AMap
                    // privacy flags are set here.
                    AMapLocationClient.updatePrivacyShow(context, true, true);
                    AMapLocationClient.updatePrivacyAgree(context, true);
                    // Request code 105 matches the @PermissionSuccess method, which starts
                    // locating once the permissions are granted.
                    PermissionGen.with(this@EducationalAndTrainingActivitiesActivity)
                        .addRequestCode(105)
                        .permissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.FOREGROUND_SERVICE
                        )
                        .request()
                }
            }
        }
        // Showing only when not already visible keeps repeated taps from stacking dialogs.
        if (!affirmDialog!!.isShowing){
            affirmDialog!!.show()
        }
    }
    private var affirmDialog: AffirmDialog?=null
    /**
     * Applies a city filter from a header label, a hot city or the list. It updates the tab text,
     * closes the panel and reloads page 1.
     */
    fun setCityData(city_name:String){
        item_tab_tv01.text = TextUtil.replaceEmpty2(city_name).toString()
        current_city= TextUtil.replaceEmpty2(city_name)
        setPopLayoutShow(false)
        getListData(true,0)
    }
    /**
     * Handles the three filter tabs and the dim overlay.
     */
    fun onclick(v: View){//固定方法名
        when(v.id){
            R.id.item_tab_tv01 ->{
                if (isLoadCityData){
                    onScreenItemClick(0)
                }else{
                    // Passes type 1 so cityGet opens the city panel after it succeeds.
                    cityGet.execute(1)
                }
            }
            R.id.item_tab_tv02 ->{
                onScreenItemClick(1)
            }
            R.id.item_tab_tv03 ->{
                if (data_list!=null&&data_list.size>0){
                    onScreenItemClick(2)
                }else{
                    // Labels are fetched only while none are loaded yet.
                    activityLabelPost.execute(1)
                }
            }
            // Tapping the overlay closes the panel without changing any filter.
            R.id.screen_views ->{
                screen_views.visibility= View.GONE
            }
            else->{}
        }
    }
    /**
     *筛选项点击
     * @param position 0：城市；1：时间；2：标签
     *
     */
    fun onScreenItemClick(position:Int){
        // Both panel bodies are hidden first, so only the one for position ends up visible.
        screen_views.visibility= View.VISIBLE
        screen_recyclerView.visibility= View.GONE
        screen_city_location.visibility= View.GONE
        current_screen_position=position
        if (position==0){
            screen_city_location.visibility= View.VISIBLE
        }else{
            // Also passes the current id for this panel, so the adapter can mark the active
            // choice.
            eduActivitiesScreenAdapter.setNewData(screenData(current_screen_position),getCurrentId(current_screen_position))
            screen_recyclerView.visibility= View.VISIBLE
        }
        setPopLayoutShow(true)
    }

    /**
     * 初始化筛选列表
     */
    fun initScreenRecyclerView() {
        // Three-column grid with 12 dp spacing, edges included.
        screen_recyclerView.layoutManager=GridLayoutManager(context,3)
        screen_recyclerView.addItemDecoration(
            GridSpacingItemDecoration(3,
                ConvertUtils.dp2px(12f), true)
        )
        eduActivitiesScreenAdapter = EduActivitiesScreenAdapter(mutableListOf())
        // Only time (1) and label (2) use this grid. City choices go through setCityData, so
        // position 0 never reaches this branch.
        eduActivitiesScreenAdapter.setOnItemChildClickListener { adapter, view, position->
            if (current_screen_position==1){
                screen_param_id2=(eduActivitiesScreenAdapter.data[position] as TabDataItem).ids
            }else if(current_screen_position==2){
                screen_param_id3=(eduActivitiesScreenAdapter.data[position] as TabDataItem).ids
            }
            eduActivitiesScreenAdapter.notifyDataSetChanged()
            setPopLayoutShow(false)
            // Any choice reloads from page 1 with the new filter.
            getListData(true,0)
        }
        eduActivitiesScreenAdapter.setHasStableIds(true)
        screen_recyclerView.adapter=eduActivitiesScreenAdapter
    }
    private var isPopShow=false
    /**
     *处理筛选隐藏或显示
     * @param isPopShow boolean:是否显示
     */
    fun setPopLayoutShow(isPopShow:Boolean){
        // The parameter shadows the field, so the field is assigned through this.
        this.isPopShow=isPopShow
        screen_views.visibility= if (this.isPopShow) View.VISIBLE else View.GONE
    }

    /**
     * Builds the options for the time panel (1) or the label panel (2). Any other type gets an
     * empty list.
     */
    private fun screenData(type:Int):ArrayList<TabDataItem> {
        val mData=ArrayList<TabDataItem>()
        if (type==1){
            val array = resources.getStringArray(R.array.activity_time_screen_params)
            val array2 = resources.getStringArray(R.array.activity_time_screen_params_id)
            // Titles and ids are paired by index, so the id array must be at least as long as the
            // title array.
            for (i in array.indices){
                val item = TabDataItem()
                item.title=array[i]
                item.ids=array2[i]
                mData.add(item)
            }
        }else if (type==2){
            // The "不限" entry with an empty id comes first, so choosing it clears the label filter.
            val item = TabDataItem()
            item.title="不限"
            item.ids=""
            mData.add(item)
            for (i in data_list.indices){
                val ent = data_list[i]
                val item = TabDataItem()
                item.title=ent.title
                item.ids=ent.educate_activity_label_id
                mData.add(item)
            }
        }
        return mData
    }
    /**
     * Returns the filter value now set for that panel. Unknown types give an empty string.
     */
    private fun getCurrentId(type:Int):String{
        return when(type){
            1->{
                screen_param_id2
            }
            2->{
                screen_param_id3
            }
            else->""
        }
    }
    /**
     * Sets up the title tabs, the activity list and its click routes, the filter grid and refresh
     * handling.
     */
    fun initViews() {

        ConverUtils.setStatusBarHeight(title_bar_high_layout3, PropertyUtils.getStatusBarHeight(context))
        setLineIsShow(false)
        title_tablayout.visibility=View.VISIBLE
        title_tablayout.setTextSelectColor(ContextCompat.getColor(context,R.color.text_black))
        title_tablayout.setTextUnselectColor(ContextCompat.getColor(context,R.color.text_gray_dark))
        val titles: Array<String> = resources.getStringArray(R.array.educational_and_training_activities_titles)
        //标题
        val mTabEntities: MutableList<CustomTabEntity> = ArrayList<CustomTabEntity>()
        for (i in titles.indices) {
            mTabEntities.add(TabEntity(titles[i], 0,0))
        }
        title_tablayout.setTabData(ArrayList(mTabEntities))
        // Example: tab 0 gives classify id "1" and the first ad slot, and tab 1 gives "2" and the
        // second. City, time and label filters stay as they are across tabs.
        title_tablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(pos: Int) {
                book_tab=pos
                LogUtils.e("setOnTabSelectListener==" + pos)
                current_classify_id="${(pos+1)}"
                adv_position_id = if (book_tab==0) adv_position_id01 else adv_position_id02
                initData()
            }
            override fun onTabReselect(position: Int) {
            }
        })
        title_tablayout.currentTab=book_tab
        emptyView=setEmptyView(0,"亲还没有哦~")
        recyclerView.layoutManager= LinearLayoutManager(this@EducationalAndTrainingActivitiesActivity)
        mListAdapter = EducationalAndTrainingActivitiesAdapter(ArrayList())
        // Only child views with these ids react. POSITION is passed on so an EnrollmentInEvent can
        // refresh that row later.
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item=mListAdapter.getItem(position)
            when(view.id){
                R.id.item_parent_view->{
                    var intent=Intent().putExtra("POSITION",position)
                    startVerifyActivity(EducationalAndTrainingActivitiesDetailActivity::class.java,intent.putExtra("normal_params",item!!.educate_activity_id))
                }
                R.id.enrollment_in_tv->{
                    var status=item!!.status
                    var enrollment=item.educate_activity_entered_id
                    var isFree=item.is_free==1
                    // The enrollment screen opens only when isCanEnrollment accepts the row's
                    // status and entered id. Otherwise the tap does nothing.
                    var can_enrollment=EventPreviewItem.isCanEnrollment(status,enrollment)
                    if (can_enrollment){
                        startVerifyActivity(EnrollmentInActivity::class.java,Intent().putExtra("POSITION",position).putExtra("isFree",isFree).putExtra("PRICE",item.price).putExtra("normal_params",item.educate_activity_id))
                    }
                }
            }
        }
        mListAdapter.setHasStableIds(true)
        recyclerView.adapter=mListAdapter
        initScreenRecyclerView()
        // Load-more stays off until the first page response decides whether more pages exist.
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setOnRefreshListener {
            val start = System.currentTimeMillis()
            getListData(true,0)
            val currTime = (System.currentTimeMillis() - start).toInt()
            it.finishRefresh(currTime)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            val start = System.currentTimeMillis()
            getListData(true,1)
            val currTime = (System.currentTimeMillis() - start).toInt()
            // The load-more indicator stays up for at least 1000 ms.
            val delayTime = if (currTime <= 1000) 1000 else currTime
            it.finishLoadMore(delayTime)
        }
    }

    /**
     * Starts the banner-then-list chain for the current ad slot.
     */
    fun initData(){
        advIndexPost.adv_position_id=adv_position_id
        advIndexPost.execute()
    }

    @Subscribe
    fun onEvent(v: EnrollmentInEvent){
        // The event's position is the POSITION extra sent from the list, so the matching row gets
        // status 1.
        mListAdapter.refreshUIZByStatus(1,v.position)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Passes the result to PermissionGen, which calls the method annotated with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    /**
     * Called only after every permission in request 105 is granted.
     */
    @PermissionSuccess(requestCode = 105)
    fun onLoacation(){
        startLocation()
        Log.e("定位权限","获取定位啊")
    }
    private fun startLocation(){
        // Any earlier client is stopped and destroyed first, so repeated refreshes never leave two
        // clients running. Failures are only printed, and the label stays unchanged.
        try {
            mlocationClient?.stopLocation()
            mlocationClient?.onDestroy()
            //声明AMapLocationClient类对象
            mlocationClient = AMapLocationClient(this)
            //声明AMapLocationClientOption对象
            mLocationOption = AMapLocationClientOption()
            //设置定位场景为签到
            mLocationOption!!.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)
            mlocationClient!!.setLocationListener(this)
            if (mLocationOption != null) {
                mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                mLocationOption!!.setInterval(2000)
                // One-shot mode delivers a single fix, and needing the address is what fills in
                // city.
                mLocationOption!!.setOnceLocation(true)
                mLocationOption!!.setNeedAddress(true)
            }
            mlocationClient!!.setLocationOption(mLocationOption)
            mlocationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the location client before the activity goes away.
     */
    override fun onDestroy() {
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
        super.onDestroy()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.apply {
            Log.e("onLocationChanged", "$errorCode--")
            // Error code 0 is success. Any other code only gets logged.
            if (errorCode == 0) {
                //定位成功回调信息，设置相关消息
                latitude//获取纬度
                longitude//获取经度
                // Only the header label changes. The filter changes when the user taps that label.
                headerView.findViewById<TextView>(R.id.location_city_tv)?.text =city//城市信息
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:" + errorCode + ", errInfo:" + errorInfo)
            }
        }
    }
    /**
     * Pending timer for hiding the letter bubble. It is disposed before each restart.
     */
    private var limitDisposable: Disposable?=null
    private fun setCutdownTimeStop() {
        limitDisposable?.dispose()
    }
    private fun setLitmitCutdownTime(cutdownTime:Long) {
        setCutdownTimeStop()
        // intervalRange(0, n, 0, 1 s) emits n values one second apart, then completes. With n = 2
        // it emits at 0 s and 1 s, so the bubble hides about a second after the tap.
        limitDisposable =
            Flowable.intervalRange(0, cutdownTime, 0, 1, TimeUnit.SECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).doOnNext {
            }.doOnComplete {
                brand_tv_letter.visibility=View.GONE
            }.subscribe()
    }
}
