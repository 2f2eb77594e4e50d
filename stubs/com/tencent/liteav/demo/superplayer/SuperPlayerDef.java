// Stand-in for the Tencent SuperPlayer host (com.tencent.liteav.demo.superplayer, not served): player modes and states, written from the app's calls.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {

    public enum PlayerMode {
        WINDOW, FULLSCREEN, FLOAT
    }

    public enum PlayerState {
        INIT, PLAYING, PAUSE, LOADING, END
    }
}
