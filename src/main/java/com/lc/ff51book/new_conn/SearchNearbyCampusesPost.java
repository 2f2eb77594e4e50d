/*
 * Holds a page number and keywords for its inlet, and turns the reply JSON into a
 * SearchNearbyCampusesResult through JsonUtil.
 */
package com.lc.ff51book.new_conn;

import com.lc.ff51book.conn.BaseAsyPost;
import com.lc.ff51book.httpresult.SearchNearbyCampusesResult;
import com.lc.ff51book.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Same inlet value and page field as HandsOnLessonsPost, plus the typed keywords, but maps into
 * SearchNearbyCampusesResult.
 */
@HttpInlet("home/tou_list")
public class SearchNearbyCampusesPost extends BaseAsyPost<SearchNearbyCampusesResult> {
    /**
     * page is 0 and keywords is null until set; unlike in HighQualityClassRoomPost, keywords here
     * has no empty-string default.
     */
    public int page;
    public String keywords;

    public SearchNearbyCampusesPost(AsyCallBack<SearchNearbyCampusesResult> back) {
        super(back);
    }

    @Override
    protected SearchNearbyCampusesResult parser(JSONObject json) throws Exception {
        // This runs before the try, so only the mapping step below is guarded.
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), SearchNearbyCampusesResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
