/*
 * Base for JSON POST requests. Each instance carries post_from "Android" and the stored lng and
 * lat, and sends the saved token as a "token" header. That header is set at construction and set
 * again before each execute. A response "Token" or "token" header replaces the saved token, while
 * the value "500" clears the session and opens LoginActivity. The parser stores "message" as
 * TOAST, starts the same logout for codes -200 and -201, and returns null. Subclasses call
 * super.parser first and then do their own mapping.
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

@HttpServer("https://app.shop.example/v2.0/")
@HttpFinish(true)
@HttpFiltration({})
public class BaseAsyPost<T> extends AsyPost<T> {

    public String post_from = "Android";
    public String lng = MyApplication.basePreferences.readLng();
    // lng and lat are read from preferences when the object is built.
    public String lat = MyApplication.basePreferences.readLat();

    public BaseAsyPost(AsyCallBack<T> back) {
        super(back);
        refreshToken(TextUtil.replaceEmpty2(MyApplication.basePreferences.getToken()));
    }

    /*拦截Token*/
    @Override
    protected void parserHeaders(Headers headers) {
        checkToken(headers);
    }

    private void checkToken(Headers headers) {
        // An empty or missing header leaves both the saved token and the request header as they
        // were.
        if (!TextUtils.isEmpty(headers.get("Token"))) {
            if (!headers.get("Token").equals("500")) {
                // The token is saved so that later requests, which read it from preferences, send
                // it. This request's header is updated as well.
                MyApplication.basePreferences.saveToken(headers.get("Token"));
                this.header("token", headers.get("Token"));
            } else {
                toLogin();
            }
        } else if (!TextUtils.isEmpty(headers.get("token"))) {
            if (!headers.get("token").equals("500")) {
                MyApplication.basePreferences.saveToken(headers.get("token"));
                this.header("token", headers.get("token"));
            } else {
                toLogin();
            }
        }
    }

    /*拦截Json：code 为 -200 或 -201 时重新登录*/
    @Override
    protected T parser(JSONObject object) throws Exception {
        TOAST = object.optString("message");

        // Null is still returned after the logout, and subclasses that call this go on parsing the
        // same reply.
        if (object.optInt("code") == -200 || object.optInt("code") == -201) {
            toLogin();
        }
        return null;
    }

    private void toLogin() {
        header("token", "");
        // Clears the stored session. Unlike the GET and form bases, this version posts no UserInfo
        // event; it clears the token header.
        MyApplication.basePreferences.saveToken("");
        MyApplication.basePreferences.saveAvatar("");
        // The distribution id resets to "0" rather than to an empty string.
        MyApplication.basePreferences.saveDistributionId("0");
        MyApplication.basePreferences.savePhone("");
        MyApplication.basePreferences.saveUid("");
        MyApplication.basePreferences.saveMemberId("");
        MyApplication.basePreferences.saveNickname("");
        MyApplication.basePreferences.saveSuperiorId("");
        MyApplication.basePreferences.saveIsDistribution(false);
        MyApplication.basePreferences.saveIsBindDistribution(false);
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity.
        // CLEAR_TOP removes activities above an existing LoginActivity.
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }


    public void refreshToken(String token) {
        // A token that TextUtil.isNull rejects, or the value "500", is never sent, so the earlier
        // header value stays in place.
        if (!TextUtil.isNull(token) && !token.equals("500")) {
            header("token", token);//刷新头
        }
    }

    @Override
    public void execute(Context context, boolean isShowDialog, int requestCode, Object tag) {
        // Reading the token again here picks up one saved after construction, for example by
        // another request's header check.
        refreshToken(TextUtil.replaceEmpty2(MyApplication.basePreferences.getToken()));
        super.execute(context, isShowDialog, requestCode, tag);
    }
}
