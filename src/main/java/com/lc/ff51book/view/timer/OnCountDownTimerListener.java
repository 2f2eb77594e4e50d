/*
 * Callback the countdown views invoke when a started timer runs out.
 */
package com.lc.ff51book.view.timer;

public interface OnCountDownTimerListener {
    void onFinish();
}
