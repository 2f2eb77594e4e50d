// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.view.asy;

import java.util.ArrayList;
import java.util.List;

public class AsyViewLayout {

    /** What an empty or loading view shows: a kind, and the image and text resources. */
    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }
}
