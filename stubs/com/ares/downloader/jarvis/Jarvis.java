// Replacement of the Jarvis downloader (com.ares.downloader.jarvis, not served): resumable HTTP download with OkHttp reporting progress and state, written from the app's calls.
package com.ares.downloader.jarvis;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ares.downloader.jarvis.core.DataCallBack;
import com.ares.downloader.jarvis.core.DownloadListener;
import com.ares.downloader.jarvis.core.DownloadRecordDBHelper;
import com.ares.downloader.jarvis.core.DownloadState;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Jarvis {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static DownloadRecordDBHelper recordDBHelper;

    public static Downloader with(Context context) {
        return new Downloader(context);
    }

    public static void setDownloadRecordDBHelper(DownloadRecordDBHelper helper) {
        recordDBHelper = helper;
    }

    public static DownloadRecordDBHelper getDownloadRecordDBHelper() {
        return recordDBHelper;
    }

    /**
     * Downloads url into filePath/<last path segment>, resuming from the bytes already there
     * (HTTP Range). Progress goes to the listener at most every refreshTime ms, on the main thread.
     */
    public static class Downloader {
        private final Context context;
        private final Handler main = new Handler(Looper.getMainLooper());
        private String url;
        private String filePath;
        private boolean allowBackgroundDownload;
        private int threadCount = 1;
        private int refreshTime = 1000;
        private DownloadListener listener;
        private volatile DownloadState state;
        private volatile boolean pauseRequested;

        Downloader(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Downloader withUrl(String url) {
            this.url = url;
            return this;
        }

        public Downloader filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        /** Kept for the caller; the download runs on its own thread either way. */
        public Downloader allowBackgroundDownload(boolean allow) {
            this.allowBackgroundDownload = allow;
            return this;
        }

        /** Kept for the caller; one connection fetches the file. */
        public Downloader threadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        public Downloader refreshTime(int millis) {
            this.refreshTime = millis;
            return this;
        }

        public Downloader setDownloadListener(DownloadListener listener) {
            this.listener = listener;
            return this;
        }

        private File file() {
            String name = Uri.parse(url).getLastPathSegment();
            File dir = new File(filePath);
            if (!dir.isAbsolute()) dir = new File(context.getExternalFilesDir(null), filePath);
            return new File(dir, name == null || name.isEmpty() ? String.valueOf(url.hashCode()) : name);
        }

        private long total() {
            return recordDBHelper == null ? 0 : recordDBHelper.read(url, "file_length");
        }

        /** FINISH when the whole file is here, START while downloading, else PAUSE (FAIL after an error). */
        public DownloadState getDownloadState() {
            if (state != null) return state;
            long total = total();
            return total > 0 && file().length() >= total ? DownloadState.FINISH : DownloadState.PAUSE;
        }

        public void getDownloadedProgress(DataCallBack<Float> callBack) {
            long total = total();
            callBack.onData(total > 0 ? Math.min(1f, file().length() / (float) total) : 0f);
        }

        public void pause() {
            pauseRequested = true;
        }

        public void download() {
            if (state == DownloadState.START) return;
            state = DownloadState.START;
            pauseRequested = false;
            post(() -> listener.onStart());
            new Thread(this::run, "jarvis-download").start();
        }

        private void run() {
            File file = file();
            try {
                file.getParentFile().mkdirs();
                long done = file.length();
                Request request = new Request.Builder().url(url).header("Range", "bytes=" + done + "-").build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    if (response.code() == 416) {
                        finish(file);
                        return;
                    }
                    if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
                    if (response.code() != 206) done = 0;
                    long length = response.body().contentLength();
                    long total = length < 0 ? -1 : done + length;
                    if (recordDBHelper != null) recordDBHelper.save(url, Math.max(total, 0), done);
                    try (InputStream in = response.body().byteStream();
                         RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                        out.setLength(done);
                        out.seek(done);
                        byte[] buf = new byte[8192];
                        long lastReport = 0;
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            long now = System.currentTimeMillis();
                            if (now - lastReport >= refreshTime) {
                                lastReport = now;
                                progress(done, total);
                            }
                            if (pauseRequested) {
                                if (recordDBHelper != null) recordDBHelper.save(url, Math.max(total, 0), done);
                                state = DownloadState.PAUSE;
                                post(() -> listener.onPause());
                                return;
                            }
                        }
                    }
                    if (recordDBHelper != null) recordDBHelper.save(url, done, done);
                    progress(done, done);
                }
                finish(file);
            } catch (Exception e) {
                state = DownloadState.FAIL;
                post(() -> listener.onFail());
            }
        }

        private void progress(long done, long total) {
            float p = total > 0 ? done / (float) total : 0f;
            post(() -> listener.onProgress(done, p));
        }

        private void finish(File file) {
            state = DownloadState.FINISH;
            post(() -> listener.onSuccess(file));
        }

        private void post(Runnable r) {
            if (listener != null) main.post(r);
        }
    }
}
