package com.lc.ff51book.myexo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * Audio player view: holds a MyStyledPlayerControlView (its controller) for the player given.
 * onResume and onPause start and stop the controller's progress reports.
 */
public class MyStyledPlayerView extends FrameLayout {

    private final MyStyledPlayerControlView controller;
    private Player player;

    public MyStyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new MyStyledPlayerControlView(context);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public MyStyledPlayerControlView getController() {
        return controller;
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
        controller.setPlayer(player);
    }

    public void onResume() {
        controller.setRunning(true);
    }

    public void onPause() {
        controller.setRunning(false);
    }
}
