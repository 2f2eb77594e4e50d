/*
 * Wallet request for the member id read from preferences, with its reply mapped straight onto
 * MyMywalletModle.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.MyMywalletModle;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/myWallet")
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {
    public String mid;

    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> back) {
        super(back);
        mid= MyApplication.basePreferences.readMemberId();
    }

    @Override
    protected MyMywalletModle parser(JSONObject o) throws Exception {

            // Unlike the other parsers here, super.parser is not called and mapping exceptions are
            // not caught, so they leave this method.
            return JsonUtil.parseJsonToBean(o.toString(), MyMywalletModle.class);


    }
}
