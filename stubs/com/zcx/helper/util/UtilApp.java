// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.util;

import android.app.Application;

import com.zcx.helper.activity.ActivityStack;

/** The running application, found without an init call. */
public class UtilApp {

    private static Application app;

    /** The application, or null before it exists (asked each time: a host may make a new one, as a test run does). */
    public static Application app() {
        try {
            Application current = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            app = current != null ? current : app;
        } catch (Exception ignored) {
        }
        if (app == null && ActivityStack.getTopActivity() != null) {
            app = ActivityStack.getTopActivity().getApplication();
        }
        return app;
    }

    public static String versionName() {
        try {
            return app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
