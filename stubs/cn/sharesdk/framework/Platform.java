// Stand-in for the ShareSDK host (cn.sharesdk.framework, not served): share and sign-in report cancelled unless a test completes them (ShareSDK.completeForTest); written from the app's calls.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        answer(ACTION_SHARE);
    }

    /** Sign-in with the user's data. */
    public void showUser(String account) {
        answer(ACTION_USER_INFOR);
    }

    /** Answers later on the main thread, as the host app would after switching back. */
    private void answer(int action) {
        PlatformActionListener l = listener;
        if (l == null) return;
        Map<String, String> data = ShareSDK.testResult;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (data == null) {
                l.onCancel(this, action);
            } else {
                db.putAll(data);
                l.onComplete(this, action, new HashMap<>(data));
            }
        });
    }

    public static class ShareParams {
        private final Map<String, Object> values = new HashMap<>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }
    }
}
