/*
 * Sends a phone-and-password login with dev_type "1" and maps the whole reply to an
 * AppUsernameLoginBean through JsonUtil. It also keeps the response's "token" header in its own
 * token field.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.AppUsernameLoginBean;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("login/index")
public class AppUsernameLoginPost extends BaseAsyPost<AppUsernameLoginBean> {

    public String phone;
    public String password;
    public String dev_type = "1";
    public String token;

    public AppUsernameLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }


    @Override
    public void parserHeaders(Headers headers) {
        // Replaces the base header handling without calling it, so the shared token check and save
        // do not run for this request. token becomes null when the header is absent.
        token = headers.get("token");
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject object) throws Exception {
        super.parser(object);
        // A mapping failure prints its stack trace and the method returns null.
        try {
            AppUsernameLoginBean bean = JsonUtil.parseJsonToBean(object.toString(), AppUsernameLoginBean.class);
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
