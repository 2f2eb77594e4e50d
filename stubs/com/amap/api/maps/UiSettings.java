// Stand-in for the AMap map host (com.amap.api.maps, not served): map controls, written from the app's calls.
package com.amap.api.maps;

public class UiSettings {
    private boolean myLocationButtonEnabled;
    private int logoBottomMargin;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
