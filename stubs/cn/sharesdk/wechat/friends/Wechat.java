// Stand-in for the ShareSDK host (cn.sharesdk.wechat, not served): the WeChat friends platform name, written from the app's calls.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
