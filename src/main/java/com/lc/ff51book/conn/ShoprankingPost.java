/*
 * Requests the store ranking page for a goods classification and converts the whole JSON reply
 * into a RankingShopList through JsonUtil.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.RankingShopList;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("home/store_ranking")
public class ShoprankingPost extends BaseAsyPost<RankingShopList>
{
    public int page = 1;
    public String goods_classify_id;

    public ShoprankingPost(AsyCallBack<RankingShopList> back)
    {
        super(back);
    }

    @Override
    protected RankingShopList parser(JSONObject t) throws Exception
    {
        super.parser(t);
        try
        {
            // A conversion failure is logged and turned into a null result instead of being
            // thrown; the reply code is not checked here.
            return JsonUtil.parseJsonToBean(t.toString(), RankingShopList.class);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
