/*
 * Requests area/index with no parameters of its own and maps the JSON reply into a CityResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.CityResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("area/index")
public class CityGet extends BaseAsyPost<CityResult> {


    public CityGet(AsyCallBack<CityResult> callBack) {
        super(callBack);
    }


    /**
     * super.parser still runs first; a mapping exception is then printed and null is returned
     * instead.
     */
    @Override
    protected CityResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), CityResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
