// Stand-in for the ShareSDK host (cn.sharesdk.framework, not served): hands out platforms by name, written from the app's calls.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    static Map<String, String> testResult;

    public static synchronized Platform getPlatform(String name) {
        Platform p = PLATFORMS.get(name);
        if (p == null) {
            p = new Platform(name);
            PLATFORMS.put(name, p);
        }
        return p;
    }

    /**
     * For tests only: with user data (keys token, gender, icon, userID, nickname, unionid...) share
     * and sign-in complete with it; with null they report cancelled again, as they do by default.
     */
    public static void completeForTest(Map<String, String> userData) {
        testResult = userData;
    }
}
