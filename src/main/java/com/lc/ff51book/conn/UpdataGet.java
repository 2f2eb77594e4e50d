/*
 * Fetches the current app version number and its display text into an Info. Unlike the POST
 * parsers here, it returns an Info whatever the code is and copies that code, so callers check it
 * themselves.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/version_number")
public class UpdataGet extends BaseAsyGet<UpdataGet.Info>
{
    public UpdataGet(AsyCallBack<Info> back)
    {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception
    {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject resultJson = t.optJSONObject("result");
        if(resultJson != null){
            // Without a result object, result stays 0 and show_version_number stays null.
            info.result = resultJson.optInt("version_number");
            info.show_version_number = resultJson.optString("show_version_number");
        }

        return info;
    }
    public class Info{
        public int code;
        public String show_version_number;
        public int result;
    }
}
