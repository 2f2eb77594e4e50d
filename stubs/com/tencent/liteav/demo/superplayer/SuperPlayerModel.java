// Stand-in for the Tencent SuperPlayer host (com.tencent.liteav.demo.superplayer, not served): what to play, written from the app's calls.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {
    public static final int PLAY_ACTION_AUTO_PLAY = 0;
    public static final int PLAY_ACTION_MANUAL_PLAY = 1;

    public String url = "";
    public int playAction = PLAY_ACTION_AUTO_PLAY;
    public String coverPictureUrl = "";
}
