/*
 * Maps the reply to removing a collected store onto Info through JsonUtil, for the store_id the
 * caller sets.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 取消收藏店铺
 *
 */
@HttpInlet("store/view_collect_store_delete")
public class CancelCollectShopPost extends BaseAsyPost<Info> {

    public String store_id = "";

    public CancelCollectShopPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Mapping errors are printed and give null; the response code is not checked here.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
