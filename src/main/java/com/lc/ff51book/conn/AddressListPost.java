/*
 * Fetches one page of the member's saved addresses and parses the reply into AddressList.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.AddressList;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/index")
public class AddressListPost extends BaseAsyPost<AddressList> {


    /**
     * Read once at construction, so the id in use when the object was built is the one it keeps.
     */
    public String mid = MyApplication.basePreferences.readMemberId();
    /**
     * Paging starts at 1; raise it to fetch later pages.
     */
    public int page=1;



    public AddressListPost(AsyCallBack<AddressList> back) {
        super(back);
    }

    @Override
    protected AddressList parser(JSONObject t) throws Exception {
        // Exceptions from super.parser escape; a failed conversion is printed and yields null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), AddressList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }













}
