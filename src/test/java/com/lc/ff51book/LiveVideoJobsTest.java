package com.lc.ff51book;

import static com.lc.ff51book.EBookJobsTest.await;
import static com.lc.ff51book.EBookJobsTest.open;
import static com.lc.ff51book.EBookJobsTest.started;
import static com.lc.ff51book.EBookJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.new_activity.LiveBroadcastListActivity;
import com.lc.ff51book.new_activity.LiveRoomActivity;
import com.lc.ff51book.new_activity.NewVideoActivity;
import com.lc.ff51book.new_activity.VideoActivity;
import com.lc.ff51book.video.DownLoadActivity;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Live and video, logged in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveVideoJobsTest {

    @Before
    public void setUp() throws Exception {
        EBookJobsTest.session();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    @After
    public void tearDown() throws Exception {
        AppStart.closeAll();
    }

    /** From the home page's live entry (after login), a room of live-app/index opens as audience; the live-room stand-in reports it has no live service. */
    @Test
    public void watchLive() throws Exception {
        LiveBroadcastListActivity a = EBookJobsTest.fromHome("直播", LiveBroadcastListActivity.class);
        ListenJobsTest.tapRow(a, "儿童绘本精选", R.id.item_parent_view);
        Intent room = started(a, LiveRoomActivity.class);
        assertEquals("82", room.getStringExtra("live_id"));
        open(LiveRoomActivity.class, room);
        AppStart.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("直播服务不可用 (82)", ShadowToast.getTextOfLatestToast());
        // a goods detail of a store that is live shows the entry into its room
        GoodDeatilsActivity g = open(GoodDeatilsActivity.class, new Intent().putExtra("integral_order_id", "101"));
        View living = g.findViewById(R.id.living);
        AppStart.waitFor(() -> living.getVisibility() == View.VISIBLE, 30000);
        tap(living);
        assertEquals("81", started(g, LiveRoomActivity.class).getStringExtra("live_id"));
    }

    /** The SuperPlayer screen plays its video at once; VideoActivity (no layout of its own in the first commit) opens by its launcher and closes on back. */
    @Test
    public void playVideo() throws Exception {
        NewVideoActivity a = open(NewVideoActivity.class, new Intent());
        SuperPlayerView player = a.findViewById(R.id.content_videoplayer);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, player.getPlayerState());
        VideoActivity.launchActivity(a, "第一课 握笔姿势", "https://static.shop.example/images/file_1.jpg", "https://static.shop.example/video/1.mp4");
        VideoActivity v = open(VideoActivity.class, started(a, VideoActivity.class));
        assertFalse(v.isFinishing());
        v.onBackPressed();
        assertTrue(v.isFinishing());
    }

    /** A course video goes into the download list and downloads from the stand-in. */
    @Test
    public void download() throws Exception {
        String url = "https://static.shop.example/video/1.mp4";
        NewVideoActivity v = open(NewVideoActivity.class, new Intent());
        DownLoadActivity.startAct(v, "第一课 握笔姿势", url, "https://static.shop.example/images/file_1.jpg", "860", 1);
        DownLoadActivity a = open(DownLoadActivity.class, started(v, DownLoadActivity.class));
        await(a, "第一课 握笔姿势");
        await(a, "下载完毕");
        assertTrue(new File(MyApplication.FILE_FOLDER_NAME, "1.mp4").length() > 0);
    }
}
