/*
 * Loads a page of the member's collected articles and maps it by hand into a
 * CollectArticleListInfo. The message is copied first. On code 0 the paging numbers are filled in,
 * and each data entry becomes a ContentItem in the list. Any other code returns null, so the
 * copied message never reaches the caller.
 */
package com.lc.ff51book.conn;

import com.lc.ff51book.MyApplication;
import com.lc.ff51book.entity.CollectArticleListInfo;
import com.lc.ff51book.recycler.item.ContentItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的 - 收藏列表
 */
@HttpInlet("home/article_list")
public class MyCollectArticleListGet extends BaseAsyPost<CollectArticleListInfo>{
    public String mid;
    public int page=1;

    public MyCollectArticleListGet(AsyCallBack<CollectArticleListInfo> back) {
        super(back);
        // The member id is taken from preferences once at construction, and page starts at 1.
        mid= MyApplication.basePreferences.readMemberId();
    }

    @Override
    protected CollectArticleListInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        CollectArticleListInfo collectArticleListInfo=new CollectArticleListInfo();
        collectArticleListInfo.message=o.optString("message");
        if(o.optInt("code")==0){
             JSONObject result=o.optJSONObject("result");
             // A code-0 reply that lacks result or data still returns the info, with zero paging
             // values and no items added.
             if(result!=null){
                 collectArticleListInfo.total=result.optInt("total");
                 collectArticleListInfo.current_page=result.optInt("current_page");
                 collectArticleListInfo.per_page=result.optInt("per_page");
                 JSONArray data=result.optJSONArray("data");
                 if(data!=null){
                     ContentItem item;
                     for (int i = 0; i < data.length(); i++) {
                          // Each ContentItem gets a null constructor argument and only its data
                          // fields are set. optString turns missing keys into empty strings.
                          item=new ContentItem(null);
                          JSONObject obj=data.optJSONObject(i);
                          item.collect_article_id=obj.optString("collect_article_id");
                          item.article_id=obj.optString("article_id");
                          item.file=obj.optString("file");
                          item.title=obj.optString("title");
                          item.collect=obj.optString("collect");
                          item.date_time=obj.optString("date_time");
                          item.is_invalid=obj.optString("is_invalid");
                          collectArticleListInfo.list.add(item);
                     }
                 }
             }
            return collectArticleListInfo;
        }
        return null;
    }
}
