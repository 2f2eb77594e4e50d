// Stand-in for the ShareSDK host (cn.sharesdk.wechat.utils, not served): the activity WeChat calls back into; with no WeChat here no message arrives. Written from the app's calls.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
