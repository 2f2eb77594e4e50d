/*
 * Describes a multi-image upload that callers fill through picArr and type, and that the
 * form-posting base class sends to the image/app_upload endpoint named in the annotation. The
 * reply becomes an Info holding the server message, the status code and the uploaded file's url.
 */
package com.lc.ff51book.conn;

import android.util.Log;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//多图
@HttpInlet("image/app_upload")
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {

    public List<File> picArr = new ArrayList<>();

    public String type = "goods";

    public UploadPicPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        info.fileurl = jsonObject.optString("url");

        return info;
    }

    @Override
    protected String fieldKey(String fieldName, int index) {
        // Form keys come only from the index, so the element at index 2 is sent under the key "2"
        // whatever fieldName is. The field name and the index are only logged.
        Log.i("i", "fieldName" + fieldName + index);
        return index + "";
    }

    public class Info {
        public String message;
        public int code;
        public String fileurl;

    }
}
