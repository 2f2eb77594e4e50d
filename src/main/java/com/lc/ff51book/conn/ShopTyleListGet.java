/*
 * Fetches the platform store classifications and maps each entry of the result array to a
 * ClassilyItem inside one ClassilyTabItem, with the first entry marked selected. A non-zero code
 * gives null, and code 0 without an array gives an empty tab list.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.recycler.item.ClassilyItem;
import com.lc.ff51book.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/platform_classify")
public class ShopTyleListGet extends BaseAsyPost<ClassilyTabItem>
{

    public ShopTyleListGet(AsyCallBack<ClassilyTabItem> back)
    {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject object) throws Exception
    {
        super.parser(object);
        ClassilyTabItem item = new ClassilyTabItem();
        int code = object.optInt("code");
        if (code == 0)
        {
            JSONArray array = object.optJSONArray("result");
            if (array != null)
            {
                for (int i = 0; i < array.length(); i++)
                {
                    ClassilyItem classilyItem = new ClassilyItem();
                    JSONObject jsonObject = array.optJSONObject(i);
                    classilyItem.id = jsonObject.optString("store_classify_id");
                    // Only index 0 is marked selected, so with three categories the first tab
                    // starts active and the other two do not; an empty array leaves no tab
                    // selected.
                    classilyItem.isSelect = i == 0;
                    classilyItem.title = jsonObject.optString("title");
                    item.list.add(classilyItem);

                }
            }

        }else{
            return null;
        }

        return item;
    }
}
