/*
 * Fetches one page of teachers and maps result.data into OnLineBean entries inside an Info,
 * together with current_page and last_page. A non-zero code yields null, and code 0 yields an Info
 * whose list is empty when result or data is absent.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.OnLineBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("education/teacher_index")
public class TeacherListPost extends BaseAsyPost<TeacherListPost.Info>
{
    public int page;

    public TeacherListPost(AsyCallBack<Info> back)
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
                // Paging defaults to 1 when the keys are missing; when result itself is missing,
                // both stay 0.
                info.current_page = result.optInt("current_page", 1);
                info.last_page = result.optInt("last_page", 1);
                JSONArray array = result.optJSONArray("data");
                if (array != null)
                {
                    for (int i = 0; i < array.length(); i++)
                    {
                        JSONObject json = array.optJSONObject(i);
                        OnLineBean eBookBean = new OnLineBean();
                        // Teacher fields go into the generic OnLineBean slots: the teacher id as
                        // id, the title as name, the description as content and file as pic_url.
                        eBookBean.id = json.optString("education_teacher_id");
                        eBookBean.name = json.optString("teacher_title");
                        eBookBean.content = json.optString("teacher_description");
                        eBookBean.pic_url = json.optString("file");
                        info.list.add(eBookBean);
                    }
                }
            }
            return info;
        } else
        {
            return null;
        }
    }

    public static class Info
    {
        public int current_page;
        public int last_page;
        public List<OnLineBean> list = new ArrayList<>();
    }
}
