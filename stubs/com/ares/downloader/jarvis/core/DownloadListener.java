// Replacement of the Jarvis downloader (com.ares.downloader.jarvis, not served): download events (on the main thread), written from the app's calls.
package com.ares.downloader.jarvis.core;

import java.io.File;

public interface DownloadListener {
    void onStart();

    void onSuccess(File file);

    void onFail();

    /** progress: downloadSize / total, 0..1. */
    void onProgress(long downloadSize, float progress);

    void onPause();

    void onDelete(boolean isSuccess);
}
