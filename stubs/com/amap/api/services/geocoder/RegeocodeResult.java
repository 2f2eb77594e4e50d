// Stand-in for the AMap search host (com.amap.api.services.geocoder, not served): a reverse lookup result (the app only receives it), written from the app's calls.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
