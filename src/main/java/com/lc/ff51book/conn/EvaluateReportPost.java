/*
 * Submits an evaluation with per-goods entries plus store and delivery ratings, and maps the reply
 * onto the shared Info entity. A mapping failure is printed and gives null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("evaluate/report")
public class EvaluateReportPost extends BaseAsyPost<Info>{

    /**
     * Starts as an empty array rather than null, so entries can be appended straight away.
     */
    public JSONArray goods_set = new JSONArray();
    public String store_star_num;
    public String express_star_num;
    public String express_content;
    public EvaluateReportPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
