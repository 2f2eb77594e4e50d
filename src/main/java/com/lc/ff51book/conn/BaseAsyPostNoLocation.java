/*
 * Base request that keeps the "token" header in step with the stored session token. The header is
 * set from the store at construction and again before each execute. A token in the response
 * headers overwrites both the store and the header. A header token of "500", or a body code of
 * -200 or -201, wipes the stored user data and opens the login screen. parser only sets the toast
 * text and returns null.
 */
package com.lc.ff51book.conn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyPost;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpFiltration({})
@HttpServer("https://app.mall.example/v2.0/")
@HttpFinish(true)
public class BaseAsyPostNoLocation<T> extends AsyPost<T> {

    public BaseAsyPostNoLocation(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
        refreshToken(TextUtil.replaceEmpty2(MyApplication.basePreferences.getToken()));
    }
    public String post_from="Android";
    @Override
    protected void parserHeaders(Headers headers) {
        checkToken(headers);
    }

    // Reads "Token" first and falls back to "token" only when that is empty. A non-empty value
    // other than "500" is saved and reused as the header. "500" forces logout. With no token
    // header at all, nothing changes.
    private void checkToken(Headers headers) {
        if (!TextUtils.isEmpty(headers.get("Token"))) {
            if (!headers.get("Token").equals("500")) {
                MyApplication.basePreferences.saveToken(headers.get("Token"));
                header("token", headers.get("Token"));
            } else {
                toLogin();
            }
        } else if (!TextUtils.isEmpty(headers.get("token"))) {
            if (!headers.get("token").equals("500")) {
                MyApplication.basePreferences.saveToken(headers.get("token"));
                header("token", headers.get("token"));
            } else {
                toLogin();
            }
        }

    }

    @Override
    protected T parser(JSONObject response) throws Exception {
        TOAST = response.optString("message");
        // Only -200 and -201 log out; a missing code reads as 0 through optInt and only sets the
        // message.
        if (response.optInt("code") == -200 || response.optInt("code") == -201) {
            toLogin();
        }
        return null;
    }

    // Clears the header and every stored profile field, resetting distribution id to "0" and the
    // flags to false, before starting login. FLAG_ACTIVITY_NEW_TASK is needed because the context
    // need not be an Activity.
    private void toLogin() {
        header("token", "");
        //清本地信息
        MyApplication.basePreferences.saveToken("");
        MyApplication.basePreferences.saveAvatar("");
        MyApplication.basePreferences.saveDistributionId("0");
        MyApplication.basePreferences.savePhone("");
        MyApplication.basePreferences.saveUid("");
        MyApplication.basePreferences.saveMemberId("");
        MyApplication.basePreferences.saveNickname("");
        MyApplication.basePreferences.saveSuperiorId("");
        MyApplication.basePreferences.saveIsDistribution(false);
        MyApplication.basePreferences.saveIsBindDistribution(false);
        //登录
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("status",1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    public void refreshToken(String token) {
        // Empty values and "500" are never applied, so whatever header was set before stays.
        if (!TextUtil.isNull(token) && !token.equals("500")) {
            header("token", token);
        }
    }

    @Override
    public void execute(Context context, boolean m, int position, Object tag) {
        // Re-reads the store before each run, so a token saved after construction is sent.
        refreshToken(TextUtil.replaceEmpty2(MyApplication.basePreferences.getToken()));
        super.execute(context, m, position, tag);
    }
}
