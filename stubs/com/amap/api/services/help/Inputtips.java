// Stand-in for the AMap search host (com.amap.api.services.help, not served): the input-tips listener the app implements, written from the app's calls.
package com.amap.api.services.help;

import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
