// Stand-in for the AMap map host (com.amap.api.maps.model, not served): a line on the map (the app only holds one), written from the app's calls.
package com.amap.api.maps.model;

public class Polyline {
}
