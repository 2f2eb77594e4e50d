// Replacement of the Jarvis downloader (com.ares.downloader.jarvis, not served): value callback, written from the app's calls.
package com.ares.downloader.jarvis.core;

public interface DataCallBack<T> {
    void onData(T data);
}
