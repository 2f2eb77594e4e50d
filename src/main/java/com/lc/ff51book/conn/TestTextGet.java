/*
 * Performs a GET on share/test and wraps the top-level result string of the reply in an Info.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/test")
public class TestTextGet  extends BaseAsyGet<TestTextGet.Info>
{
    public TestTextGet(AsyCallBack<Info> back)
    {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception
    {
        super.parser(t);
        Info info = new Info();
        // optString gives an empty string when result is missing; code is not filled and stays 0.
        info.result = t.optString("result");
        return info;
    }

    public class Info{
        public int code;
        public String result;
    }
}
