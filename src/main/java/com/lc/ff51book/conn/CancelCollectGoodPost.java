/*
 * Maps the reply to removing a goods item from the collection onto Info through JsonUtil, for the
 * goods_id the caller sets.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 取消商品收藏
 *
 */
@HttpInlet("goods/view_collect_goods_delete")
public class CancelCollectGoodPost extends BaseAsyPost<Info> {

    // 商品ID
    public String goods_id;

    public CancelCollectGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A mapping error is printed and falls through to the null return; the response code is
        // not checked.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
