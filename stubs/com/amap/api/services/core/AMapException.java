// Stand-in for the AMap search host (com.amap.api.services.core, not served): search error and result codes, written from the app's calls.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
