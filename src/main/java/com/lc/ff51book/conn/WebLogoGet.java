/*
 * Asks the share/brand_image endpoint for a brand logo. It returns the code and, when code is 0
 * and a data object exists, that object's logo value.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/brand_image")
public class WebLogoGet extends BaseAsyPost<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info=new Info();
        info.code=jsonObject.optInt("code");
        if (info.code==0){
            // message holds the logo string here. It stays null on a non-zero code or when data is
            // absent.
            if (jsonObject.optJSONObject("data")!=null)
                info.message=jsonObject.optJSONObject("data").optString("logo");
        }
        return info;
    }

    public class Info{
        public int code;
        public String message;

    }
}
