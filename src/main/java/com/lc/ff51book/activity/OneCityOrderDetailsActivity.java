/*
 * Shows a delivery order's rider, supplier and address on a map, fetched with DaDaExpressPost
 * using the order id from the "integral_order_id" intent extra. Each successful response updates
 * the rider's name, status text and phone, replaces the three map markers, and moves the camera to
 * fit them. Refreshing comes from the title's right button, because pull-to-refresh is registered
 * but disabled. The detail, state and time views open CityOrderDialog with the last response's
 * list. The phone icon asks for CALL_PHONE through PermissionGen, whose success callback opens the
 * dialer.
 */
package com.lc.ff51book.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.ff51book.R;
import com.lc.ff51book.conn.DaDaExpressPost;
import com.lc.ff51book.dialog.CityOrderDialog;
import com.lc.ff51book.eventbus.OrderItem;
import com.lc.ff51book.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :跑腿详情界面
 * PackageName : com.lc.ff51book.activity
 */
public class OneCityOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.city_rider_map)
    MapView mMapView;
    @BindView(R.id.city_rider_details)
    ImageView mCityRiderDetails;
    @BindView(R.id.city_rider_state)
    TextView mCityRiderState;
    @BindView(R.id.city_rider_time)
    TextView mCityRiderTime;
    @BindView(R.id.city_rider_thumb)
    ImageView mCityRiderThumb;
    @BindView(R.id.city_rider_name)
    TextView mCityRiderName;
    @BindView(R.id.city_rider_phone)
    ImageView mCityRiderPhone;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout mCityExpressOrderRefreshLayout;
    /**
     * Obtained from mMapView once, right after the MapView receives onCreate.
     */
    public AMap aMap;
    public String phone;
    public Polyline polyline;
    public CityOrderDialog cityOrderDialog;
    /**
     * Holds the points of the markers currently drawn, rebuilt on every success. zoomToSpan reads
     * it to frame the camera.
     */
    public List<LatLng> latLngs =new ArrayList<>();
    /**
     * Stays null until the first successful response. onClick checks this before opening the
     * dialog.
     */
    public DaDaExpressPost.Info currentInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_city);
        ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before getMap is used. The resume,
        // pause, save and destroy overrides forward the rest of its lifecycle.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        setTitleName(getResources().getString(R.string.psxx2));
        setRightName("刷新");
        // Registered here and unregistered in onDestroy. The OrderItem handler it enables does
        // nothing.
        EventBus.getDefault().register(this);
        mCityExpressOrderRefreshLayout.setEnableLoadMore(false);//禁用加载
        // With refresh disabled, the onRefresh listener below only runs if refresh is re-enabled.
        // The right title button is the working refresh path.
        mCityExpressOrderRefreshLayout.setEnableRefresh(false);//禁用刷新
        mCityExpressOrderRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {//设置RefreshHeader监听器
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                daDaExpressPost.execute();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Set once. Later executes from onRightClick reuse it because the same post object is
        // kept.
        daDaExpressPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
        daDaExpressPost.execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,  int[] grantResults) {
        // PermissionGen needs these results to invoke the @PermissionSuccess method for request
        // code 101.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 101)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private DaDaExpressPost daDaExpressPost = new DaDaExpressPost(new AsyCallBack<DaDaExpressPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DaDaExpressPost.Info info) throws Exception {
            phone = info.transporterPhone;
            currentInfo = info;
            mCityRiderName.setText(info.transporterName);
            mCityRiderState.setText(info.statusMsg);

            // Clearing both the point list and the map first makes each refresh replace the
            // markers instead of stacking new ones on the old.
            latLngs.clear();
            aMap.clear();
            // Points are added in a fixed order (transporter, then supplier, then address), each
            // with its own marker icon.
            latLngs.add(new LatLng(currentInfo.transporterLat, currentInfo.transporterLng));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(currentInfo.transporterLat, currentInfo.transporterLng));
            markerOptions.draggable(false);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.qs)));
            //设置marker平贴地图效果
            markerOptions.setFlat(false);
            aMap.addMarker(markerOptions);

            latLngs.add(new LatLng(currentInfo.supplierLat, currentInfo.supplierLng));
            MarkerOptions markerOptions1 = new MarkerOptions();
            markerOptions1.position(new LatLng(currentInfo.supplierLat, currentInfo.supplierLng));
            markerOptions1.draggable(false);
            markerOptions1.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.shangj)));
            //设置marker平贴地图效果
            markerOptions1.setFlat(false);
            aMap.addMarker(markerOptions1);

            latLngs.add(new LatLng(currentInfo.address_lat, currentInfo.address_lng));
            MarkerOptions markerOptions2 = new MarkerOptions();
            markerOptions2.position(new LatLng(currentInfo.address_lat, currentInfo.address_lng));
            markerOptions2.draggable(false);
            markerOptions2.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.zhogd)));
            //设置marker平贴地图效果
            markerOptions2.setFlat(false);
            aMap.addMarker(markerOptions2);
            // Called only after all three points are in latLngs, so the camera frames every
            // marker.
            zoomToSpan();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, closing whichever indicator is open.
            mCityExpressOrderRefreshLayout.finishRefresh();//完成刷新
            mCityExpressOrderRefreshLayout.finishLoadMore();//完成加载
        }
    });

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(OrderItem info) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The null check guards the MapView in case view binding did not populate it.
        if (mMapView != null)
            mMapView.onDestroy();
    }

    /**
     * Re-runs the same request with the stored order id, replacing markers and text on success.
     */
    @Override
    public void onRightClick(View view) {
        //刷新数据
        daDaExpressPost.execute();
    }

    /**
     * Does nothing when there are no points or no map. Otherwise it frames all points with 100 of
     * padding around the bounds.
     */
    public void zoomToSpan() {
        if (latLngs != null && latLngs.size() > 0) {
            if (aMap == null)
                return;
            LatLngBounds bounds = getLatLngBounds(latLngs);
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    /**
     * Builds the smallest box containing every point in the list.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            LatLng p = pointList.get(i);
            builder.include(p);
        }
        return builder.build();
    }

    /**
     * Mirrors each point through center so the box is centred on it. For example, center (30,120)
     * and point (31,121) add the mirrored point (29,119). A null center adds no points.
     */
    private LatLngBounds getLatLngBounds(LatLng center, List<LatLng> pointList) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (center != null) {
            for (int i = 0; i < pointList.size(); i++) {
                LatLng p = pointList.get(i);
                LatLng newp = new LatLng(center.latitude * 2 - p.latitude, center.longitude * 2 - p.longitude);
                builder.include(p);
                builder.include(newp);
            }
        }
        return builder.build();
    }
    /**
     * The details, state and time views share one branch that opens the dialog.
     */
    @OnClick({R.id.city_rider_details, R.id.city_rider_state, R.id.city_rider_time, R.id.city_rider_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_rider_details://详情
            case R.id.city_rider_state:
            case R.id.city_rider_time:{
                // 配送信息尚未加载时不弹出
                if (currentInfo == null) {
                    break;
                }
                // A new dialog is built on each tap from the list in the latest response.
                cityOrderDialog=new CityOrderDialog(context, currentInfo.list);
                cityOrderDialog.show();
            }
            break;
            // The permission request is made only when a phone number exists. callPhone runs after
            // the permission is granted.
            case R.id.city_rider_phone:{
                //电话联系
                if (!TextUtil.isNull(phone)) {
                    //申请权限
                    PermissionGen.with(OneCityOrderDetailsActivity.this)
                            .addRequestCode(101)
                            .permissions(
                                    Manifest.permission.CALL_PHONE
                            ).request();
                } else {
                    ToastUtils.showShort("该店铺未设置联系电话");
                }
            }
            break;
            default:
                break;
        }
    }
}
