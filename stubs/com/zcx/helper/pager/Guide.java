// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.pager;

public class Guide {

    /** Called when the user leaves the last guide page. */
    public interface OnEndListener {
        void onEnd();
    }
}
