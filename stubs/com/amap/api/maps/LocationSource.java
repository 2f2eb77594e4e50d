// Stand-in for the AMap map host (com.amap.api.maps, not served): the app's source of "my location", written from the app's calls.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
