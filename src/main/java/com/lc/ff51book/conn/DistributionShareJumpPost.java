/*
 * Posts the share action from the distribution center to share/jumpSign and maps the whole reply
 * onto Invoke through JsonUtil. A mapping failure is printed and returns null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Invoke;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 点击分销中心中的分享
 ***/
@HttpInlet("share/jumpSign")
public class DistributionShareJumpPost extends BaseAsyPost<Invoke> {


    public DistributionShareJumpPost(AsyCallBack<Invoke> back) {
        super(back);
    }

    @Override
    protected Invoke parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Invoke.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }



}
