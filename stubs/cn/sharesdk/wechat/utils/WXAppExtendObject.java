// Stand-in for the ShareSDK host (cn.sharesdk.wechat.utils, not served): app data carried by a WeChat message, written from the app's calls.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
