// Stand-in for the Tencent SuperPlayer host (com.tencent.liteav.demo.superplayer, not served): a plain player view (no video renderer here) that keeps the player's state and mode and reports them through the app's callback; written from the app's calls.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {

    private SuperPlayerModel model;
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerDef.PlayerState state = SuperPlayerDef.PlayerState.INIT;
    private SuperPlayerDef.PlayerMode mode = SuperPlayerDef.PlayerMode.WINDOW;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // With a manual-play model the first tap starts it.
        setOnClickListener(v -> {
            if (model != null && state == SuperPlayerDef.PlayerState.INIT) start();
        });
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    /** Auto-play models start at once; manual-play ones wait for a tap. */
    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        state = SuperPlayerDef.PlayerState.INIT;
        if (model.playAction != SuperPlayerModel.PLAY_ACTION_MANUAL_PLAY) start();
    }

    private void start() {
        state = SuperPlayerDef.PlayerState.PLAYING;
        if (callback != null) post(() -> callback.onPlaying());
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return state;
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mode;
    }

    public void switchPlayMode(SuperPlayerDef.PlayerMode playerMode) {
        if (playerMode == mode) return;
        SuperPlayerDef.PlayerMode old = mode;
        mode = playerMode;
        if (callback == null) return;
        if (playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) callback.onStartFullScreenPlay();
        else if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) callback.onStopFullScreenPlay();
        if (playerMode == SuperPlayerDef.PlayerMode.FLOAT) callback.onStartFloatWindowPlay();
    }

    public void onResume() {
        if (state == SuperPlayerDef.PlayerState.PAUSE) state = SuperPlayerDef.PlayerState.PLAYING;
    }

    public void onPause() {
        if (state == SuperPlayerDef.PlayerState.PLAYING) state = SuperPlayerDef.PlayerState.PAUSE;
    }

    public void release() {
        state = SuperPlayerDef.PlayerState.END;
        model = null;
    }

    /** No paid-preview limit here, so the VIP view never shows. */
    public boolean isShowingVipView() {
        return false;
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlaying();

        void onPlayEnd();

        void onError(int code);
    }
}
