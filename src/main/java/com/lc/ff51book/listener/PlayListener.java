package com.lc.ff51book.listener;

/**
 * Follows a player: playing starts, pauses, or the track ends.
 */
public interface PlayListener {
    void onStart();

    void onPause();

    void onEnd();
}
