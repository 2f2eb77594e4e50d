/*
 * Base for GET requests. Each instance carries post_from "Android" and the stored lng and lat, and
 * sends the saved token as a "token" header. That header is set at construction and set again just
 * before each execute. A response header "Token" or "token" replaces the saved token. The value
 * "500" instead clears the session, posts a logged-out UserInfo event and opens LoginActivity. Its
 * parser only stores "message" as TOAST and returns null.
 */
package com.lc.ff51book.conn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.activity.LoginActivity;
import com.lc.ff51book.eventbus.UserInfo;
import com.lc.ff51book.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.AsyGet;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

@HttpServer("https://app.shop.example/v2.0/")
@HttpFinish(true)
public class BaseAsyGet<T> extends AsyGet<T> {

    public String post_from = "Android";
    /**
     * lng and lat are read from preferences when the object is built.
     */
    public String lng = MyApplication.basePreferences.readLng();
    public String lat = MyApplication.basePreferences.readLat();

    public BaseAsyGet(AsyCallBack<T> back) {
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

    private void toLogin() {
        // Empties the header and every stored user field. The distribution id resets to "0" rather
        // than to an empty string.
        header("token", "");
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
        UserInfo userInfo = new UserInfo();
        userInfo.state = 0;
        userInfo.token = "";
        EventBus.getDefault().post(userInfo);
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity.
        // CLEAR_TOP removes activities above an existing LoginActivity.
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected T parser(JSONObject object) throws Exception {

        // Unlike the two POST bases, this parser does not check codes -200 or -201.
        TOAST = object.optString("message");

        return null;
    }


    public void refreshToken(String token) {
        // A token that TextUtil.isNull rejects, or the value "500", is never sent, so the header
        // keeps its earlier value.
        if (!TextUtil.isNull(token) && !token.equals("500")) {
            header("token", token);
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
