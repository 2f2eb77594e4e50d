/*
 * Fetches the points categories and builds a ClassilyTabItem. Its first tab is an added 全部 entry,
 * followed by one tab per server category. A non-zero code gives null.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.recycler.item.ClassilyItem;
import com.lc.ff51book.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpFinish(true)
@HttpInlet("integral/classify")
public class SigninClassfyPost extends BaseAsyPost<ClassilyTabItem>
{
    public SigninClassfyPost(AsyCallBack<ClassilyTabItem> back)
    {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject object) throws Exception
    {
        super.parser(object);
        int code = object.optInt("code");
        if (code == 0)
        {
            ClassilyTabItem item = new ClassilyTabItem();
            JSONArray result = object.optJSONArray("result");
            // The 全部 entry is added only when the result array exists, so code 0 with no array
            // gives an empty list rather than a lone 全部 tab.
            if(result != null){
                //先添加全部
                ClassilyItem startItem = new ClassilyItem();
                // The added tab has an empty id and parent id. With two server categories the list
                // holds three tabs, and only this one has isSelect set to true.
                startItem.id = "";
                startItem.parenTid = "";
                startItem.title = "全部";
                startItem.isSelect = true;
                item.list.add(startItem);
                for (int i = 0; i < result.length(); i++)
                {
                    JSONObject json = result.optJSONObject(i);
                    ClassilyItem classilyItem = new ClassilyItem();
                    classilyItem.id = json.optString("integral_classify_id");
                    classilyItem.parenTid = "";
                    classilyItem.title = json.optString("title");

                    item.list.add(classilyItem);
                }
            }
            return item;
        }else{
            return null;
        }

    }
}
