// Stand-in for the AMap location host (com.amap.api.location, not served): location callback, written from the app's calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
