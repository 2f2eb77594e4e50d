/*
 * Requests one page of stores filtered by category and maps the full JSON response into a
 * BrankListBean with JsonUtil. page starts at 1 and is never advanced here, so the caller manages
 * paging. A mapping failure prints its trace and returns null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.BrankListBean;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 说明：发现店铺
 */

@HttpInlet("store/good_list")
public class FindShopPost extends BaseAsyPost<BrankListBean> {
    public int page=1;
    public String category;

    public FindShopPost(AsyCallBack<BrankListBean> asyCallBack) {
        super(asyCallBack);
    }


    @Override
    protected BrankListBean parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            return JsonUtil.parseJsonToBean(content.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
