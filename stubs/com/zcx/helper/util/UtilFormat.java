// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UtilFormat {

    private static final UtilFormat INSTANCE = new UtilFormat();

    public static UtilFormat getInstance() {
        return INSTANCE;
    }

    /** The price with two decimals, rounded half up, e.g. 12.5 gives "12.50". */
    public String formatPrice(double price) {
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
