// Stand-in for the AMap location host (com.amap.api.location, not served): the fix comes from the setting -Damap.location=LAT,LNG, its address from the nearest stand-in place; written from the app's calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

public class AMapLocationClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** One fix, or one every interval until stopLocation unless the option asks for one. */
    public void startLocation() {
        started = true;
        main.post(this::report);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started || listener == null) return;
        listener.onLocationChanged(locate());
        if (option.isOnceLocation()) {
            started = false;
        } else {
            main.postDelayed(this::report, Math.max(1000, option.getInterval()));
        }
    }

    static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty("amap.location", "").trim();
        String[] f = setting.split(",");
        try {
            location.setLatitude(Double.parseDouble(f[0].trim()));
            location.setLongitude(Double.parseDouble(f[1].trim()));
        } catch (RuntimeException e) {
            // A missing or unparsable setting is reported under the permission-failure code,
            // although the real client uses that code for a missing location permission.
            return location.fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location: set -Damap.location=LAT,LNG");
        }
        location.setTime(System.currentTimeMillis());
        PoiItem near = Places.nearest(new LatLonPoint(location.getLatitude(), location.getLongitude()));
        // This fills the address even when the option has turned needAddress off, unlike the real
        // client, which then returns no address.
        if (near != null) location.address("中国", near.getProvinceName(), near.getCityName(), near.getAdName(), near.getSnippet());
        return location;
    }
}
