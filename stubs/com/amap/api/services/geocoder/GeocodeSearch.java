// Stand-in for the AMap search host (com.amap.api.services.geocoder, not served): address lookup over the stand-in place list (Places), answered on the main thread; written from the app's calls.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Every place the name (within the city, if given) names; an empty list when none does. */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        for (PoiItem p : Places.all()) {
            if (!query.city.isEmpty() && !Places.matches(p, query.city)) continue;
            if (!Places.matches(p, query.locationName)) continue;
            found.add(new GeocodeAddress(p.getProvinceName() + p.getCityName() + p.getAdName() + p.getSnippet(), p.getLatLonPoint()));
        }
        OnGeocodeSearchListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGeocodeSearched(new GeocodeResult(found), AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
