// Stand-in for the AMap search host (com.amap.api.services.core, not served): the privacy calls the SDK wants first, written from the app's calls.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
