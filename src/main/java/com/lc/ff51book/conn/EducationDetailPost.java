/*
 * Fetches one education item by education_id and copies the text fields of result into an Info.
 * parser returns null when code is not 0.
 */
package com.lc.ff51book.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("education/show")
public class EducationDetailPost extends BaseAsyPost<EducationDetailPost.Info>{

    public String  education_id;

    public EducationDetailPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected EducationDetailPost.Info parser(JSONObject o) throws Exception {
        super.parser(o);
        if( o.optInt("code") == 0 ){
            EducationDetailPost.Info info = new EducationDetailPost.Info();
            JSONObject resultObj = o.optJSONObject("result");
            // If result is missing, the Info is still returned with every field null, not empty,
            // because optString is never reached.
            if( resultObj != null) {
                // Keys missing inside result become empty strings through optString.
                info.education_id = resultObj.optString("education_id");
                info.education_title = resultObj.optString("education_title");
                info.education_description = resultObj.optString("education_description");
                info.file = resultObj.optString("file");
                info.content = resultObj.optString("content");
                info.education_teacher_id = resultObj.optString("education_teacher_id");
                info.video = resultObj.optString("video");
                }
            return info;
        }
        return null;
    }

    //学习计划详情
    public static class Info {
        public String education_id;
        public String education_title;
        public String education_description;
        public String content;
        public String file;
        public String education_teacher_id;
        public String video;

    }
}
