// Stand-in for the AMap search host (com.amap.api.services.core, not served): the small place list (stubs/com/amap/api/places.tsv, or -Damap.places=FILE) that search, geocode and location answer from.
package com.amap.api.services.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {

    private static List<PoiItem> all;

    private Places() {
    }

    public static synchronized List<PoiItem> all() {
        if (all == null) {
            List<PoiItem> list = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(Paths.get(System.getProperty("amap.places", "stubs/com/amap/api/places.tsv")), StandardCharsets.UTF_8)) {
                    String[] f = line.split("\t");
                    if (line.startsWith("#") || f.length < 7) continue;
                    list.add(new PoiItem(f[0], f[1], f[2], f[3], f[4], new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6]))));
                }
            } catch (IOException e) {
                System.err.println("amap stand-in: no place list: " + e);
            }
            all = Collections.unmodifiableList(list);
        }
        return all;
    }

    /**
     * True when the text names this place: after the place's province, city and district are taken
     * out of it, what is left is part of (or contains) its name or address, or nothing is left.
     */
    public static boolean matches(PoiItem p, String text) {
        String rest = text.replaceAll("\\s", "");
        if (rest.isEmpty()) return false;
        for (String region : new String[]{p.getProvinceName(), p.getCityName(), p.getAdName()}) {
            rest = rest.replace(region, "");
        }
        if (rest.isEmpty()) return true;
        return p.getTitle().contains(rest) || p.getSnippet().contains(rest)
                || rest.contains(p.getTitle()) || rest.contains(p.getSnippet());
    }

    /** Metres between two points (haversine). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public static PoiItem nearest(LatLonPoint point) {
        PoiItem best = null;
        for (PoiItem p : all()) {
            if (best == null || distance(point, p.getLatLonPoint()) < distance(point, best.getLatLonPoint())) best = p;
        }
        return best;
    }
}
