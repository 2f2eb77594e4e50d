/*
 * Request for the index/adBrowseInc endpoint carrying an ad id; the reply is mapped directly onto
 * BaseDataResult with Gson.
 */
package com.lc.ff51book.conn;

import com.google.gson.Gson;
import com.lc.ff51book.entity.BaseDataResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/adBrowseInc")
public class AdBrowsePost extends BaseAsyPost<BaseDataResult> {

    public String adv_id;

    public AdBrowsePost( AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    /**
     * Unlike the sibling requests it neither calls super.parser nor catches errors, so malformed
     * JSON surfaces as a Gson exception rather than a null result.
     */
    @Override
    protected BaseDataResult parser(JSONObject t) throws Exception {
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), BaseDataResult.class);
    }
}
