// Stand-in for the AMap search host (com.amap.api.services.poisearch, not served): POI search over the stand-in place list (Places), answered on the main thread; written from the app's calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Places within the bound (nearest first) if one is set; then those the keyword names, else
     * those the city names; with neither, every place. Paged by the query.
     */
    public void searchPOIAsyn() {
        // The whole search runs on the calling thread and only the callback is posted, whereas the
        // real asynchronous search works off the caller's thread.
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem p : Places.all()) {
            if (bound != null && Places.distance(bound.center, p.getLatLonPoint()) > bound.radius) continue;
            if (!query.keyword.isEmpty()) {
                if (!Places.matches(p, query.keyword)) continue;
            } else if (!query.city.isEmpty() && bound == null && !Places.matches(p, query.city)) {
                continue;
            }
            found.add(p);
        }
        if (bound != null) found.sort((a, b) -> Double.compare(Places.distance(bound.center, a.getLatLonPoint()), Places.distance(bound.center, b.getLatLonPoint())));
        int from = Math.min(found.size(), Math.max(0, query.pageNum - 1) * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        OnPoiSearchListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onPoiSearched(new PoiResult(page), AMapException.CODE_AMAP_SUCCESS));
    }

    public static class Query {
        final String keyword;
        final String type;
        final String city;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            // The type is kept but never read, so results are not narrowed by category the way the
            // real search's type argument narrows them.
            this.type = type == null ? "" : type;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
