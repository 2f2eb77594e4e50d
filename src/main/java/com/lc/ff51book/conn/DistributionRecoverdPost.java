/*
 * Fetches one page of withdrawal records and converts each JSON entry into a CashConItem. The
 * parser copies the message into TOAST and always returns an Info. Paging counters and items are
 * filled only when code is 0. The records sit under data.data because the outer data object also
 * carries total, per_page and current_page.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.recycler.item.CashConItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("distribution_withdrawal/record")
public class DistributionRecoverdPost extends BaseAsyPost<DistributionRecoverdPost.Info> {

    /**
     * Read from stored preferences when the request object is created, so a later change to the
     * stored id is not seen by this instance. page starts at 1.
     */
    public String distribution_id = MyApplication.basePreferences.getDistributionId();
    public int page=1;

    public DistributionRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info=new Info();
        TOAST=info.message=t.optString("message");
        info.code=t.optInt("code");
        if(info.code==0){
            JSONObject dataObj=t.optJSONObject("data");
            if(dataObj!=null){
                info.total=dataObj.optInt("total");
                info.per_page=dataObj.optInt("per_page");
                info.current_page=dataObj.optInt("current_page");
                JSONArray array=dataObj.optJSONArray("data");
                if(array!=null){
                    for(int i=0;i<array.length();i++){
                        JSONObject jsonObject=array.optJSONObject(i);
                        CashConItem item = new CashConItem();
                        item.id=jsonObject.optString("distribution_withdraw_id");
                        item.order=jsonObject.optString("withdraw_number");
                        item.time=jsonObject.optString("apply_time");
                        item.money=jsonObject.optString("price");
                        item.state=jsonObject.optString("status");
                        // A distribution_type of "1" maps to type "0"; every other value,
                        // including a missing one, maps to "1".
                        item.type=jsonObject.optString("distribution_type").equals("1")?"0":"1";
                        info.list.add(item);
                    }
                }
            }
        }

        return info;
    }
    public class Info{
        public List<CashConItem> list = new ArrayList<>();
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public int code;
    }
}
