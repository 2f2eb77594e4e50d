/*
 * Lets the user pick an address on an AMap map and sends it back through EventBus. Once location
 * permission is granted, a single location fix sets lat, lon and cityCode and centres the map. POI
 * searches started from there, from a geocode result or from a user camera move all end in
 * onPoiSearched, which stores the results in items, shows the first in address_tv and recentres
 * the map. The ischangeMap flag, set by map touches and cleared by onPoiSearched, decides whether
 * a finished camera move searches again. Confirming posts the first item as a LocationAddressEvent
 * and finishes.
 */
package com.lc.ff51book.new_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lc.ff51book.R;
import com.lc.ff51book.base.BaseActivity;
import com.lc.ff51book.eventbus.LocationAddressEvent;
import com.zcx.helper.http.Http;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class SearchAddressActivity extends BaseActivity implements LocationSource, AMap.OnCameraChangeListener,
        PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener {

    @BindView(R.id.address_search_map)
    MapView mapView;
    @BindView(R.id.address_search_dw)
    ImageView mAddressSearchDw;
    @BindView(R.id.search_bg)
    LinearLayout mAddressSearchBg;
    @BindView(R.id.address_search_iv)
    ImageView iv;

    @BindView(R.id.address_tv)
    TextView address_tv;

    private AMap aMap;
    /**
     * True means the next finished camera move should search around the new centre. It starts true
     * and each map touch sets it true again. onPoiSearched sets it false before moving the camera
     * itself, so that programmatic move does not start another search.
     */
    private boolean ischangeMap = true;
    /**
     * Holds the "address" extra from the launching intent until a successful location fix replaces
     * it with the located city name; the city-limited POI searches pass it as their city.
     */
    public String cityCode = "";
    /**
     * Each new search overwrites these fields. An earlier search that is still running still
     * reports to onPoiSearched, because it was given the same listener.
     */
    public PoiSearch.Query query;
    public PoiSearch poiSearch;
    public GeocodeSearch geocodeSearch;

    /**
     * Starts an asynchronous geocode of address, using the same string as the query's city, and
     * the answer arrives in onGeocodeSearched. Any exception thrown while setting it up is dropped
     * without a log.
     */
    public void GeocodeSearch(String address) {
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            GeocodeQuery query = new GeocodeQuery(address, address);
            geocodeSearch.getFromLocationNameAsyn(query);
        } catch (Exception e) {

        }

    }

    /**
     * 当前位置
     */
    private double lat, lon;
    /**
     * 搜索结果显示
     */
    private ArrayList<PoiItem> items = new ArrayList<>();

    /**
     * 是否首次进入地图
     */
    private boolean isFirstLoca;

    /**
     * 定位相关
     */
    public AMapLocationClient mlocationClient;

    public AMapLocationClientOption mLocationOption = null;

    /**
     * The address extra becomes the initial cityCode in onCreate.
     */
    public static void launchActivity(Context activity,String address) {
        Intent it = new Intent(activity, SearchAddressActivity.class).putExtra("address",address);
        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address_unsearch);
        ButterKnife.bind(this);
        setTitleName(R.string.school_map);
        mapView.onCreate(savedInstanceState);
        // aMap is assigned here, before permission is requested, because the location, camera and
        // search callbacks all use it.
        setUpMap();
        // Opened here and closed by dismiss() in the POI, geocode or location-error callbacks, on
        // a failed start of location, or in onDestroy.
        Http.getInstance().show();
        cityCode = getIntent().getStringExtra("address");
        Log.e("定位的address==",cityCode);
        // Request code 105 ties this request to onPermission; if the permissions are refused, no
        // location fix is started.
        PermissionGen.with(this)
                .addRequestCode(105)
                .permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.FOREGROUND_SERVICE")
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen needs the raw result to dispatch to the method annotated with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 105)
    public void onPermission() {
        // Runs when PermissionGen reports a grant for request code 105, and this is the only place
        // location starts.
        startLocation();
        Log.e("定位权限","获取定位啊");
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // The client is created here rather than in onCreate, so mlocationClient stays null until
        // permission is granted, and onDestroy checks for that. Any failure while setting it up is
        // logged and closes what onCreate opened with show(), since no location callback will
        // come.
        try {
            //初始化定位
            mlocationClient = new AMapLocationClient(context);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            /**
             * 设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
             */
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //设置高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒,默认为2000ms
            mLocationOption.setInterval(2000);
            //设置定位参数
            mLocationOption.setOnceLocation(true);
            mLocationOption.setNeedAddress(true);
            // With setOnceLocation(true), the client reports a single fix to onLocationChanged, so
            // the 2000 ms interval does not cause repeated updates.
            mlocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法
            //启动定位
            mlocationClient.startLocation();
        } catch (Exception e) {
            Log.e("AmapError", "start location failed", e);
            Http.getInstance().dismiss();
        }
    }

    /**
     * Called after a successful fix: it centres the map on lat and lon at zoom 15 and drops a
     * marker there. It then searches POIs in cityCode, which by now holds the located city, and
     * onPoiSearched picks the first result.
     */
    private void setAddressData() {
        try {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
            MarkerOptions markerOptions = new MarkerOptions();
            LatLng latLng = new LatLng(lat, lon);
            markerOptions.position(latLng);
            aMap.addMarker(markerOptions);
            query = new PoiSearch.Query("", "", cityCode);
            query.setPageSize(50);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);// 设置查第一页
            poiSearch = new PoiSearch(context, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {

        }
    }


    /**
     * 执行搜索
     */
    public void onSearchAddress(String strSearch) {
        // Free-text search on strSearch that passes an empty city instead of cityCode, unlike the
        // other searches. It opens the show() state itself, and onPoiSearched closes it.
        try {
            query = new PoiSearch.Query(strSearch, "", "");
            Log.e("onRightClick: ", cityCode + strSearch);
            query.setPageSize(50);// 设置每页最多返回多少条poiitem
            query.setPageNum(1);// 设置查第一页
            poiSearch = new PoiSearch(context, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
            Http.getInstance().show();
        } catch (Exception e) {

        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Configures the map once. It registers this activity as location source but keeps the
        // default location button hidden, and it reports camera changes to this activity. Every
        // touch is marked as user-driven by setting ischangeMap.
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // activate and deactivate below are empty, so location updates come from mlocationClient,
        // not from this source.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.getUiSettings().setLogoBottomMargin(-200);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                ischangeMap = true;
            }
        });

    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {

    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
    }

    @OnClick(R.id.confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_search_dw:
                isFirstLoca = false;
                break;
            case R.id.confirm:
                // Nothing happens until a POI search has filled items. The address is built like
                // the one in address_tv: province, city, district and snippet joined with no
                // separator. It travels with the item's coordinates in a LocationAddressEvent, and
                // then the screen closes.
                if (items.size() > 0) {
                    PoiItem t = items.get(0);
                    String testAddress = t.getProvinceName() + t.getCityName() + t.getAdName() + t.getSnippet();
                    Log.i("i", "testaddress" + t.getProvinceName() + t.getCityName() + t.getAdName() + t.getSnippet());
                    LatLonPoint lpp = t.getLatLonPoint();
                    EventBus.getDefault().post(new LocationAddressEvent(lpp.getLatitude(), lpp.getLongitude(), testAddress));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The address panel is hidden while the map moves and shown again in onCameraChangeFinish.
        mAddressSearchBg.setVisibility(View.GONE);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        try {
            mAddressSearchBg.setVisibility(View.VISIBLE);
            // Only user-driven moves search again, which keeps the camera move made in
            // onPoiSearched from starting yet another search.
            if (ischangeMap) {
                LatLng latL = position.target;
                query = new PoiSearch.Query("", "", cityCode);
                query.setPageSize(50);// 设置每页最多返回多少条poiitem
                query.setPageNum(1);// 设置查第一页
                poiSearch = new PoiSearch(context, query);
                Log.e("onCameraChangeFinish: ", latL.latitude + "jinjin------" + latL.longitude);
                // Limits the city query to a circle of radius 3000 around the camera's new target,
                // so results come from where the user moved the map.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latL.latitude, latL.longitude), 3000));//设置周边搜索的中心点以及区域
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();// 异步搜索

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * 搜索结果
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Dismissed for every result code, including failures; only code 1000 with a non-null
        // result changes items or the shown address.
        Http.getInstance().dismiss();
        if (rcode == 1000) {
            if (result != null) {
                items.clear();
                // items now refers to the result's own list, replacing the previous one, and
                // confirm reads its first element.
                items = result.getPois();
                Log.i("i", "onPoiSearched" + items.size());
                try {
                    // Cleared before the camera move below so the resulting onCameraChangeFinish
                    // does not search again.
                    ischangeMap = false;
                    // Example: a first item with province A, city B, district C and snippet D
                    // shows "ABCD", and the camera moves to that item's coordinates at zoom 15.
                    if (items.size() > 0) {
                        PoiItem t = items.get(0);
                        address_tv.setText(t.getProvinceName() + t.getCityName() + t.getAdName() + t.getSnippet());
                        mAddressSearchBg.setVisibility(View.VISIBLE);
                        lat = t.getLatLonPoint().getLatitude();
                        lon = t.getLatLonPoint().getLongitude();
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
                        aMap.reloadMap();
                    } else {
                        // An empty result clears the shown address while items stays empty, so
                        // confirm then does nothing.
                        address_tv.setText("");
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 实时监听
     */
    @Override
    public void onGetInputtips(List<Tip> list, int i) {


    }


    /**
     * 获取当前位置
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            Log.e("onLocationChanged", aMapLocation.getErrorCode() + "--");
            // Error code 0 is the success path. The fix sets lat, lon and cityCode, which is the
            // city name that setNeedAddress(true) in startLocation makes available. setAddressData
            // then centres the map and searches that city.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                df.format(new Date(aMapLocation.getTime()));
                lat = aMapLocation.getLatitude();//获取纬度
                lon = aMapLocation.getLongitude();//获取经度
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                cityCode = aMapLocation.getCity();
                Log.e("定位的getAddress",cityCode+"");
                setAddressData();
                Log.e("定位的经纬度getLatitude",aMapLocation.getLatitude()+"");
                Log.e("定位的经纬度getLongitude",aMapLocation.getLongitude()+"");
            } else {
                // On failure the error is logged and the show() state is closed, and the map keeps
                // whatever position it had.
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                Http.getInstance().dismiss();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Log.e("onPoiSearched: ", "poiItem" + poiItem);
    }


    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        Http.getInstance().dismiss();
        // Takes only the first geocode match, then centres and marks the map there. It then runs
        // the cityCode POI search, whose onPoiSearched picks the displayed address and may move
        // the camera again.
        if (rCode == 1000) {
            if (result != null) {
                try {
                    if (result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        Log.e("onGeocodeSearched: ", "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                                + address.getFormatAddress());
                        LatLonPoint lonPoint = address.getLatLonPoint();
                        double a = lonPoint.getLatitude();
                        double b = lonPoint.getLongitude();
                        lat = (float) a;
                        lon = (float) b;
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
                        MarkerOptions markerOptions = new MarkerOptions();
                        LatLng latLng = new LatLng(lat, lon);
                        markerOptions.position(latLng);
                        aMap.addMarker(markerOptions);
                        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
                        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
                        query = new PoiSearch.Query("", "", cityCode);
                        query.setPageSize(50);// 设置每页最多返回多少条poiitem
                        query.setPageNum(1);// 设置查第一页
                        poiSearch = new PoiSearch(SearchAddressActivity.this, query);
                        poiSearch.setOnPoiSearchListener(this);
                        poiSearch.searchPOIAsyn();
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView has to receive the activity lifecycle calls, and these forwards keep its
        // resume, pause, state saving and destruction in step with the activity.
        mapView.onResume();

    }

    /**
     * 保存当前状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // mlocationClient is null when permission was never granted, hence the check. dismiss()
        // closes any show() still open from a search that has not answered.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mapView.onDestroy();
        Http.getInstance().dismiss();
        super.onDestroy();
    }
}
