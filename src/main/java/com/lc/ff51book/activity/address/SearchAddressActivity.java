/*
 * Lets the user pick an address on an AMap map and hands the choice back over EventBus. On open, a
 * POI keyword search is built from the "address" extra. Later searches come from the search
 * button, from user drags, from geocoding or from a location fix, and every result arrives in
 * onPoiSearched. That callback replaces items, caches non-empty results in preferences (falling
 * back to the cached list when a search is empty), shows the first result in the header, recentres
 * the map and rebuilds the list. The query, poiSearch, items, latitude and longitude fields are
 * overwritten by each search, and ischangeMap lets only touch-driven camera moves start a nearby
 * search. Confirm posts the first item as an Address and finishes, while the location path runs
 * getAgreement, then the code-105 permission success, then startLocation, then onLocationChanged
 * and finally setAddressData.
 */
package com.lc.ff51book.activity.address;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.ff51book.MyApplication;
import com.lc.ff51book.R;
import com.lc.ff51book.base.BaseActivity;
import com.lc.ff51book.conn.GetAddressPost;
import com.lc.ff51book.deleadapter.AddressPOAAdapter;
import com.lc.ff51book.entity.Address;
import com.lc.ff51book.utils.ChangeUtils;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilKeyBoard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers itself as the listener for camera, POI, input-tip, geocode and location callbacks, so
 * every asynchronous result comes back to methods on this same instance and shares its fields.
 */
public class SearchAddressActivity extends BaseActivity implements LocationSource, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener {


    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;//搜索输入框
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;//搜索按钮
    @BindView(R.id.address_search_title)
    TextView mTitle;//选中的地址名称
    @BindView(R.id.address_search_address)
    TextView address;//选中的地址详细地址
    @BindView(R.id.address_search_confirm)
    TextView confirm;//选中确定按钮
    @BindView(R.id.address_search_map)
    MapView mapView;
    @BindView(R.id.address_search_dw)
    ImageView mAddressSearchDw;//定位当前位置按钮
    @BindView(R.id.address_search_iv)
    ImageView iv;
    @BindView(R.id.address_search_rec)
    RecyclerView mAddressSearchRec;
    @BindView(R.id.address_search_bg)
    RelativeLayout mAddressSearchBg;

    /**
     * Obtained from mapView in setUpMap; every later use sits inside a try block.
     */
    private AMap aMap;

    /**
     * Together with longitude, the point the map was last centred on; written by a location fix, a
     * geocode result and the first POI result.
     */
    private double latitude;//经纬度纬度
    private double longitude;//经纬度经度
    /**
     * 上个页面传入的详细地址
     */
    private String details_address;
    private double editLat;
    private double editLng;

    /**
     * Set by any map touch and cleared in onPoiSearched before the camera is moved, so the
     * programmatic recentre after a result does not start another nearby search in
     * onCameraChangeFinish.
     */
    private boolean ischangeMap = false;
    /**
     * 判断是否是第一次
     */
    private boolean isFirstLoca;
    /**
     * 搜索服务
     */
    public PoiSearch poiSearch;
    /**
     * 搜索条件
     */
    public PoiSearch.Query query;
    /**
     * 定位
     */
    public AMapLocationClient mlocationClient;
    /**
     * 地址搜索业务类
     */
    public GeocodeSearch geocodeSearch;
    /**
     * 当前选中的城市编码
     */
    public String cityCode = "";
    /**
     * 附近地址列表
     */
    private ArrayList<PoiItem> items = new ArrayList<>();

    /**
     * Recreated on every successful POI result around the new items list.
     */
    public AddressPOAAdapter adapter;

    int min = 40;
    int max = 50;
    /**
     * 随机数
     */
    Random random = new Random();


    //每页条数
    int page = 50;
    /**
     * 定位需要的声明
     */
    public AMapLocationClientOption mLocationOption = null;//声明AMapLocationClientOption对象

    /**
     * A single Address reused for confirm; only location_address, lat and lng are filled before it
     * is posted.
     */
    private Address info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        ButterKnife.bind(this);
        mTitleKeyword.setHint("搜索写字楼、小区");
        setRightName(getResources().getString(R.string.search));
        info = new Address();
        ButterKnife.bind(this);
        // The MapView has to get onCreate before setUpMap calls getMap; passing null restores no
        // saved map state.
        mapView.onCreate(null);
        initRecyclerview(mAddressSearchRec);
        ChangeUtils.setViewColor(confirm);
        setUpMap();
        // Paired with dismiss() in onPoiSearched, onGeocodeSearched and onDestroy.
        Http.getInstance().show();
        // The "address" extra lands in cityCode, which later serves both as the keyword prefix in
        // onSearchAddress and as the city argument of the nearby queries.
        cityCode = getIntent().getStringExtra("address");
        details_address = getIntent().getStringExtra("details_address");
        Log.e("定位的address==", cityCode);
        mTitleKeyword.setText(cityCode);
        // onSearchAddress prepends cityCode itself, so an empty keyword keeps the first query text
        // to the extra written once.
        onSearchAddress("");

    }

    /**
     * 移动到当前位置并搜索附近地址
     */
    private void setAddressData() {
        // Runs after a location fix: it centres at zoom 15 on the fixed point, adds a marker and
        // starts an empty-keyword POI query for the cityCode city, first page of up to 50 items.
        // No search bound is set here, unlike onCameraChangeFinish, and results arrive in
        // onPoiSearched.
        try {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(latitude, longitude));
            aMap.addMarker(markerOptions);
            query = new PoiSearch.Query("", "", cityCode);
            query.setPageSize(page);
            query.setPageNum(1);
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {

        }

    }


    /**
     * 地址转经纬度的查询
     *
     * @param address
     */
    public void GeocodeSearch(String address) {
        // Uses the same text as both the place name and the city of the GeocodeQuery; the
        // coordinates come back asynchronously in onGeocodeSearched.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            GeocodeQuery geocodeQuery = new GeocodeQuery(address, address);
            geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
        } catch (Exception e) {

        }

    }

    /**
     * 搜索条件
     */
    public void onSearchAddress(String keyword) {
        // The query text is cityCode followed directly by the keyword, with empty type and city,
        // so the search is not limited to one city; for example, cityCode "Nanjing" and keyword
        // "Road" query "NanjingRoad".
        try {
            query = new PoiSearch.Query(cityCode + keyword, "", "");
            Log.e("onRightClick: ", cityCode + mTitleKeyword.getText().toString().trim());
            query.setPageSize(page);
            query.setPageNum(1);
            poiSearch = new PoiSearch(this, query);

            if (!TextUtils.isEmpty(cityCode)) {
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
            try {
                // Wrapped in its own try so a failure closing the keyboard does not skip the
                // show() call below.
                UtilKeyBoard.closeKeybord((EditText) findViewById(R.id.title_keyword));
            } catch (Exception e) {
            }
            Http.getInstance().show();
        } catch (Exception e) {

        }

    }


    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        try {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(true);// 显示实时交通状况
            //地图模式可选类型：MAP_TYPE_NORMAL,MAP_TYPE_SATELLITE,MAP_TYPE_NIGHT
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 普通地图模式
            // activate and deactivate have empty bodies, so this source pushes no positions to the
            // map's location layer; position comes from startLocation instead.
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.getUiSettings().setLogoBottomMargin(-200);
            // Camera callbacks hide the header during a move and, after a touch, search around the
            // new centre.
            aMap.setOnCameraChangeListener(this);
            /*
             * 触摸屏幕时候的监听
             * */
            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent motionEvent) {

                    // Any touch arms the flag, even a tap that does not move the map; the next
                    // camera-change-finish then searches around the centre.
                    ischangeMap = true;

                }
            });
        } catch (Exception e) {

        }

    }

    /**
     * 右侧点击事件，搜索附近
     *
     * @param view
     */
    @Override
    public void onRightClick(View view) {

        // A blank trimmed keyword shows a toast and starts no search; otherwise the trimmed text
        // is appended to cityCode by onSearchAddress.
        if (TextUtil.isNull(mTitleKeyword.getText().toString().trim())) {
            ToastUtils.showShort("请输入地址");
            return;
        }
        onSearchAddress(mTitleKeyword.getText().toString().trim());
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            mapView.onResume();
        } catch (Exception e) {

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }


    @Override
    protected void onPause() {
        super.onPause();
        try {
            mapView.onPause();
        } catch (Exception e) {

        }

    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, and dismiss() clears any progress shown by
        // a search still in flight.
        if (mapView != null) {
            mapView.onDestroy();// 在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        }
        Http.getInstance().dismiss();
        super.onDestroy();
    }

    /**
     * 具体实现这个监听后，执行激活
     *
     * @param onLocationChangedListener
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    /**
     * 具体实现这个监听后，执行停用
     */
    @Override
    public void deactivate() {

    }


    @OnClick({R.id.address_search_confirm, R.id.address_search_dw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_search_confirm:
                // Confirm acts only when there is at least one result, and it always takes
                // items.get(0), the entry shown in the header, whichever list row the user sees.
                if (items.size() > 0) {
                    info.location_address = items.get(0).getTitle();
                    info.lat = items.get(0).getLatLonPoint().getLatitude();
                    info.lng = items.get(0).getLatLonPoint().getLongitude();
                    // Subscribers to Address on the default EventBus receive the choice before the
                    // activity closes.
                    EventBus.getDefault().post(info);
                    finish();
                }
                break;
            case R.id.address_search_dw: {
                isFirstLoca = false;

                break;
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The header panel is hidden while the camera moves and shown again in
        // onCameraChangeFinish.
        mAddressSearchBg.setVisibility(View.GONE);
    }


    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        mAddressSearchBg.setVisibility(View.VISIBLE);
           /*
            * 地图移动结束后，搜索中心点附近的地址
            * */
        if (ischangeMap) {
            try {
                // The camera target is the map centre after the drag, which becomes the middle of
                // the search circle.
                LatLng ll = cameraPosition.target;
                query = new PoiSearch.Query("", "", cityCode);
                query.setPageSize(page);
                query.setPageNum(1);
                poiSearch = new PoiSearch(this, query);
                Log.e("onCameraChangeFinish: ", ll.latitude + "jinjin------" + ll.longitude);
                // Limits the empty-keyword query for the cityCode city to a 3000 m radius around
                // the centre.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(ll.latitude, ll.longitude), 3000));
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
            } catch (Exception e) {

            }

        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        Http.getInstance().dismiss();
        // 1000 is the search service's success code; any other code, or a null result, leaves the
        // list and header unchanged.
        if (rCode == 1000) {
            if (result != null) {
                // Clearing happens before reassignment, so it empties the previous list that the
                // old adapter still holds, not the new results.
                items.clear();
                items = result.getPois();
                if (items.size() > 0) {
                    // Non-empty results are stored as Gson JSON; an empty search falls back to
                    // this stored list, so the screen keeps showing the last results found.
                    MyApplication.basePreferences.saveLastPoi(new Gson().toJson(items));
                } else {
                    items = MyApplication.basePreferences.getLastPoi();
                }
                // If the cached list is also empty, the header is cleared and the camera stays put,
                // but the adapter below is still rebuilt.
                try {
                    // Reset before moveCamera below so that this recentre does not count as a user
                    // drag.
                    ischangeMap = false;
                    if (items.isEmpty()) {
                        mTitle.setText("");
                        address.setText("");
                    } else {
                        mTitle.setText(items.get(0).getTitle());
                        // Province, city, district and snippet are joined with no separators.
                        address.setText(items.get(0).getProvinceName() + items.get(0).getCityName() + items.get(0).getAdName() + items.get(0).getSnippet());
                        latitude = items.get(0).getLatLonPoint().getLatitude();
                        longitude = items.get(0).getLatLonPoint().getLongitude();
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
                        aMap.reloadMap();
                    }
                } catch (Exception e) {

                }
                // The row click callback has an empty body, so tapping a row changes neither the
                // header nor what confirm posts.
                adapter = new AddressPOAAdapter(SearchAddressActivity.this, items, new AddressPOAAdapter.POAItemClick() {
                    @Override
                    public void onItemClick(GetAddressPost.Info info) {
                    }
                });
                setList(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // Single-item POI lookups are not requested here; this callback only logs.
        Log.e("onPoiSearched: ", "poiItem" + poiItem);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {

    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // Dismissed before any checks, so the progress closes even when the geocode fails or
        // returns nothing.
        Http.getInstance().dismiss();
        if (rCode == 1000) {
            // Requires a non-empty address list; only the first geocoded address is used.
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null
                    && geocodeResult.getGeocodeAddressList().size() > 0) {
                try {
                    GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                    Log.e("onGeocodeSearched: ", "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                            + address.getFormatAddress());

                    LatLonPoint ll = address.getLatLonPoint();
                    latitude = ll.getLatitude();
                    longitude = ll.getLongitude();
                    // Recentres on the geocoded point and marks it, then starts the same
                    // empty-keyword POI query for the cityCode city, with results going to
                    // onPoiSearched.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(latitude, longitude));
                    aMap.addMarker(markerOptions);
                    aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示，非必需设置。
                    aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
                    //发起poi查询

                    query = new PoiSearch.Query("", "", cityCode);
                    query.setPageSize(page);
                    query.setPageNum(1);
                    poiSearch = new PoiSearch(this, query);
                    poiSearch.setOnPoiSearchListener(this);
                    poiSearch.searchPOIAsyn();
                } catch (Exception e) {

                }

            }
        }

    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }


    /**
     * 已同意协议时申请定位权限
     */
    public void getAgreement() {
        // Location permissions are requested only after the stored agreement flag is set; request
        // code 105 must match the @PermissionSuccess method below.
        if (MyApplication.basePreferences.readIsAgreement()) {
            PermissionGen.with(this)
                    .addRequestCode(105)
                    .permissions(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.FOREGROUND_SERVICE)
                    .request();
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets PermissionGen call the method annotated for code 105 when the
        // permissions are granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 105)
    public void onLoacation() {
        // Permission success is the only shown trigger for a location fix.
        startLocation();
        Log.e("定位权限", "获取定位啊");
    }


    /**
     * 开始新的定位
     */
    private void startLocation() {
        try {
            //初始化定位
            mlocationClient = new AMapLocationClient(context);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();

            // Each call builds a new client and option set; the listener is this activity, so the
            // fix arrives in onLocationChanged.
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mlocationClient.setLocationListener(this);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(2000);
            // Asks for a single fix rather than continuous updates.
            mLocationOption.setOnceLocation(true);
            // Address data makes the country, province, city and district saved in
            // onLocationChanged available.
            mLocationOption.setNeedAddress(true);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //开始定位
            mlocationClient.startLocation();
        } catch (Exception e) {

        }

    }


    /**
     * 定位回调
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                Log.e("onLocationChanged", aMapLocation.getErrorCode() + "--");
                // Error code 0 means a usable fix; any other code is only logged and nothing on
                // screen changes.
                if (aMapLocation.getErrorCode() == 0) {
                    aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                    //获取定位时间
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = new Date(aMapLocation.getTime());
                    df.format(date);
                    // The fix overwrites the centre fields used by setAddressData and is also
                    // stored as strings in preferences for other screens to read.
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    //存当前纬度
                    MyApplication.basePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
                    //存将当前的经度
                    MyApplication.basePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
                    //存当前定位的国家
                    MyApplication.basePreferences.saveCountry(aMapLocation.getCountry());
                    //存当前定位的省份
                    MyApplication.basePreferences.saveProvince(aMapLocation.getProvince());
                    //存当前定位的城市名字
                    MyApplication.basePreferences.saveCity(aMapLocation.getCity());
                    //存储当前定位的区
                    MyApplication.basePreferences.saveDistrict(aMapLocation.getDistrict());

                    Log.e("定位的经纬度getLatitude", aMapLocation.getLatitude() + "");
                    Log.e("定位的经纬度getLongitude", aMapLocation.getLongitude() + "");
                    // Centres the map on the fix and starts a POI search whose results fill the
                    // header and list.
                    setAddressData();
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }

            } catch (Exception e) {

            }

        }
    }

}
