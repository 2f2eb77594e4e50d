package com.lc.ff51book;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.ares.downloader.jarvis.Jarvis;
import com.lc.ff51book.bugly.BuglyManager;
import com.lc.ff51book.dialog.LoadingDialog;
import com.lc.ff51book.pay.WXPayAction;
import com.lc.ff51book.utils.ClipBoardIntentUtil;
import com.lc.ff51book.video.DownloadHistoryDBHelper;
import com.mob.MobSDK;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app: holds the saved state, the WeChat API and the list of open screens. The outside
 * services start in initThirds, once the user has accepted the agreement.
 */
public class MyApplication extends Application {

    public static final String WX_APP_ID = "wx5c8f1b2e7d3a9064";
    public static final String BUGLY_APP_ID = "8a1d3f57c2";

    public static MyApplication INSTANCE;
    public static BasePreferences basePreferences;
    public static IWXAPI iwxapi;
    public static WXPayAction wxPayAction;
    /** The feature switches the welcome screen loads. Null until then. */
    public static SwichInfo swichInfo;
    public static LoadingDialog loadingDialog;
    /** Where downloaded videos are saved. */
    public static String FILE_FOLDER_NAME;

    private final List<Activity> activities = new ArrayList<>();
    private VideoCacheProxy videoCacheProxy;

    /**
     * Runs the clipboard check once, when the app first comes to the front.
     */
    private final ActivityLifecycleCallbacks clipBoardCallbacks = new SimpleLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            ClipBoardIntentUtil.ClipBoardIntent(activity);
        }
    };

    public static MyApplication getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        // The toast, activity and process helpers of utilcode, used all over the app, work on
        // this application.
        com.blankj.utilcode.util.Utils.init(this);
        basePreferences = new BasePreferences(this);
        File files = getExternalFilesDir(null);
        FILE_FOLDER_NAME = new File(files == null ? getFilesDir() : files, "download").getPath();
        iwxapi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxPayAction = new WXPayAction(iwxapi, WX_APP_ID);
        Jarvis.setDownloadRecordDBHelper(new DownloadHistoryDBHelper(this));
        registerActivityLifecycleCallbacks(new SimpleLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        registerActivityLifecycleCallbacks(clipBoardCallbacks);
    }

    /**
     * Starts the outside services. Called by the welcome screen after the agreement is accepted,
     * so their privacy consent is given here on every start.
     */
    public void initThirds() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        MobSDK.submitPolicyGrantResult(true, null);
        BuglyManager.init(this, BUGLY_APP_ID, false);
        iwxapi.registerApp(WX_APP_ID);
    }

    public void unregisterActivityLifecycleCallbacks() {
        unregisterActivityLifecycleCallbacks(clipBoardCallbacks);
    }

    /**
     * Finishes every open screen except those of the given class.
     */
    public void retainActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * Runs the task after the delay, unless the screen has gone by then.
     */
    public void initAppRoot(final Activity activity, final Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    task.run();
                }
            }
        }, delayMillis);
    }

    /**
     * The folder camera and crop pictures go to, ending with a separator.
     */
    public String getCameraCropCacheFodler() {
        File dir = new File(getExternalCacheDir() == null ? getCacheDir() : getExternalCacheDir(), "crop");
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static VideoCacheProxy getVideoCacheProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        if (app.videoCacheProxy == null) {
            app.videoCacheProxy = new VideoCacheProxy(new File(app.getCacheDir(), "video-cache"));
        }
        return app.videoCacheProxy;
    }

    /**
     * Plays media from the local cache when a copy of the url is there. Otherwise it plays from
     * the url and saves a copy in the background for the next time.
     */
    public static class VideoCacheProxy {
        private final File dir;
        private final Set<String> loading = Collections.synchronizedSet(new HashSet<String>());

        VideoCacheProxy(File dir) {
            this.dir = dir;
            dir.mkdirs();
        }

        public String getProxyUrl(String url) {
            final File cached = new File(dir, name(url));
            if (cached.exists()) {
                return cached.getPath();
            }
            if (url.startsWith("http") && loading.add(url)) {
                final String remote = url;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        File part = new File(dir, cached.getName() + ".part");
                        try (InputStream in = new URL(remote).openStream(); OutputStream out = new FileOutputStream(part)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                            }
                        } catch (Exception e) {
                            part.delete();
                            loading.remove(remote);
                            return;
                        }
                        part.renameTo(cached);
                    }
                }).start();
            }
            return url;
        }

        private static String name(String url) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
                return String.format("%032x", new BigInteger(1, digest));
            } catch (Exception e) {
                return String.valueOf(url.hashCode());
            }
        }
    }

    /**
     * Feature switches: "1" shows customer service on goods details, and coupons in shops.
     */
    public static class SwichInfo {
        public String is_customer = "";
        public String is_coupon = "";
    }

    private static class SimpleLifecycleCallbacks implements ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
        public void onActivityStarted(Activity activity) {}
        public void onActivityResumed(Activity activity) {}
        public void onActivityPaused(Activity activity) {}
        public void onActivityStopped(Activity activity) {}
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
        public void onActivityDestroyed(Activity activity) {}
    }
}
