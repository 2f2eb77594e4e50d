/*
 * Request with no fields of its own, whose reply is turned directly into a MyStateModel with Gson.
 */
package com.lc.ff51book.conn;

import com.google.gson.Gson;
import com.lc.ff51book.entity.MyStateModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/getInState")
public class MyGetInStatePost extends BaseAsyPost<MyStateModel> {
    public MyGetInStatePost(AsyCallBack<MyStateModel> back) {
        super(back);
    }

    @Override
    protected MyStateModel parser(JSONObject o) throws Exception {
        // super.parser is not called here, and Gson exceptions propagate out of this method.
        return new Gson().fromJson(o.toString(), MyStateModel.class);
    }
}
