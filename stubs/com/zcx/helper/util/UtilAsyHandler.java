// Replaces the unserved com.zcx.helper framework; written from the app's calls.
package com.zcx.helper.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Starts on construction: doHandler runs in the background, its result goes to doComplete on the main thread. */
public abstract class UtilAsyHandler<T> {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public UtilAsyHandler() {
        POOL.execute(() -> {
            try {
                T result = doHandler();
                new Handler(Looper.getMainLooper()).post(() -> doComplete(result));
            } catch (Exception e) {
                Log.e("UtilAsyHandler", "doHandler", e);
            }
        });
    }

    protected abstract T doHandler();

    protected abstract void doComplete(T result);
}
