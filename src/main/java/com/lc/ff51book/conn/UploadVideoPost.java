/*
 * Sends the single file held in video as a form post to the image/upload_video endpoint and parses
 * the reply into an Info.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

//上传单个视频
@HttpInlet("image/upload_video")
public class UploadVideoPost extends BaseAsyPostForm<UploadVideoPost.Info> {

    public File video;


    public UploadVideoPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // url and view_url are read only when code is 0. On any other code they stay null, so
        // callers must check code before using them.
        if (info.code == 0) {
            info.url = jsonObject.optString("url");
            info.view_url = jsonObject.optString("view_url");
        }
        return info;
    }


    public class Info {
        public String message;
        public int code;
        public String url;
        public String view_url;

    }
}
