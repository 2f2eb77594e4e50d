// Stand-in for the ShareSDK host (cn.sharesdk.wechat, not served): the WeChat moments platform name, written from the app's calls.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
