package com.lc.ff51book.liveroom;

import android.content.Context;
import android.content.Intent;

import com.lc.ff51book.new_activity.LiveRoomActivity;

/**
 * Opens live rooms as an audience member through LiveRoomActivity, which sets up the live-room
 * service.
 */
public class LiveRoomUtil {

    private static Context appContext;
    /** Whether a room may shrink into a floating window when left; this host has none. */
    public static boolean floatWindow;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setFloatWindowConfig() {
        floatWindow = false;
    }

    public static void onViewLive(Context context, String liveId, String coverUrl) {
        Context c = context != null ? context : appContext;
        Intent intent = new Intent(c, LiveRoomActivity.class).putExtra("live_id", liveId).putExtra("cover_url", coverUrl);
        if (c == appContext) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(intent);
    }
}
