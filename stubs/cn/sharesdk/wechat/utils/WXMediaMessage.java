// Stand-in for the ShareSDK host (cn.sharesdk.wechat.utils, not served): a message from WeChat, written from the app's calls.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {

    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
