/*
 * Goods search request with many optional filters. All are strings defaulting to empty, except
 * page, which starts at 1, and is_distributor and is_distribution, which start as "2" and "0". The
 * reply is mapped directly onto NewEndorsementBean with Gson.
 */
package com.lc.ff51book.conn;

import com.google.gson.Gson;
import com.lc.ff51book.entity.NewEndorsementBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 *新背书列表
 */
@HttpInlet("goods/index")
public class NewEndorsementPost extends BaseAsyPost<NewEndorsementBean>{

    public String parameter="";//背书参数
    public String rank="";//搜索排序
    public String shop="";
    public String freight_status="";//运费状态
    public String is_freight="";//配送方式
    public String keyword="";//搜索关键字
    public String brand_id="";//品牌id
    public String goods_classify_id="";//分类id
    public String goods_number="";//显示数量
    public String minimum_price="";//最低价格
    public String top_price="";//最高价格
    public int page=1;
    public String is_distributor="2";
    public String is_distribution="0";

    public NewEndorsementPost(AsyCallBack<NewEndorsementBean> back) {
        super(back);
    }

    @Override
    protected NewEndorsementBean parser(JSONObject o) throws Exception {

        // super.parser is skipped here, and any Gson exception leaves the method instead of
        // becoming null.
        return new Gson().fromJson(o.toString(), NewEndorsementBean.class);
    }
}
