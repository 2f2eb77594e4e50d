/*
 * Fetches a page of users enrolled in an activity and maps the reply onto EnrollmentInUserResult
 * through JsonUtil.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.configs.HttpCodes;
import com.lc.ff51book.httpresult.EnrollmentInUserResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 已报名用户
 */
@HttpInlet("activity/enrollment_list")
public class EnrollmentInUserPost extends BaseAsyPost<EnrollmentInUserResult> {

    public String activity_id;
    /**
     * Pages start at 1.
     */
    public int page = 1;

    public EnrollmentInUserPost(AsyCallBack<EnrollmentInUserResult> back) {
        super(back);
    }

    @Override
    protected EnrollmentInUserResult parser(JSONObject o) throws Exception {
        super.parser(o);
        // TOAST is set from the message key before mapping, so it is filled even when mapping
        // fails and null is returned.
        TOAST = o.optString(HttpCodes.MSG);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), EnrollmentInUserResult.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
