/*
 * Sends the store details set on its public fields and maps the response onto Info through
 * JsonUtil, returning null when that mapping throws.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Creates a store.
 */
@HttpInlet(Conn.CREATE_STORE)
public class CreateStorePost extends BaseAsyPost<Info> {

    public String store_name;
    public String store_type_id;
    public String category;
    /**
     * The location is given as separate province, city and area values, with address holding the
     * rest.
     */
    public String province;
    public String city;
    public String area;
    public String address;
    public String phone;
    public String password;

    public CreateStorePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
