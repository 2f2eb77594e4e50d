/*
 * Loads the points-shop home and fills an IntegralHomeInfo by hand. Code and message are always
 * copied. Member and advert details are copied only when the code is 0 and a result exists.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.Adv;
import com.lc.ff51book.entity.IntegralHomeInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Points-shop home: the member's points and sign-in state, and the banner advert.
 */
@HttpInlet(Conn.INTEGRAL_HOME)
public class IntegralHomePost extends BaseAsyPost<IntegralHomeInfo> {

    public IntegralHomePost(AsyCallBack<IntegralHomeInfo> back) {
        super(back);
    }

    /**
     * Always returns an info; callers check code. A missing advert leaves adv null.
     */
    @Override
    protected IntegralHomeInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        IntegralHomeInfo info = new IntegralHomeInfo();
        info.code = o.optInt("code");
        // The message is copied before the code check, so the text of a failed response reaches
        // the caller along with its code.
        info.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        if (info.code == 0 && result != null) {
            // Without a member object, memberInfo keeps its initial values. Every member field is
            // read as a string, the points and day counts included.
            JSONObject member = result.optJSONObject("member");
            if (member != null) {
                info.memberInfo.avatar = member.optString("avatar");
                info.memberInfo.nickname = member.optString("nickname");
                info.memberInfo.pay_points = member.optString("pay_points");
                info.memberInfo.all_points = member.optString("all_points");
                info.memberInfo.integral = member.optString("integral");
                info.memberInfo.sign_state = member.optString("sign_state");
                info.memberInfo.continuous_days = member.optString("continuous_days");
            }
            JSONObject adv = result.optJSONObject("adv");
            if (adv != null) {
                // An Adv is made only when the advert object exists. Its id and type stay strings
                // here, whereas HomeClassifyRightPost reads them as ints.
                info.adv = new Adv();
                info.adv.adv_id = adv.optString("adv_id");
                info.adv.file = adv.optString("file");
                info.adv.type = adv.optString("type");
                info.adv.content = adv.optString("content");
            }
        }
        return info;
    }
}
