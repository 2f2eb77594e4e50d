// Stand-in for the AMap map host (com.amap.api.maps, not served): the privacy calls the SDK wants first, written from the app's calls.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
