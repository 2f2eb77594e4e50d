/*
 * Maps the reply to deleting one browsing record onto Info through JsonUtil; mapping errors are
 * printed and give null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("record_goods/delete")
public class BrowseDeletePost extends BaseAsyPost<Info> {

    /**
     * The record id, the same value that BrowsRecoverPost stores in collect_goods_id.
     */
    public String record_goods_id;

    public BrowseDeletePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
