/*
 * Requests activity/activity_show for one activity_id and maps the JSON reply into an
 * EducationalAndTrainingActivitiesDetailResult.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.EducationalAndTrainingActivitiesDetailResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 教育培训活动活动介绍
 */
@HttpInlet("activity/activity_show")
public class EducationalAndTrainingActivitiesDetailPost extends BaseAsyPost<EducationalAndTrainingActivitiesDetailResult> {

    /**
     * 活动id
     */
    public String activity_id;

    /**
     * activity_id has no default and is null until assigned.
     */
    public EducationalAndTrainingActivitiesDetailPost(AsyCallBack<EducationalAndTrainingActivitiesDetailResult> callBack) {
        super(callBack);
    }


    /**
     * The whole reply is first passed to super.parser, then turned back into a string and mapped
     * into the bean; a mapping exception is printed and null is returned, while super.parser
     * exceptions propagate.
     */
    @Override
    protected EducationalAndTrainingActivitiesDetailResult parser(JSONObject jo) throws Exception {
        super.parser(jo);
        try {
            return JsonUtil.parseJsonToBean(jo.toString(), EducationalAndTrainingActivitiesDetailResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
