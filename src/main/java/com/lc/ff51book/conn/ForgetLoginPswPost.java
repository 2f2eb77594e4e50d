/*
 * Resets the login password for a phone number and maps the response into a generic Info bean
 * through JsonUtil. The phone number and new password are public fields set on the instance, and
 * parser ignores them. Mapping errors are printed and null is returned.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Info;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/forget_password")
public class ForgetLoginPswPost extends BaseAsyPost<Info> {

    public String phone;
    public String password;

    public ForgetLoginPswPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Info parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            return JsonUtil.parseJsonToBean(content.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
