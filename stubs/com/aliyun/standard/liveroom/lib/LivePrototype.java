// Stand-in for the Aliyun live room host (com.aliyun.standard.liveroom.lib, not served): with no live service here, opening a room answers an error through the app's callback; written from the app's calls.
package com.aliyun.standard.liveroom.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.roompaas.base.exposable.Callback;

public class LivePrototype {

    private static final LivePrototype INSTANCE = new LivePrototype();
    private LiveHook liveHook;

    public static LivePrototype getInstance() {
        return INSTANCE;
    }

    public void setLiveHook(LiveHook hook) {
        liveHook = hook;
    }

    public void setup(Context context, OpenLiveParam param, Callback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError("直播服务不可用 (" + param.liveId + ")"));
    }

    public enum Role {
        ANCHOR, AUDIENCE
    }

    public static class OpenLiveParam {
        public Role role;
        public String nick;
        public String liveId;
        public boolean supportLinkMic;
    }
}
