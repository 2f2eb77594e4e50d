/*
 * An audio player view built on NewMp3JzvdStd with its own layout, which keeps the bottom controls
 * visible in every UI state and reports playback to an optional PlayListener. Each changeUiTo
 * override calls the parent first, then normalUI, then the listener. The listener gets onStart
 * while playing, onPause when paused with controls shown, and onEnd on completion or error.
 * restart and onPause let callers drive playback from outside.
 */
package com.lc.ff51book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lc.ff51book.R;
import com.lc.ff51book.listener.PlayListener;
import com.lc.ff51book.player.NewMp3JzvdStd;

public class JzvdStdMp3 extends NewMp3JzvdStd {
    /**
     * Null until setPlayListener; every callback checks it first.
     */
    public PlayListener playListener;

    public JzvdStdMp3(Context context) {
        super(context);
    }

    public JzvdStdMp3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void restart() {
        clickStart();
    }

    /**
     * Does nothing before mediaInterface exists; otherwise it pauses the media and moves the view
     * into its pause state.
     */
    public void onPause() {
        if (mediaInterface != null) {
            mediaInterface.pause();
            onStatePause();
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
        v.getId();
    }

    public void setPlayListener(PlayListener playListener) {
        this.playListener = playListener;
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        normalUI();
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        // Shows a dash as the total time while preparing.
        totalTimeTextView.setText("-");
        normalUI();
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        normalUI();
        // Both playing states, with and without controls, report onStart, so the listener can get
        // it from either.
        if (playListener != null)
            playListener.onStart();
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        normalUI();
        if (playListener != null)
            playListener.onStart();
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        normalUI();
        if (playListener != null) {
            Log.i("i", "changeUiToPauseShow");
            playListener.onPause();
        }
    }

    @Override
    public void changeUiToPauseClear() {
        // No listener call here; only changeUiToPauseShow reports onPause.
        super.changeUiToPauseClear();
        normalUI();
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        normalUI();
        // Starts playback again right away, so the track repeats; onEnd still fires after the
        // restart call.
        startVideo();
        if (playListener != null)
            playListener.onEnd();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        normalUI();
        if (playListener != null)
            playListener.onEnd();
    }

    /**
     * Runs after each parent UI change, so the bottom bar stays shown and the bottom progress bar
     * and retry layout stay hidden, whatever the parent set.
     */
    private void normalUI() {

        bottomContainer.setVisibility(View.VISIBLE);
        bottomProgressBar.setVisibility(View.GONE);
        mRetryLayout.setVisibility(GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_standard_mp3;
    }
}
