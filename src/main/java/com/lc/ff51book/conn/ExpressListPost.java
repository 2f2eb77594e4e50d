/*
 * Loads carrier companies grouped by a prefix and flattens them into one list of adapter items,
 * with each group contributing a Letter header followed by its Company entries. parser always
 * returns an Info with code and message set. The list is filled only when code is 0 and result is
 * an array.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.recycler.item.Company;
import com.lc.ff51book.recycler.item.Letter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//承运快递公司列表
@HttpInlet("express/expressList")
public class ExpressListPost extends BaseAsyPost<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<ExpressListPost.Info> back) {
        super(back);
    }

    @Override
    protected ExpressListPost.Info parser(JSONObject o) throws Exception {
        super.parser(o);
        ExpressListPost.Info info = new ExpressListPost.Info();

        info.message = o.optString("message");
        info.code = o.optInt("code");
        if( info.code == 0 ) {
            JSONArray resultArr = o.optJSONArray("result");
            if( resultArr != null ){
                // For example, group A with two companies and group B with one give Letter A,
                // Company, Company, Letter B, Company, in reply order.
                for( int i = 0;i < resultArr.length(); i++ ){
                    JSONObject item = resultArr.optJSONObject(i);
                    Letter letter = new Letter();
                    letter.name = item.optString("prefix");
                    // The header is added before its companies even if the group's list is
                    // missing, so an empty group leaves a lone Letter.
                    info.list.add(letter);
                    JSONArray listArr = item.optJSONArray("list");
                    if( listArr != null ){
                        for( int j = 0;j < listArr.length(); j++){
                            JSONObject listItem = listArr.optJSONObject(j);
                            Company company = new Company();
                            // Each company keeps express_id as id along with its name and code,
                            // and missing keys become empty strings.
                            company.id = listItem.optString("express_id");
                            company.name = listItem.optString("name");
                            company.code = listItem.optString("code");
                            info.list.add(company);
                        }
                    }
                }
            }
        }
        return info;

    }

    public class Info {
        public int code;
        public String message;
        public List<Item> list = new ArrayList<>();
    }
}
