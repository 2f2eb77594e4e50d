package com.lc.ff51book.liveroom;

/**
 * The live room last picked (list or goods details): its record id, live id, cover and whether it
 * is live now.
 */
public class CurrentLiveRoomInfo {
    public static String ID;
    public static String LIVE_ID;
    public static String COVER_URL;
    public static boolean isLiving;
}
