package com.lc.ff51book.utils;

import java.util.Locale;

public class CacheDataUtil {

    /** A byte count for display: B, KB, MB or GB with up to two decimals. */
    public static CharSequence getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + units[0] : String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
