package com.lc.ff51book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import androidx.viewpager.widget.ViewPager;

import com.lc.ff51book.activity.GuideActivity;
import com.lc.ff51book.activity.MainNavigationActivity;
import com.lc.ff51book.activity.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.Http;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import standin.backend.BackendStandIn;

/**
 * The start: does the host's part, as a phone would. It starts the backend stand-in, launches the app
 * from its launcher, follows the screens it opens up to the main screen, and writes a picture of each
 * under target/start/. Run alone with {@code mvn -B test -Dtest=AppStart}; StartTest runs the same path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private int shots;

    @Test
    public void start() throws Exception {
        BackendStandIn.start();
        host();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), WelcomeActivity.class.getName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        idle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("agreement shown on first run", agreement);
        shot(agreement.getWindow().getDecorView(), "agreement");
        agreement.findViewById(R.id.affirm_confirm).performClick();

        Activity guide = next(welcome);
        assertEquals(GuideActivity.class, guide.getClass());
        shot(guide.getWindow().getDecorView(), "guide");
        ViewGroup pager = guide.findViewById(R.id.guide_guide_view);
        ((ViewPager) pager).setCurrentItem(2, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }

        Activity main = next(guide);
        assertEquals(MainNavigationActivity.class, main.getClass());
        RecyclerView home = main.findViewById(R.id.recycler_view);
        waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1, 30000);
        assertTrue("home tab filled from index/index", home.getAdapter() != null && home.getAdapter().getItemCount() > 1);
        waitFor(() -> false, 1000);
        shot(main.getWindow().getDecorView(), "home");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(0);
        String[] names = {"category", "shops", "cart", "mine"};
        for (int tab = 1; tab <= 4; tab++) {
            tabs.getChildAt(tab).performClick();
            waitFor(() -> false, 1500);
            shot(main.getWindow().getDecorView(), names[tab - 1]);
        }
    }

    @After
    public void tearDown() throws Exception {
        closeAll();
    }

    /**
     * Leaves nothing of a test to act in the next one (every test class calls it after each test): the requests still
     * on their way are called off and ended here, the shared loading dialog and every dialog still showing are
     * dismissed, and every screen the test opened is closed as the system closes it, the newest first.
     */
    public static void closeAll() throws Exception {
        Field client = AsyPost.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher requests = ((OkHttpClient) client.get(null)).dispatcher();
        requests.cancelAll();
        for (int i = 0; i < 500 && requests.runningCallsCount() > 0; i++) Thread.sleep(10);
        Http.getInstance().dismiss();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.dismiss();
        }
        Field controller = ShadowActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        for (Stage stage : new Stage[] {Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED}) {
            List<Activity> open = new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
            Collections.reverse(open); // the newest first, as backing out of the app closes them
            for (Activity activity : open) {
                ((ActivityController<?>) controller.get(shadowOf(activity))).close();
            }
        }
    }

    /**
     * What a phone gives the installed app and Robolectric does not: its install-time INTERNET permission, storage with room
     * free (16 GB, 8 GB free), and the runtime's handler of an exception no thread caught, which the app's crash reporter (Bugly)
     * hands it on to; it reports the exception and thread. With none there, Bugly ends the process, here the whole test JVM.
     */
    protected static void host() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        ShadowStatFs.registerStats("/", 4_000_000, 2_000_000, 2_000_000);
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("FATAL EXCEPTION: " + thread.getName());
                e.printStackTrace();
            });
        }
    }

    /** The activity that {@code from} started last, created as the system would. */
    @SuppressWarnings("unchecked")
    protected static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 30000);
        assertNotNull(from.getClass().getSimpleName() + " opened the next screen", started[0]);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
        Activity next = Robolectric.buildActivity(type, started[0]).setup().get();
        idle();
        return next;
    }

    /** Runs the main looper (and its clock) until the condition holds or the time is up. */
    protected static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long t = 0; t < millis && !condition.getAsBoolean(); t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void shot(View root, String name) throws Exception {
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        assertTrue(name + " has a size", root.getWidth() > 0 && root.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
