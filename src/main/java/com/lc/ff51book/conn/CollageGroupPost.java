/*
 * Parses the open groups for one goods into a BaseBroList; the second argument of add is true only
 * for the last entry. Each group keeps its owner, avatar and nickname, the remaining member count
 * as text and the countdown.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.entity.BaseBroList;
import com.lc.ff51book.recycler.item.CollageBroItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The open groups of a group-buy goods, packed two to a row.
 */
@HttpInlet("group/goods_group_list")
public class CollageGroupPost extends BaseAsyPost<CollageGroupPost.Info> {

    public String goods_id;

    public CollageGroupPost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns null on a non-zero code. Countdown seconds become milliseconds, as in GoodDetailsPost.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONArray array = o.optJSONArray("result");
        // A missing result array still yields an empty Info, not null.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                CollageBroItem.CollageingGroupList group = new CollageBroItem.CollageingGroupList();
                group.owner = object.optString("owner");
                // Seconds times 1000, e.g. 90 becomes 90000; the l suffix makes the product a long
                // so it cannot overflow int.
                group.continue_time = object.optInt("continue_time") * 1000l;
                group.surplus_num = object.optString("surplus_num");
                group.avatar = object.optString("avatar");
                group.group_activity_attach_id = object.optString("group_activity_attach_id");
                group.nickname = object.optString("nickname");
                info.list.add(group, i == array.length() - 1);
            }
        }
        return info;
    }

    public static class Info {
        public BaseBroList list = new BaseBroList();
    }
}
