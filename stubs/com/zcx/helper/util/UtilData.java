// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.util;

import java.io.File;
import java.util.Locale;

/** The app's cache directories (internal and external): their size and clearing. */
public class UtilData {

    public static String getTotalCacheSize() throws Exception {
        long size = 0;
        for (File dir : dirs()) {
            size += size(dir);
        }
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024d);
        }
        return String.format(Locale.US, "%.2fMB", size / (1024d * 1024d));
    }

    public static void clearAllCache() {
        for (File dir : dirs()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    private static File[] dirs() {
        File external = UtilApp.app().getExternalCacheDir();
        File internal = UtilApp.app().getCacheDir();
        return external == null ? new File[]{internal} : new File[]{internal, external};
    }

    private static long size(File f) {
        File[] children = f.listFiles();
        if (children == null) {
            return f.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        f.delete();
    }
}
