// Replacement of the Jarvis downloader (com.ares.downloader.jarvis, not served): download states, written from the app's calls.
package com.ares.downloader.jarvis.core;

public enum DownloadState {
    START, PAUSE, FAIL, FINISH
}
