/*
 * Lets the user pick an address on a map. A keyword search or a location search fills a list of
 * points of interest, and the first hit becomes the header, the map center and, on confirm, the
 * Address posted on EventBus before the screen closes. onCreate reads the starting keyword from
 * the intent and asks for location permissions; once they are granted, onSearchAddress runs the
 * first search. Every search reports to onPoiSearched, which rebuilds the list and moves the
 * camera. A map touch makes onCameraChangeFinish search near the new center, and the fields lat,
 * lon, cityCode, query, poiSearch and items are overwritten by each callback.
 */
package com.lc.ff51book.activity.location;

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
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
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

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the listener for camera moves, POI searches, geocoding and location fixes; the
 * location-source hooks activate and deactivate have empty bodies.
 */
public class SearchAddressActivity extends BaseActivity implements LocationSource,
        AMap.OnCameraChangeListener,
        PoiSearch.OnPoiSearchListener,
        Inputtips.InputtipsListener,
        GeocodeSearch.OnGeocodeSearchListener,
        AMapLocationListener {

    private AMap aMap;
    public GeocodeSearch geocodeSearch;
    /**
     * Current map center: set by a location fix, by the first POI hit in onPoiSearched or by the
     * first geocode hit.
     */
    private double lat, lon;

    /**
     * Replaced by every search; each new PoiSearch registers this activity, so results from all of
     * them arrive in the same onPoiSearched.
     */
    public PoiSearch.Query query;
    public PoiSearch poiSearch;
    /**
     * True means the next finished camera move starts a nearby search. It starts false, a map touch
     * sets it true, and onPoiSearched sets it false so its own camera move does not search again.
     */
    private boolean ischangeMap = false;
    /**
     * False until the first successful fix runs setAddressData; the locate button resets it so the
     * next fix recenters and searches again.
     */
    private boolean isFirstLoca;
    /**
     * Starts as the intent's "address" extra and is later replaced by a fix's address text; it is
     * the keyword prefix in onSearchAddress and the city argument in the other searches.
     */
    public String cityCode = "";

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {


        if (aMapLocation != null) {
            Log.e("onLocationChanged", aMapLocation.getErrorCode() + "--");

            // Error code 0 is a successful fix; any other code is only logged and changes no
            // state.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(aMapLocation.getTime());
                df.format(date);
                lat = aMapLocation.getLatitude();//获取纬度
                lon = aMapLocation.getLongitude();//获取经度
                String locatiAddress = String.valueOf(aMapLocation.getLatitude());
                String locatiAddress2 = String.valueOf(aMapLocation.getLongitude());
                // The fix's full address text replaces cityCode, so later searches use it instead
                // of the caller's value.
                cityCode = aMapLocation.getAddress();
                Log.e("定位的getAddress", cityCode + "");
                Log.e("定位的经纬度getLatitude", aMapLocation.getLatitude() + "");
                Log.e("定位的经纬度getLongitude", aMapLocation.getLongitude() + "");
                Log.e("onLocation: ", "aMapLocation.getProvince()" + aMapLocation.getProvince() + "aMapLocation.getCity()" + aMapLocation.getCity() + "aMapLocation.getCountry()" + aMapLocation.getCountry() + "aMapLocation.getStreet()" + aMapLocation.getStreet() + "aMapLocation.getAddress()" + aMapLocation.getAddress());
                // Only the first fix after start, or after the locate button, recenters and
                // searches; later fixes just update lat, lon and cityCode.
                if (!isFirstLoca) {
                    isFirstLoca = true;
                    setAddressData();
                }

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }


    }

    /**
     * Views must be bound before mapView.onCreate and setUpMap touch the map, and the extra must
     * be read before the permission request whose success starts the first search with it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        ButterKnife.bind(this);
        mTitleKeyword.setHint("搜索写字楼、小区");
        setTitleName("");
        onNotifibarHight();
        setRightName("搜索");
        info = new Address();
        ButterKnife.bind(this);
        mapView.onCreate(savedInstanceState);


        initRecyclerview(mAddressSearchRec);
        ChangeUtils.setViewColor(confirm);
        setUpMap();
        // The indicator shown here is dismissed by onPoiSearched, onGeocodeSearched or onStop.
        Http.getInstance().show();


        // A missing extra becomes an empty string, so the first search concatenates "" rather than
        // the text "null" into its keyword.
        cityCode = getIntent().getStringExtra("address");
        if (cityCode == null) {
            cityCode = "";
        }
        details_address = getIntent().getStringExtra("details_address");
        Log.e("定位的address==", cityCode);
        mTitleKeyword.setText(cityCode);
        // The first search starts only from the success callback for request code 105,
        // onPermission.
        PermissionGen.with(this)
                .addRequestCode(105)
                .permissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.FOREGROUND_SERVICE
                )
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so PermissionGen can call the method annotated for code 105.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 105)
    public void onPermission() {
        // An empty search text leaves cityCode alone as the keyword, e.g. the address passed in by
        // the caller.
        onSearchAddress("");
        Log.e("定位权限", "获取定位啊");
    }

    /**
     * Centers the map at zoom 15 on lat/lon with a marker, then searches with an empty keyword
     * limited to cityCode as city; each call adds another marker and none are removed here.
     */
    private void setAddressData() {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(lat, lon));
        aMap.addMarker(markerOption);
        query = new PoiSearch.Query("", "", cityCode);
        query.setPageSize(50);
        query.setPageNum(1);
        // A constructor exception is swallowed; a search then runs only if poiSearch holds an
        // instance.
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (Exception e) {
        }
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    public void GeocodeSearch(String a) {
    }

    /**
     * Keyword search with the text prefixed by cityCode, no type and no city limit, 50 results on
     * page 1; with cityCode "" and search "Park" the keyword is "Park". It also closes the
     * keyboard, in its own try so a failure there still shows the indicator.
     */
    public void onSearchAddress(String search) {
        query = new PoiSearch.Query(cityCode + search, "", "");
        Log.e("onRightClick: ", cityCode + mTitleKeyword.getText().toString().trim());
        query.setPageSize(50);
        query.setPageNum(1);
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (Exception e) {
        }

        TextUtils.isEmpty(cityCode);

        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
        try {
            EditText Keyword = (EditText) findViewById(R.id.title_keyword);
            UtilKeyBoard.closeKeybord(Keyword);
        } catch (Exception e) {

        }

        Http.getInstance().show();

    }

    private void setUpMap() {
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setLocationSource(this);


        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);

        aMap.getUiSettings().setLogoBottomMargin(-200);
        aMap.setOnCameraChangeListener(this);

        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {

                ischangeMap = true;


            }
        });

    }

    @Override
    public void onRightClick(View v) {
        // Input that TextUtil.isNull flags after trimming shows a toast instead of searching.
        if (TextUtil.isNull(mTitleKeyword.getText().toString().trim())) {
            ToastUtils.showShort("请输入地址");
        } else {
            onSearchAddress(mTitleKeyword.getText().toString().trim());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs every activity lifecycle call forwarded, here and in onCreate, onPause,
        // onSaveInstanceState and onDestroy.
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();

        mapView.onPause();

    }

    @Override
    protected void onStop() {

        super.onStop();
        // Dismissing on stop keeps the indicator from staying up when the screen leaves before a
        // search reply arrives.
        Http.getInstance().dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.address_search_rec)
    RecyclerView mAddressSearchRec;
    @BindView(R.id.address_search_title)
    TextView mTitle;
    @BindView(R.id.address_search_address)
    TextView address;
    @BindView(R.id.address_search_confirm)
    TextView confirm;
    @BindView(R.id.address_search_map)
    MapView mapView;
    @BindView(R.id.address_search_dw)
    ImageView mAddressSearchDw;
    @BindView(R.id.address_search_iv)
    ImageView iv;
    @BindView(R.id.address_search_bg)
    RelativeLayout mAddressSearchBg;
    /**
     * Rebuilt for every search result in onPoiSearched.
     */
    public AddressPOAAdapter adapter;
    /**
     * Its first entry is what the header shows and what confirm returns; onPoiSearched replaces it
     * with the result's list.
     */
    private ArrayList<PoiItem> items = new ArrayList<>();
    /**
     * Created once in onCreate and reused; confirm fills location_address, lat and lng before
     * posting it.
     */
    private Address info;
    private double editLat;
    private double editLng;
    private String details_address;



    @OnClick({R.id.address_search_confirm, R.id.address_search_dw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_search_confirm:
                // With no results confirm does nothing and the screen stays open; otherwise the
                // first result is sent.
                if (items.size() > 0) {
                    info.location_address = items.get(0).getTitle();
                    info.lat = items.get(0).getLatLonPoint().getLatitude();
                    info.lng = items.get(0).getLatLonPoint().getLongitude();
                    // Subscribers receive this Address instance; finish comes after the post so
                    // the screen closes only once it is sent.
                    EventBus.getDefault().post(info);

                    finish();
                }
                break;
            case R.id.address_search_dw:
                // Clearing the flag makes the next successful fix in onLocationChanged recenter
                // and search; nothing else happens on tap.
                isFirstLoca=false;
                break;
        }
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The panel is hidden while the camera moves and shown again when it stops.
        mAddressSearchBg.setVisibility(View.GONE);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

        mAddressSearchBg.setVisibility(View.VISIBLE);
        // Moves made by code reach here with the flag false and only show the panel.
        if (ischangeMap == false) {


        } else {
            final LatLng latLng = cameraPosition.target;
            query = new PoiSearch.Query("", "", cityCode);
            query.setPageSize(50);
            query.setPageNum(1);
            try {
                poiSearch = new PoiSearch(this, query);
            } catch (Exception e) {
            }
            Log.e("onCameraChangeFinish: ", latLng.latitude + "jinjin" + "------" + latLng.longitude);
            if (poiSearch != null) {
                // Limits the empty-keyword search to a 3000 m radius around the camera target, so
                // the list shows places near where the user left the map.
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 3000));
                poiSearch.setOnPoiSearchListener(this);
                poiSearch.searchPOIAsyn();
            }
        }


    }


    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Dismissed before checking the code, so the indicator closes on failures too.
        Http.getInstance().dismiss();
        // Any code other than 1000, or a null result, leaves items, header and list untouched.
        if (i == 1000) {
            if (poiResult != null) {
                items.clear();
                List<PoiItem> pois = poiResult.getPois();
                // items now refers to the result's own list; the clear() above emptied the old
                // list, which the previous adapter still holds.
                items = (ArrayList<PoiItem>) pois;
                // An empty result clears the header and leaves the map as it was. The list is
                // still rebound below.
                try {
                    ischangeMap = false;
                    if (items.isEmpty()) {
                        mTitle.setText("");
                        address.setText("");
                    } else {
                        mTitle.setText(pois.get(0).getTitle());
                        // Province, city, district and snippet are joined with no separator.
                        address.setText(items.get(0).getProvinceName() + items.get(0).getCityName() + items.get(0).getAdName() + items.get(0).getSnippet());
                        lat = items.get(0).getLatLonPoint().getLatitude();
                        lon = items.get(0).getLatLonPoint().getLongitude();
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
                        aMap.reloadMap();
                    }
                } catch (Exception e) {
                }
                // A new adapter over the new list is set on every result, including an empty one;
                // its item callback does nothing.
                adapter = new AddressPOAAdapter(this, items, new AddressPOAAdapter.POAItemClick() {
                    @Override
                    public void onItemClick(GetAddressPost.Info rmPoiItem) {
                    }
                });
                setList(adapter);
                adapter.notifyDataSetChanged();


            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Log.e("onPoiSearched: ", "poiItem" + poiItem);
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {


    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        Http.getInstance().dismiss();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // Only the first geocode match is used.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                Log.e("onGeocodeSearched: ", "经纬度值:" + address.getLatLonPoint() + "\n位置描述:" + address.getFormatAddress());
                LatLonPoint latLonPoint = address.getLatLonPoint();
                // Coordinates pass through float before being stored in the double fields.
                lat = (float) latLonPoint.getLatitude();
                lon = (float) latLonPoint.getLongitude();
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(lat, lon));
                aMap.addMarker(markerOptions);
                aMap.getUiSettings().setMyLocationButtonEnabled(false);
                aMap.setMyLocationEnabled(true);
                // Then runs the same empty-keyword city search as setAddressData, keyed by
                // cityCode rather than by the geocoded point.
                query = new PoiSearch.Query("", "", cityCode);
                query.setPageSize(50);
                query.setPageNum(1);
                try {
                    poiSearch = new PoiSearch(this, query);
                } catch (Exception e) {
                }
                if (poiSearch != null) {
                    poiSearch.setOnPoiSearchListener(this);
                    poiSearch.searchPOIAsyn();
                }
            }
        }


    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }
}
