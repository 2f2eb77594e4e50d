/*
 * Shows a single video in a MyJzvdStd player, with a poster image loaded through GlideLoader.
 * loadData finds the player, clears the shared TOOL_BAR_EXIST flag and sets a fixed video and
 * poster. Back presses go to Jzvd first, and pausing releases all playing videos. The private
 * helpers turn the player's position and duration into strings.
 */
package com.lc.ff51book.new_activity;

import android.content.Context;
import android.content.Intent;

import cn.jzvd.Jzvd;

import com.lc.ff51book.R;
import com.lc.ff51book.base.BaseActivity;
import com.lc.ff51book.eventbus.CourseDetailVideoStatus;
import com.lc.ff51book.view.MyJzvdStd;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.Subscribe;

public class VideoActivity extends BaseActivity {

    MyJzvdStd jz_video;

    @Subscribe
    public void onTabChangeEvent(CourseDetailVideoStatus event) {
        int state = event.state;

    }

    protected void loadData() {
        jz_video= findViewById(R.id.jz_video);
        // Returns without any setup if the current layout has no jz_video view.
        if (jz_video==null)return;
        // TOOL_BAR_EXIST is static, so clearing it affects every MyJzvdStd, not just this one.
        MyJzvdStd.TOOL_BAR_EXIST=false;
        jz_video.setUp("http://video.example/video/20220317/90324bb39d34c919df9756c5a9ea21bd8fe.mp4"
                , "", 0);
        GlideLoader.getInstance().load(context, "https://images.example/upload/files/Pictures/IMG_CROP_20220317_10570803.jpeg", jz_video.posterImageView);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when it handled the press itself, and in that case the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    private void initJzvdStd(){
    }
    public static void launchActivity(Context activity, String id) {
        Intent it = new Intent(activity, VideoActivity.class).putExtra("id",id);
        activity.startActivity(it);
    }

    public static void launchActivity(Context activity, String title,String img,String video) {
        Intent it = new Intent(activity, VideoActivity.class).putExtra("title",title).putExtra("img",img).putExtra("video",video);
        activity.startActivity(it);
    }
    /**
     * Integer-divides the playing position by 1000 and returns "" for zero; for example, 65432
     * gives "65".
     */
    private String getCurrentPositionWhenPlaying(){
        String s="";
        //正在播放的进度
        long positionWhenPlaying = jz_video.getCurrentPositionWhenPlaying();
        if (positionWhenPlaying==0){
            s="";
        }else {
            s=positionWhenPlaying/1000+"";
        }
        return s;
    }
    private String getDuration(){
        String s="";
        //视频总时长
        long positionWhenPlaying = jz_video.getDuration();
        if (positionWhenPlaying==0){
            s="";
        }else {
            s=positionWhenPlaying+"";
        }
        return s;
    }
    /**
     * Rounds the played fraction up to a whole percent: 30000 of 120000 gives ceil(25.0) = 25,
     * while 30001 gives 26. A zero duration returns "" instead of dividing by zero.
     */
    private String getPercent(){
        String s="";
        if (jz_video.getDuration()!=0){
            float b=(float)jz_video.getCurrentPositionWhenPlaying()/(float)jz_video.getDuration();
            int a = (int) Math.ceil(100*b);
            s=a+"";
        }
        return s;
    }
}
