/*
 * Fetches one page of the member's collected shops and maps the whole response onto
 * CollectShopBean through JsonUtil, returning null if that throws.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.CollectShopBean;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的收藏-店铺收藏列表
 */
@HttpInlet(Conn.COLLECT_SHOP_LIST)
public class MyCollectShopListPost extends BaseAsyPost<CollectShopBean> {

    public String mid;
    public int page = 1;

    public MyCollectShopListPost(AsyCallBack<CollectShopBean> back) {
        super(back);
        // The member id comes from preferences when the request object is built, not when it is
        // sent.
        mid = MyApplication.basePreferences.readMemberId();
    }

    @Override
    protected CollectShopBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), CollectShopBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
