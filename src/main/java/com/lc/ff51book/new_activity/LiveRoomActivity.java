/*
 * Opens a live room as a viewer. onCreate stores the "live_id" extra in
 * CurrentLiveRoomInfo.LIVE_ID, then asks PermissionGen for audio recording and audio-settings
 * permissions under request code 105. The permission result goes back to PermissionGen, which
 * calls onAudio when both are granted. onAudio runs onViewLive, which applies the style for
 * currentMode and hands an audience OpenLiveParam to LivePrototype. If permission is refused,
 * nothing in this class opens the room.
 */
package com.lc.ff51book.new_activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.aliyun.liveroom.demo.LiveHooker;
import com.aliyun.liveroom.demo.Mode;
import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.roombase.Const;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.lc.ff51book.R;
import com.lc.ff51book.liveroom.CurrentLiveRoomInfo;

import java.math.BigInteger;
import java.security.MessageDigest;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class LiveRoomActivity extends Activity {

    /**
     * Never reassigned in this class, so setLiveStyle takes the CUSTOM branch and supportLinkMic
     * is false.
     */
    private Mode currentMode = Mode.CUSTOM;
    private String live_id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_live_room);

        live_id=getIntent().getStringExtra("live_id");
        // Static shared state, so other screens can read the current room id; it is set even when
        // the extra is null.
        CurrentLiveRoomInfo.LIVE_ID=live_id;
        PermissionGen.with(this)
                .addRequestCode(105)
                .permissions(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .request();


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(LiveRoomActivity.this, requestCode, permissions, grantResults);

    }
    /**
     * Invoked by PermissionGen through the annotation once request code 105 succeeds.
     */
    @PermissionSuccess(requestCode = 105)
    public void onAudio() {
        onViewLive();
    }
    private static String getMD5(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(content.getBytes());
            // The hex string is unpadded, so a digest with leading zero bytes yields fewer than 32
            // characters.
            return new BigInteger(1, digest.digest()).toString(16);
        } catch (Exception e) {
            throw new RuntimeException("MD5加密出现错误");
        }
    }
    @SuppressWarnings("ConstantConditions")
    public void onViewLive(){
        // The style is applied before setup so LivePrototype opens with it; false because this
        // screen only joins as audience.
        setLiveStyle(false);

        String liveId = live_id;
        // A missing or empty extra stops here with a toast, before any LivePrototype call.
        if (TextUtils.isEmpty(liveId)) {
            Toast.makeText(this, "请先填写liveId, 再重新运行", Toast.LENGTH_SHORT).show();
            return;
        }

        String userId = Const.getCurrentUserId();
        final LivePrototype.OpenLiveParam param = new LivePrototype.OpenLiveParam();
        param.role = LivePrototype.Role.AUDIENCE;
        param.nick = "用户" + userId;
        param.liveId = liveId;
        // Link-mic support is requested only in LINK_MIC mode.
        param.supportLinkMic = currentMode==Mode.LINK_MIC;

        LivePrototype.getInstance().setup(this,param,
                new Callback<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(String errMessage) {
                        // Errors are logged and shown as a toast; the activity stays open.
                        Log.i("i","onViewLive"+"onError"+errMessage);
                        Toast.makeText(LiveRoomActivity.this,errMessage,Toast.LENGTH_SHORT).show();

                    }
                });


    }
    /**
     * isAnchor only matters for LINK_MIC; the other modes ignore it.
     */
    private void setLiveStyle(boolean isAnchor) {
        switch (currentMode) {
            case DEFAULT:
                LiveHooker.setDefaultStyle();
                break;

            case CUSTOM:
                LiveHooker.setCustomStyle();
                break;

            case LINK_MIC:
                LiveHooker.setLinkMicStyle(isAnchor);
                break;
        }
    }
}
