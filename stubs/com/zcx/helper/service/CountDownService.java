// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zcx.helper.util.UtilApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Named countdown timers (seconds) kept by a started service; state callbacks run on the main thread. */
public class CountDownService extends Service {

    private static CountDownService running;
    private static final List<OnServiceCallBack> WAITING = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Long> ends = new HashMap<>();
    private final Map<String, List<OnTimerStateCallBack>> callBacks = new HashMap<>();

    public interface OnServiceCallBack {
        void onService(CountDownService service);
    }

    public interface OnTimerStateCallBack {
        /** true when the tag's timer starts, false when it has run out. */
        void onTimerState(boolean isStart) throws Exception;
    }

    /** Starts the service if needed and hands it to the callback once it runs. */
    public static void StartService(OnServiceCallBack callBack) {
        if (running != null) {
            callBack.onService(running);
            return;
        }
        WAITING.add(callBack);
        UtilApp.app().startService(new Intent(UtilApp.app(), CountDownService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
        for (OnServiceCallBack callBack : new ArrayList<>(WAITING)) {
            callBack.onService(this);
        }
        WAITING.clear();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        running = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void countDown(String tag, long seconds) {
        countDown(tag, seconds, null);
    }

    /** Starts the tag's timer unless it is already running. */
    public void countDown(String tag, long seconds, OnTimerStateCallBack callBack) {
        if (callBack != null) {
            addDownTimerStateCallBack(tag, callBack);
        }
        if (ends.containsKey(tag) || seconds <= 0) {
            return;
        }
        ends.put(tag, SystemClock.elapsedRealtime() + seconds * 1000);
        tell(tag, true);
        handler.postDelayed(() -> {
            ends.remove(tag);
            tell(tag, false);
            callBacks.remove(tag);
        }, seconds * 1000);
    }

    public void addDownTimerStateCallBack(String tag, OnTimerStateCallBack callBack) {
        List<OnTimerStateCallBack> list = callBacks.get(tag);
        if (list == null) {
            callBacks.put(tag, list = new ArrayList<>());
        }
        if (!list.contains(callBack)) {
            list.add(callBack);
        }
    }

    private void tell(String tag, boolean start) {
        List<OnTimerStateCallBack> list = callBacks.get(tag);
        if (list == null) {
            return;
        }
        for (OnTimerStateCallBack callBack : new ArrayList<>(list)) {
            try {
                callBack.onTimerState(start);
            } catch (Exception e) {
                Log.e("CountDownService", tag, e);
            }
        }
    }
}
