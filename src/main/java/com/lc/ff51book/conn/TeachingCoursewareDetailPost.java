/*
 * Requests the attachments of one courseware classification and converts the whole reply into a
 * TeachingCoursewareDetailResult through JsonUtil.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.configs.HttpCodes;
import com.lc.ff51book.httpresult.TeachingCoursewareDetailResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("courseware/enclosure")
public class TeachingCoursewareDetailPost extends BaseAsyPost<TeachingCoursewareDetailResult>
{

    public String courseware_classify_id;

    public TeachingCoursewareDetailPost(AsyCallBack<TeachingCoursewareDetailResult> back)
    {
        super(back);
    }

    @Override
    protected TeachingCoursewareDetailResult parser(JSONObject t) throws Exception
    {
        super.parser(t);
        // TOAST takes the message stored under the HttpCodes.MSG key before conversion, so the
        // text is kept even when conversion fails and null is returned.
        TOAST = t.optString(HttpCodes.MSG);
        try
        {
            return JsonUtil.parseJsonToBean(t.toString(), TeachingCoursewareDetailResult.class);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
