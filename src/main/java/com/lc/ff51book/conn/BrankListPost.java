/*
 * Maps one page of brands for a brand classification onto BrankListBean through JsonUtil.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.BrankListBean;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 品牌馆列表
 */
@HttpInlet("home/brand_list")
public class BrankListPost extends BaseAsyPost<BrankListBean> {

    public String brand_classify_id;
    /**
     * Starts at 1; the caller sets it and brand_classify_id before each request.
     */
    public int page = 1;

    public BrankListPost(AsyCallBack<BrankListBean> back) {
        super(back);
    }

    @Override
    protected BrankListBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        // Mapping errors are printed and give null; the response code is not checked.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
