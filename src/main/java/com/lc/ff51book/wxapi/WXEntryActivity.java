/*
 * Handles messages that WeChat passes back to the app through ShareSDK's WechatHandlerActivity, in
 * a fullscreen window. A message request relaunches the app's own launch activity. A show-message
 * request whose app-extend info carries a ShareApp goods id opens WelcomeActivity and then
 * GoodDeatilsActivity for that id, passed in the integral_order_id extra. Any other message is
 * ignored.
 */
package com.lc.ff51book.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.lc.ff51book.activity.GoodDeatilsActivity;
import com.lc.ff51book.activity.WelcomeActivity;

public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            if (!TextUtils.isEmpty(obj.extInfo) && obj.extInfo.contains("ShareApp:")) {
                // Example: extInfo ShareApp:goods_id:123 gives params goods_id:123 and then goodId
                // 123. Both replaces strip every occurrence of their marker, not only a leading
                // one.
                String params = obj.extInfo.replace("ShareApp:", "");
                String goodId = "";
                if (params.contains("goods_id:")) {
                    goodId = params.replace("goods_id:", "");
                }
                // If params lacked goods_id:, goodId stays empty and no screen opens.
                if (!TextUtils.isEmpty(goodId)) {
                    Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
                    startActivity(intent);
                    Intent intent1 = new Intent(getApplicationContext(), GoodDeatilsActivity.class).putExtra("integral_order_id", goodId);
                    startActivity(intent1);
                }
            }
        }
    }
}
