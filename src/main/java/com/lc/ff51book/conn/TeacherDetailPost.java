/*
 * Loads one teacher's profile together with a page of that teacher's courses. parser reads
 * result.info into the teacher fields of Info, and result.list into its paging numbers and its
 * list of OnLineBean entries. Either block may be missing and is then skipped. A non-zero code
 * yields null, and code 0 yields an Info.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.OnLineBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("education/index")
public class TeacherDetailPost  extends BaseAsyPost<TeacherDetailPost.Info>
{

    /**
     * page is 0 unless the caller sets it; education_teacher_id selects the teacher.
     */
    public int page;
    public String education_teacher_id;

    public TeacherDetailPost(AsyCallBack<Info> back)
    {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception
    {
        super.parser(object);
        int code = object.optInt("code");
        if (code == 0)
        {
            Info info = new Info();
            JSONObject result = object.optJSONObject("result");
            if (result != null)
            {
                JSONObject infoJson = result.optJSONObject("info");
                if (infoJson != null)
                {
                    info.education_teacher_id = infoJson.optString("education_teacher_id");
                    info.teacher_description = infoJson.optString("teacher_description");
                    info.teacher_title = infoJson.optString("teacher_title");
                    info.file = infoJson.optString("file");
                }
                JSONObject jsonObject = result.optJSONObject("list");
                if (jsonObject != null)
                {
                    // Missing page numbers default to 1, so an absent list object leaves both at
                    // 0, while a list object without them gives page 1 of 1.
                    info.current_page = jsonObject.optInt("current_page", 1);
                    info.last_page = jsonObject.optInt("last_page", 1);
                    JSONArray array = jsonObject.optJSONArray("data");
                    if (array != null)
                    {
                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject json = array.optJSONObject(i);
                            // Course fields map onto OnLineBean: education_id to id,
                            // education_title to name, education_description to content and file
                            // to pic_url.
                            OnLineBean eBookBean = new OnLineBean();
                            eBookBean.id = json.optString("education_id");
                            eBookBean.name = json.optString("education_title");
                            eBookBean.content = json.optString("education_description");
                            eBookBean.pic_url = json.optString("file");
                            info.list.add(eBookBean);
                        }
                    }
                }
            }
            return info;
        } else
        {
            return null;
        }
    }

    /**
     * Combines the teacher profile with one page of courses; list starts as an empty list.
     */
    public static class Info
    {
        public String education_teacher_id;
        public String teacher_description;
        public String teacher_title;
        public String file;
        public int current_page;
        public int last_page;
        public List<OnLineBean> list = new ArrayList<>();
    }
}
