/*
 * Builds a horizontal control bar in code: a play/pause label, the elapsed time, a seek bar taking
 * the remaining width, and the total time, all read from the Player set on it. A Runnable on the
 * main-thread handler redraws the bar every 500 ms while running and attached, and each redraw
 * also forwards the values to the listener. Taps toggle playWhenReady and user drags seek the
 * player; with no player set, the bar shows zeros and reports nothing.
 */
package com.lc.ff51book.myexo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import java.util.Locale;

/**
 * Play/pause, seek bar and times of an ExoPlayer. While attached and running it reports the
 * progress twice a second to the ProgressUpdateListener.
 */
public class MyStyledPlayerControlView extends LinearLayout {

    /**
     * Both methods are called on each redraw, in this order, and only while a player is set.
     */
    public interface ProgressUpdateListener {
        void onProgressUpdate(long current, long total, String current_str, String total_str, long bufferedPosition);

        void onProgressUpdate(long position, long bufferedPosition);
    }

    private final TextView playPause, position, duration;
    private final SeekBar seekBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Player player;
    private ProgressUpdateListener listener;
    /**
     * Starts true, so attaching to a window begins the updates without any call to setRunning.
     */
    private boolean running = true;
    private final Runnable update = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reschedules itself only while running and attached, so setRunning(false) or a detach
            // ends the loop.
            if (running && isAttachedToWindow()) handler.postDelayed(this, 500);
        }
    };

    public MyStyledPlayerControlView(Context context) {
        this(context, null);
    }

    public MyStyledPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        playPause = new TextView(context);
        playPause.setPadding(24, 24, 24, 24);
        position = new TextView(context);
        duration = new TextView(context);
        seekBar = new SeekBar(context);
        addView(playPause);
        addView(position);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(duration);
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) return;
                player.setPlayWhenReady(!player.getPlayWhenReady());
                updateProgress();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser filters out the setProgress calls made by updateProgress, which would
                // otherwise seek the player to its own position on every tick.
                if (fromUser && player != null) player.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        updateProgress();
    }

    public void setPlayer(Player player) {
        this.player = player;
        updateProgress();
    }

    public Player getPlayer() {
        return player;
    }

    public void setProgressUpdateListener(ProgressUpdateListener listener) {
        this.listener = listener;
    }

    /** Starts (true) or stops (false) the progress reports. */
    public void setRunning(boolean running) {
        this.running = running;
        // Removing before posting keeps a single update loop queued even when this is called with
        // true twice.
        handler.removeCallbacks(update);
        if (running) handler.post(update);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posts on every attach, even if running is false; the runnable then draws once and does
        // not reschedule.
        handler.post(update);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(update);
        super.onDetachedFromWindow();
    }

    private void updateProgress() {
        // Negative positions are clamped to 0, and an unknown duration (C.TIME_UNSET) counts as 0,
        // so the seek bar's max is never that value.
        long current = player == null ? 0 : Math.max(0, player.getCurrentPosition());
        long total = player == null || player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
        long buffered = player == null ? 0 : player.getBufferedPosition();
        playPause.setText(player != null && player.getPlayWhenReady() ? "暂停" : "播放");
        // The bar works in milliseconds cast to int, so the progress a user drags to is passed
        // straight to seekTo.
        seekBar.setMax((int) total);
        seekBar.setProgress((int) current);
        seekBar.setSecondaryProgress((int) buffered);
        String currentStr = time(current), totalStr = time(total);
        position.setText(currentStr);
        duration.setText(totalStr);
        if (listener != null && player != null) {
            listener.onProgressUpdate(current, total, currentStr, totalStr, buffered);
            listener.onProgressUpdate(current, buffered);
        }
    }

    private static String time(long ms) {
        // e.g. 125400 ms is 125 s, shown as 02:05; minutes are not folded into hours, so 3725 s
        // shows as 62:05.
        long s = ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }
}
