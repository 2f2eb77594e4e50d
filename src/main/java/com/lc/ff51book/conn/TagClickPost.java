/*
 * Records a click on the goods tag identified by tag_bind_goods_id and reads the reply with Gson
 * into a BaseDataResult.
 */
package com.lc.ff51book.conn;

import com.google.gson.Gson;
import com.lc.ff51book.entity.BaseDataResult;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/tagClickLog")
public class TagClickPost extends BaseAsyPost<BaseDataResult> {

    public String tag_bind_goods_id;

    public TagClickPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject t) throws Exception {
        // No exception is caught here and super.parser is not called, so a Gson parse error
        // propagates out of parser.
        return new Gson().fromJson(t.toString(), BaseDataResult.class);
    }

}
