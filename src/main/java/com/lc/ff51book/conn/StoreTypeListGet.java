/*
 * Fetches the store types from the data array (not result) and maps each entry into a ClassilyItem
 * of one ClassilyTabItem, marking the first as selected. A non-zero code yields null, and code 0
 * without a data array yields an empty list.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.recycler.item.ClassilyItem;
import com.lc.ff51book.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("my/getStoreType")
public class StoreTypeListGet extends BaseAsyPost<ClassilyTabItem>
{

    public StoreTypeListGet(AsyCallBack<ClassilyTabItem> back)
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
            JSONArray array = object.optJSONArray("data");
            if (array != null)
            {
                for (int i = 0; i < array.length(); i++)
                {
                    ClassilyItem classilyItem = new ClassilyItem();
                    JSONObject jsonObject = array.optJSONObject(i);
                    classilyItem.id = jsonObject.optString("store_type_id");
                    // Index 0 alone is selected, so with four store types only the first starts
                    // active.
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
