/*
 * Requests a page of courseware classifications, starting at page 1, and converts the reply into a
 * TeachingCoursewareResult through JsonUtil.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.configs.HttpCodes;
import com.lc.ff51book.httpresult.TeachingCoursewareResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("courseware/classify")
public class TeachingCoursewarePost extends BaseAsyPost<TeachingCoursewareResult>
{

    public int page = 1;
    public TeachingCoursewarePost(AsyCallBack<TeachingCoursewareResult> back)
    {
        super(back);
    }

    @Override
    protected TeachingCoursewareResult parser(JSONObject t) throws Exception
    {
        super.parser(t);
        // The message is copied into TOAST first; any conversion exception after that is logged
        // and reported as a null result.
        TOAST = t.optString(HttpCodes.MSG);
        try
        {
            return JsonUtil.parseJsonToBean(t.toString(), TeachingCoursewareResult.class);
        } catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
