/*
 * Submits an activity_id, a truename and a phone to activity/enrollment_in and maps the reply into
 * an EnrollmentInResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.EnrollmentInResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交报名信息
 */
@HttpInlet("activity/enrollment_in")
public class EnrollmentInPost extends BaseAsyPost<EnrollmentInResult> {

    /**
     * 活动id
     */
    public String activity_id;

    /**
     * 姓名
     */
    public String truename;


    /**
     * 电话
     */
    public String phone;

    /**
     * None of the three fields has a default, so each is null until set.
     */
    public EnrollmentInPost(AsyCallBack<EnrollmentInResult> callBack) {
        super(callBack);
    }


    /**
     * Mapping exceptions are printed and replaced by a null result; those from super.parser are
     * not caught.
     */
    @Override
    protected EnrollmentInResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), EnrollmentInResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
