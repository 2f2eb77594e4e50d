/*
 * Changes the login password of the member whose id is read from preferences, carrying
 * old_password and password, and converts the reply into an Info through JsonUtil.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/update_password")
public class UpdataLoginPswPost extends BaseAsyPost<Info>
{

    public String mid = MyApplication.basePreferences.readMemberId();
    public String password;
    public String old_password;

    public UpdataLoginPswPost(AsyCallBack<Info> back)
    {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception
    {
        super.parser(t);
        try
        {
            // A conversion exception is printed, and parser returns null rather than throwing.
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
